package app.events.observer

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.ui.binding.CycleCategoryLayoutBinding
import com.ralrito.livesports.tv.R

/**
 * Keeps the row of ten dot views in host.fragment.binding in step with the pager. After every
 * handled selection, exactly one dot shows filled_circle and the other nine show circumference.
 * Dots match items by number, so dot0 stands for item 0 and dot9 for item 9. Nothing is cached
 * here: host.fragment, its binding and its context are read again on every call, so the listener
 * always works on whatever binding the fragment holds at that moment.
 */
class IndicatorPageListener(val host: EventsObserver) :
    ViewPager.OnPageChangeListener {
    /**
     * Empty body. The dots do not move while a page is only partly dragged; they switch in a
     * single step when onPageSelected runs.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * The branch is chosen from cyclePager.getRealItem(), not from the position argument. The dot
     * that lights up follows whatever getRealItem() reports at the moment of the call.
     */
    override fun onPageSelected(position: Int) {
        // The log and the when below each call getRealItem() on their own rather than sharing one
        // stored value. The logged number and the branch number therefore come from two separate
        // calls.
        Log.d("position_item", "" + host.fragment.binding.cyclePager.getRealItem())
        // A value below 0 or above 9 matches no branch. No background is touched, and the dots
        // keep the state left by the previous handled selection. For example, if item 9 was last
        // filled and the next value is 10, dot9 stays filled.
        when (host.fragment.binding.cyclePager.getRealItem()) {
            // Item 0: dot0 gets filled_circle and dot1 through dot9 get circumference.
            0 -> {
                // Each branch writes all ten dots, not only the old and the new one. This keeps
                // every branch self-contained. The result never depends on which dot was filled
                // before, so a jump of several items at once still ends with exactly one filled
                // dot.
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        // ContextCompat.getDrawable runs once for every dot on every handled
                        // selection, which makes ten resource lookups per page change. Swapping
                        // the artwork means changing the filled_circle and circumference
                        // resources, not this code.
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // From here down, each remaining dot in this branch is reset to circumference.
                // That reset is what clears a filled dot left over from another item.
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // dot9 is the last binding written. A page with index 10 would need a dot10 view,
                // a new branch, and a circumference line added to every existing branch.
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 1: only dot1 is filled. dot0 is written back to circumference here, which
            // clears the filled dot left by item 0 when moving forward from the first page.
            1 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // In every branch, the dot whose number equals the branch value is the only one
                // set to filled_circle. This line is that dot for item 1.
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 2: dot2 is filled. Even a direct jump from item 0 to item 2 clears dot0,
            // because this branch rewrites dot0 as well as dot1.
            2 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 2. The nine lines around it set circumference.
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 3: dot3 is filled and the others are reset. Arriving from item 2 or from item 4
            // gives the same final state, since no branch reads the current backgrounds.
            3 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 3.
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 4: dot4 is filled, and dot0 through dot3 and dot5 through dot9 get
            // circumference.
            4 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 4.
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 5: dot5 is filled. The branches differ only in which single assignment uses
            // filled_circle, so a mistaken drawable in one line shows up only when that one item
            // is selected.
            5 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 5.
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 6: dot6 is filled and the other nine get circumference.
            6 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 6.
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 7: dot7 is filled and the other nine get circumference.
            7 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 7.
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 8: dot8 is filled and the other nine get circumference.
            8 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 8.
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 9 is the highest value handled. dot9 is filled and dot0 through dot8 get
            // circumference. Any larger value falls through the when with no effect.
            9 -> {
                host.fragment.binding.dot0.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.dot8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // The filled dot for item 9, the last dot in the row.
                host.fragment.binding.dot9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
            }
        }
    }

    /**
     * Empty body. Idle, dragging and settling states are all ignored, so the dots change only
     * through onPageSelected.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }
}

// dot0..dot9 are the binding's indicator1..indicator10.
private val CycleCategoryLayoutBinding.dot0 get() = indicator1
private val CycleCategoryLayoutBinding.dot1 get() = indicator2
private val CycleCategoryLayoutBinding.dot2 get() = indicator3
private val CycleCategoryLayoutBinding.dot3 get() = indicator4
private val CycleCategoryLayoutBinding.dot4 get() = indicator5
private val CycleCategoryLayoutBinding.dot5 get() = indicator6
private val CycleCategoryLayoutBinding.dot6 get() = indicator7
private val CycleCategoryLayoutBinding.dot7 get() = indicator8
private val CycleCategoryLayoutBinding.dot8 get() = indicator9
private val CycleCategoryLayoutBinding.dot9 get() = indicator10
