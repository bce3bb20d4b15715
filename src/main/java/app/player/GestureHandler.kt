/*
 * Touch listener that sends events to a GestureDetector. Its inner listener sorts flings into
 * left, right, up or down and toggles the player controller on a single tap. Fling, double tap and
 * long press only call the empty hooks below, so only the single tap has an effect here. The
 * single tap needs the handler to be a ScreenGestureHandler.
 */
package app.player

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class GestureHandler(context: Context?) : View.OnTouchListener {
    /**
     * Assigned in init, since it is created with the inner GestureListener.
     */
    val detector: GestureDetector

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Both limits are in the detector's units, pixels of travel and pixels per second.
         */
        private val DISTANCE_THRESHOLD = 100
        private val VELOCITY_THRESHOLD = 100

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap()
            return super.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            onLongPress()
            super.onLongPress(e)
        }

        /**
         * Returning true for the down event makes the detector deliver the fling and tap callbacks
         * that follow.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * The larger axis picks the direction. Example: diffX 150, diffY 40 and velocityX 300 all
         * pass the 100 limits, so onRight is called. With diffX 80 nothing fires.
         */
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > DISTANCE_THRESHOLD && Math.abs(velocityX) > VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onRight()
                        } else {
                            onLeft()
                        }
                    }
                } else {
                    if (Math.abs(diffY) > DISTANCE_THRESHOLD && Math.abs(velocityY) > VELOCITY_THRESHOLD) {
                        // Screen y grows downward, so a negative diffY means an upward swipe.
                        if (diffY < 0) {
                            onUp()
                        } else {
                            onDown()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Returns false, so the fling is never reported as consumed.
            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // This cast throws for a plain GestureHandler. Only a ScreenGestureHandler supplies
            // the screen.
            val screen = (this@GestureHandler as ScreenGestureHandler).screen
            // Toggle the controller: hide it when visible, otherwise show it
            if (screen.binding.playerview.isControllerVisible) {
                screen.binding.playerview.hideController()
                screen.menuItem?.setVisible(false)
            } else {
                val playerView = screen.binding.playerview
                playerView.showController()
                screen.menuItem?.setVisible(true)
            }
            return super.onSingleTapUp(e)
        }
    }

    /**
     * Empty hooks, so the classified gestures currently do nothing.
     */
    protected fun onRight() {}
    protected fun onLeft() {}
    protected fun onUp() {}
    protected fun onDown() {}
    protected fun onDoubleTap() {}
    protected fun onLongPress() {}

    init {
        detector = GestureDetector(context, GestureListener())
    }
}
