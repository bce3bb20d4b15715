/*
 * Rewrites ten dot backgrounds in the categories fragment's layout when the pager reports a
 * selected page, filling one dot and outlining the rest. Only onPageSelected does any work. The
 * scroll and scroll-state callbacks are empty, so the dots change when a page is selected and not
 * while it is dragged. Each call reads the fragment's binding and context again through the
 * observer, and nothing is cached between calls. The dot to fill comes from the pager's realItem,
 * and each branch assigns all ten backgrounds from the drawables filled_circle and circumference.
 */
package app.events.observer

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ralrito.livesports.tv.R

/**
 * Keeps ten indicator dots in step with the category pager. It holds the observer rather than the
 * view, and reaches the layout through observer.categoriesFragment.binding.
 */
class PageIndicatorListener(private val observer: CategoriesDataObserver<*>) : ViewPager.OnPageChangeListener {
    /**
     * Left empty, so partial scroll offsets do not move the dots; during a drag the dot of the
     * previous selection stays filled until onPageSelected runs.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Fills the dot of the selected page and clears all the others.
    override fun onPageSelected(position: Int) {
        // The binding is read on every selection instead of being stored here, so the dots always
        // come from whatever binding the fragment holds when the callback runs; this listener
        // keeps no state of its own.
        val binding = observer.categoriesFragment.binding
        // The pager is taken from the same binding as the dots, so the index and the views it
        // paints come from one layout.
        val viewPager = binding.cyclePagerCategory
        // Logs realItem under the tag position_item before any dot changes, which shows the value
        // the branch below will use, including values outside 0 to 9 that change nothing.
        Log.d("position_item", "${viewPager.realItem}")

        // The branch depends on realItem and ignores the position argument, so the dots follow
        // realItem even when the two differ. Only values 0 to 9 match. Any other value matches no
        // branch and leaves the dots as they were last set, so pages beyond the tenth get no dot
        // of their own. The dot index is one past the value: 0 fills indicator1, 9 fills indicator10.
        when (viewPager.realItem ) {
            // Value 0 fills indicator1 and outlines indicator2 to indicator10. Every branch sets all ten dots,
            // so the result never depends on the previous selection.
            0 -> {
                // Each background is built as context?.let { ... }. When the fragment has no
                // context the whole expression is null and the view's background is set to null,
                // so a fragment without a context ends up with blank dots instead of keeping the
                // old drawings.
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        // ContextCompat.getDrawable is called once per dot, so one selection
                        // performs ten resource lookups and each dot receives the result of its
                        // own lookup.
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // The ten assignments touch ten different views, so their order inside a branch
                // does not change the final result.
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // When realItem goes from 9 to 0, this is the assignment that outlines the
                // indicator10 that branch 9 had filled.
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 1 fills indicator2. indicator1 and indicator3 to indicator10 get the outline.
            1 -> {
                // indicator1 has to be reset to the outline here because a move from value 0 left
                // it filled; without this line two dots would show as filled.
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 1 + 1 = indicator2.
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        // This call only runs when the fragment has a context; otherwise the let
                        // block is skipped and the selected dot gets a null background instead of
                        // the filled drawable.
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // Example: a step back from value 2 to value 1 leaves indicator3 filled until this
                // line outlines it.
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 2 fills indicator3. The two dots before it and the seven after it are outlined.
            2 -> {
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Going from value 1 to value 2, this is the line that clears indicator2, which
                // branch 1 had filled.
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 2 + 1 = indicator3.
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        // filled_circle and circumference are the only two drawables in use, and
                        // every branch names them directly, so a new dot style means editing all
                        // ten branches.
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 3 fills indicator4. indicator1 to indicator3 and indicator5 to indicator10 get the outline.
            3 -> {
                // Value 3 leaves three outlined dots before the filled one and six after it, 3 + 1
                // + 6 = 10.
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 3 + 1 = indicator4.
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 4 fills indicator5. The four dots before it and the five after it are outlined.
            4 -> {
                // Dots far from the selected one, such as indicator1 here, are looked up and
                // assigned on every call even when they already show the outline; the branch never
                // checks the current background.
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 4 + 1 = indicator5.
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 5 fills indicator6. indicator1 to indicator5 and indicator7 to indicator10 get the outline.
            5 -> {
                // Value 5 puts the filled dot just past the middle of the row: five outlined dots
                // come before indicator6 and four after it, 5 + 1 + 4 = 10.
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Branch 5 outlines indicator5 here because a step forward from value 4 would
                // otherwise leave both indicator5 and indicator6 filled.
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 5 + 1 = indicator6.
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 6 fills indicator7. The six dots before it and the three after it are outlined.
            6 -> {
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Moving from value 5 to value 6 relies on this line to outline indicator6, which
                // branch 5 filled.
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 6 + 1 = indicator7.
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 7 fills indicator8. indicator1 to indicator7, indicator9 and indicator10 get the outline.
            7 -> {
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // From value 6 to value 7, this assignment clears indicator7, the dot branch 6
                // left filled.
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 7 + 1 = indicator8.
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 8 fills indicator9. indicator1 to indicator8 and indicator10 get the outline.
            8 -> {
                // A jump that skips pages, say from value 2 to value 8, still ends with one filled
                // dot, because indicator3 is outlined a few lines below together with every other
                // dot that is not selected.
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 8 + 1 = indicator9.
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                // For value 8 indicator10 is the only dot after the filled one: eight outlines
                // before, one filled, one outline after, 8 + 1 + 1 = 10.
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 9 is the last value handled and fills indicator10. The other nine dots are
            // outlined.
            9 -> {
                // Value 9 has no dot after the filled one, so all nine outlines in this branch
                // come before it.
                binding.indicator1.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator2.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator3.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator4.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator5.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator6.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator7.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.indicator8.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // Coming from value 8, this line outlines indicator9. Coming from an unhandled
                // value such as 10, the dots still show whatever was last set, and this branch
                // then rewrites all ten.
                binding.indicator9.background =
                    observer.categoriesFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 9 + 1 = indicator10. Adding an
                // eleventh page needs a new dot in the layout and a new branch here.
                binding.indicator10.background =
                    observer.categoriesFragment.context?.let {
                        // After this runs the row reads nine outlines and then one filled dot, and
                        // it stays that way until realItem takes a value from 0 to 8.
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
            }
        }
    }

    /**
     * Left empty, so moving between idle, dragging and settling never touches the dots; they are
     * only rewritten from onPageSelected.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }
}
