/*
 * On click, opens the activity's buttonLink through an ACTION_VIEW intent; any exception, for
 * example when no app can handle the link, is swallowed.
 */
package app.ads

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralrito.livesports.tv.MainActivity

class OpenLinkClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.buttonLink))
            activity.startActivity(browserIntent)
        } catch (e: Exception) {
        }
    }
}
