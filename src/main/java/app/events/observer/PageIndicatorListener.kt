package app.events.observer

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.ui.binding.CycleCategoryBinding
import com.ralrito.livesports.tv.R

/**
 * Keeps ten indicator dots in step with the category pager. It holds the observer rather than the
 * view, and reaches the layout through fragment.fragment.binding.
 */
class PageIndicatorListener(private val fragment: CategoriesDataObserver<*>) : ViewPager.OnPageChangeListener {
    /**
     * Empty because the interface requires it. Partial scrolls leave the dots alone; only a
     * completed selection repaints them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Fills the dot of the selected page and clears all the others.
    override fun onPageSelected(position: Int) {
        // The binding is read again on every selection instead of being kept by the listener, so
        // it always uses whatever binding the fragment holds at that moment.
        val binding = fragment.fragment.binding
        val viewPager = binding.cyclePagerCategory
        // Logs realItem, not position, because realItem is the value the branches below use.
        Log.d("position_item", "${viewPager.realItem}")

        // The branch depends on realItem and ignores the position argument, so the dots follow
        // realItem even when the two differ. Only values 0 to 9 match. Any other value matches no
        // branch and leaves the dots as they were last set, so pages beyond the tenth get no dot
        // of their own. The dot index is one past the value: 0 fills dotOne, 9 fills dotTen.
        when (viewPager.realItem ) {
            // Value 0 fills dotOne and outlines dotTwo to dotTen. Every branch sets all ten dots,
            // so the result never depends on the previous selection.
            0 -> {
                // When the fragment has no context, let returns null and the background is
                // cleared, not set to the outline. The same applies to every assignment in this
                // method, so a detached fragment leaves all ten dots blank.
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 1 fills dotTwo. dotOne and dotThree to dotTen get the outline.
            1 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 1 + 1 = dotTwo.
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 2 fills dotThree. The two dots before it and the seven after it are outlined.
            2 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 2 + 1 = dotThree.
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 3 fills dotFour. dotOne to dotThree and dotFive to dotTen get the outline.
            3 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 3 + 1 = dotFour.
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 4 fills dotFive. The four dots before it and the five after it are outlined.
            4 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 4 + 1 = dotFive.
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 5 fills dotSix. dotOne to dotFive and dotSeven to dotTen get the outline.
            5 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 5 + 1 = dotSix.
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 6 fills dotSeven. The six dots before it and the three after it are outlined.
            6 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 6 + 1 = dotSeven.
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 7 fills dotEight. dotOne to dotSeven, dotNine and dotTen get the outline.
            7 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 7 + 1 = dotEight.
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 8 fills dotNine. dotOne to dotEight and dotTen get the outline.
            8 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 8 + 1 = dotNine.
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
            }
            // Value 9 is the last value handled and fills dotTen. The other nine dots are
            // outlined.
            9 -> {
                binding.dotOne.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotTwo.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotThree.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFour.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotFive.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSix.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotSeven.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotEight.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                binding.dotNine.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.circumference
                        )
                    }
                // This is the only filled_circle in the branch, at index 9 + 1 = dotTen. Adding an
                // eleventh page needs a new dot in the layout and a new branch here.
                binding.dotTen.background =
                    fragment.fragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.filled_circle
                        )
                    }
            }
        }
    }

    /**
     * Empty because the interface requires it. Changes in scroll state do not affect the dots.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }
}

// The observer's fragment, and dotOne..dotTen as the binding's indicator1..indicator10.
private val CategoriesDataObserver<*>.fragment get() = categoriesFragment
private val CycleCategoryBinding.dotOne get() = indicator1
private val CycleCategoryBinding.dotTwo get() = indicator2
private val CycleCategoryBinding.dotThree get() = indicator3
private val CycleCategoryBinding.dotFour get() = indicator4
private val CycleCategoryBinding.dotFive get() = indicator5
private val CycleCategoryBinding.dotSix get() = indicator6
private val CycleCategoryBinding.dotSeven get() = indicator7
private val CycleCategoryBinding.dotEight get() = indicator8
private val CycleCategoryBinding.dotNine get() = indicator9
private val CycleCategoryBinding.dotTen get() = indicator10
