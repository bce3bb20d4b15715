/*
 * Glide target that passes a downloaded bitmap on to the firebase service's notification. When the
 * load succeeds it stores the bitmap in slot 0 of the shared array and shows the notification with
 * it. When the load fails it shows the same notification without an image.
 */
package app.image.target

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.ralrito.livesports.tv.firebase.firebaseService
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(
    private val service: firebaseService,
    private val bitmaps: Array<Bitmap?>,
    private val map: Map<String, String>,
    private val tag: String
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Writing slot 0 lets whoever holds the same array see the bitmap, so the array must have
        // at least one element.
        bitmaps[0] = resource
        service.showNotification(bitmaps[0],map)
        Log.d("receiving", "image" + bitmaps)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        Log.d("receiving", "image    $tag")  // Log the tag
        service.showNotification(null,map)
    }

    /**
     * Nothing is released here, so the bitmap stays in the array after the target is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
