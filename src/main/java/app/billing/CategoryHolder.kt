/*
 * Shared across the process. Events starts empty so readers need no null check, while categories
 * stays null until a load succeeds.
 */
package app.billing

import com.ralrito.livesports.tv.models.Category
import com.ralrito.livesports.tv.models.Event

/** The last loaded live events and categories, filled by CategoryItem before it posts the details. */
object CategoryHolder {
    var events: List<Event> = emptyList()
    var categories: List<Category>? = null
}
