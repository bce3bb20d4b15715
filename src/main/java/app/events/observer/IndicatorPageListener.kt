/*
 * Updates ten indicator dots each time the pager reports a selected page, without using the
 * position the pager passes in. Only onPageSelected does work: it reads cyclePager.getRealItem()
 * from the host fragment's binding, logs it, and matches it in a when whose branches 0 to 9 each
 * assign all ten indicator backgrounds. onPageScrolled and onPageScrollStateChanged are empty, so
 * dragging and scroll-state changes leave the dots alone. Each drawable is fetched through
 * ContextCompat with the fragment's current context, and the host EventsObserver is used only as
 * the route to that fragment.
 */
package app.events.observer

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ralrito.livesports.tv.R

/**
 * Keeps the row of ten dot views in host.fragment.binding in step with the pager. After every
 * handled selection, exactly one dot shows filled_circle and the other nine show circumference.
 * Dots match items in order, so indicator1 stands for item 0 and indicator10 for item 9. Nothing is cached
 * here: host.fragment, its binding and its context are read again on every call, so the listener
 * always works on whatever binding the fragment holds at that moment.
 */
class IndicatorPageListener(val host: EventsObserver) :
    ViewPager.OnPageChangeListener {
    /**
     * Left empty, so the dots do not move while a page is being dragged. They change only once
     * onPageSelected is called.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * The position argument is never read. The when compares the value of cyclePager.getRealItem()
     * instead, so if that value differs from position, the dots follow getRealItem().
     * getRealItem() is called twice, once for the log and once for the when, and the two results
     * are not kept in a shared local.
     */
    override fun onPageSelected(position: Int) {
        // The empty-string prefix turns the Int into a String for Log.d under the tag
        // position_item. The log runs before the when, so an out-of-range value is still logged
        // even though it changes no dot.
        Log.d("position_item", "" + host.fragment.binding.cyclePager.getRealItem())
        // A value below 0 or above 9 matches no branch. No background is touched, and the dots
        // keep the state left by the previous handled selection. For example, if item 9 was last
        // filled and the next value is 10, indicator10 stays filled.
        when (host.fragment.binding.cyclePager.getRealItem()) {
            // Item 0: indicator1 gets filled_circle and indicator2 through indicator10 get circumference.
            0 -> {
                // Each branch assigns all ten backgrounds, one write per view. The final look
                // therefore depends only on the branch taken, not on the order of the assignments
                // inside it.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        // The let block runs only with a non-null context, so getDrawable always
                        // receives one. The resource is looked up again for every assignment, so
                        // one handled selection performs ten lookups: one filled_circle and nine
                        // circumference.
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // Worked case: moving back from item 1 to item 0 sets indicator2, which branch 1
                // filled, back to circumference here, and indicator1 above becomes the filled dot.
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // indicator10 is the last binding written. A page with index 10 would need an indicator11 view,
                // a new branch, and a circumference line added to every existing branch.
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        // When the selected item goes from 9 to 0, this call turns indicator10
                        // from filled_circle back to circumference.
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 1: only indicator2 is filled. indicator1 is written back to circumference here, which
            // clears the filled dot left by item 0 when moving forward from the first page.
            1 -> {
                // Worked case: going from item 5 to item 1, indicator6 loses filled_circle further
                // down in this branch and indicator2 gains it, leaving one filled dot in the
                // second place.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only assignment in branch 1 that uses filled_circle. Across the
                // branches, value n fills indicator n+1, so value 1 lands on indicator2.
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // indicator3 through indicator10 are reset as well, which matters whenever the
                // previous item was above 1. For example, a jump from 8 to 1 clears indicator9
                // further down.
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // indicator10 is filled only by branch 9, yet every branch, this one included,
                // resets it, so the dot is cleared whichever item came before.
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 2: indicator3 is filled. Even a direct jump from item 0 to item 2 clears indicator1,
            // because this branch rewrites indicator1 as well as indicator2.
            2 -> {
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Worked case: going from item 9 to item 2, indicator3 is filled here and
                // indicator10 is reset at the end of this branch. The dots in between are written
                // with circumference again even though they already showed it.
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 3: indicator4 is filled and the others are reset. Arriving from item 2 or from item 4
            // gives the same final state, since no branch reads the current backgrounds.
            3 -> {
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // Coming down from item 4 to item 3, this write clears the filled_circle that
                // branch 4 put on indicator5.
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Selecting the same item again, such as 3 after 3, reruns this whole branch and
                // leaves the same single filled dot.
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 4: indicator5 is filled, and indicator1 through indicator4 and indicator6 through indicator10 get
            // circumference.
            4 -> {
                // Worked case: a jump from item 0 to item 4 resets indicator1 here, at the first
                // assignment, and fills indicator5 four writes later.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Dropping any one of the ten assignments from a branch would let that dot keep a
                // filled_circle left by an earlier selection. A new branch therefore needs all ten
                // writes.
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 5: indicator6 is filled. The branches differ only in which single assignment uses
            // filled_circle, so a mistaken drawable in one line shows up only when that one item
            // is selected.
            5 -> {
                // Worked case: going from item 6 back to item 5, indicator7 is set to
                // circumference below and indicator6 is filled.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 6: indicator7 is filled and the other nine get circumference.
            6 -> {
                // Worked case: a jump from item 1 to item 6 resets indicator2 at the second
                // assignment and fills indicator7 further down.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 7: indicator8 is filled and the other nine get circumference.
            7 -> {
                // Worked case: going from item 8 back to item 7, indicator9 loses filled_circle in
                // this branch and indicator8 gains it.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Value 7 lands on indicator8, the eighth of the ten writes and the only
                // filled_circle in this branch.
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 8: indicator9 is filled and the other nine get circumference.
            8 -> {
                // Worked case: a jump from item 2 to item 8 resets indicator3 two assignments
                // below and fills indicator9 later in this branch.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // This reset is the step that clears the filled dot when moving from item 9 to
                // item 8.
                host.fragment.binding.indicator10.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Item 9 is the highest value handled. indicator10 is filled and indicator1 through indicator9 get
            // circumference. Any larger value falls through the when with no effect.
            9 -> {
                // Worked case: going from item 0 straight to item 9, indicator1 is cleared here
                // and indicator10 is filled at the end of the branch.
                host.fragment.binding.indicator1.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator2.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator3.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator4.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator5.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator6.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator7.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator8.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                host.fragment.binding.indicator9.background =
                    host.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // indicator10 is written last in every branch, so in this branch the filled dot is
                // set by the final assignment of the call.
                host.fragment.binding.indicator10.background =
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
     * Left empty, so changes among the idle, dragging and settling scroll states have no effect on
     * the dots.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }
}
