/*
 * Navigation arguments for the player screen, read from a Bundle. A missing key gives the literal
 * string "null" rather than a Kotlin null.
 */
package app.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerScreenArgs(
    val url: String? = "null",
    val baseUrl : String? = "null"

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerScreenArgs {
            // The class loader is set before the values are read from the bundle.
            bundle.classLoader = PlayerScreenArgs::class.java.classLoader
            // Base URL is read from the key "BaseUrl". A key that is present but holds null gives
            // a real null.
            return PlayerScreenArgs(
                if (bundle.containsKey("url")) bundle.getString("url") else "null",
                if (bundle.containsKey("BaseUrl")) bundle.getString("BaseUrl") else "null"
            )
        }
    }
}
