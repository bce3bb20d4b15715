package app.image.target

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.ralrito.livesports.tv.firebase.firebaseService
import f.g.a.q.h.c
import f.g.a.q.i.b

class BitmapTarget(
    private val f: firebaseService,
    private val bitmaps: Array<Bitmap?>,
    private val map: Map<*, *>,
    private val tag: String
) : c<Bitmap>() {

    /**
     * Keeps the bitmap in slot 0 of the caller's array so the caller can read it, then notifies
     * with it.
     */
    override fun b(resource: Bitmap, transition: b<in Bitmap>?) {
        bitmaps[0] = resource
        f.showNotification(bitmaps[0],map)
        Log.d("receiving", "image" + bitmaps)
    }

    /**
     * Still shows the notification, with a null image, rather than dropping it.
     */
    override fun d(errorDrawable: Drawable?) {
        Log.d("receiving", "image    $tag")  // Log the tag
        f.showNotification(null,map)
    }

    override fun g(placeholder: Drawable?) {}
}
