package app.player

import android.os.Bundle
import o.v.d

data class PlayerScreenArgs(
    val url: String? = "null",
    val BaseUrl : String? = "null"

) : d {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerScreenArgs {
            bundle.classLoader = PlayerScreenArgs::class.java.classLoader
            return PlayerScreenArgs(
                if (bundle.containsKey("url")) bundle.getString("url") else "null",
                if (bundle.containsKey("BaseUrl")) bundle.getString("BaseUrl") else "null"
            )
        }
    }
}
