/*
 * Implementations receive a generated NavDirections and perform the navigation.
 */
package app.billing

import androidx.navigation.NavDirections

/** Takes a pager or list selection to the next screen. */
interface CategoryNavigator {
    fun navigate(action: NavDirections)
}
