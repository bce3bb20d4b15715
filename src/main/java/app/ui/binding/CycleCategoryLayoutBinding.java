/*
 * Holds the views of a carousel layout with the same shape as CycleCategoryBinding: a horizontal
 * infinite-cycle pager, a floating action button, a frame, ten indicator images in a LinearLayout,
 * and a RelativeLayout kept as noEventLL. It also holds a CategoryItem variable. A concrete
 * subclass supplies the views and implements setItem().
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.splash.ip.CategoryItem;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CycleCategoryLayoutBinding extends ViewDataBinding {

    /**
     * Receives the indicatorLayout1 argument, which is a LinearLayout.
     */
    public final LinearLayout constraintLayout4;

    public final HorizontalInfiniteCycleViewPager cyclePager;

    public final FloatingActionButton floatingActionButton;

    public final FrameLayout frameLayout;

    public final ImageView indicator1;

    public final ImageView indicator10;

    public final ImageView indicator2;

    public final ImageView indicator3;

    public final ImageView indicator4;

    public final ImageView indicator5;

    public final ImageView indicator6;

    public final ImageView indicator7;

    public final ImageView indicator8;

    public final ImageView indicator9;

    public final RelativeLayout noEventLL;

    /**
     * Returned by getItem(). It stays null until a subclass stores an item in setItem().
     */
    protected CategoryItem mItem;


    /**
     * The parameter order puts indicatorTen right after indicatorOne. Callers must pass the views
     * in exactly this order, because any two ImageView arguments can be swapped without a compile
     * error.
     */
    public CycleCategoryLayoutBinding(Object dataBindingComponent, View root0, int localFieldCount, LinearLayout indicatorLayout1, HorizontalInfiniteCycleViewPager cyclePager1, FloatingActionButton floatingActionButton1, FrameLayout frameLayout, ImageView indicatorOne, ImageView indicatorTen, ImageView indicatorTwo, ImageView indicatorThree, ImageView indicatorFour, ImageView indicatorFive, ImageView indicatorSix, ImageView indicatorSeven, ImageView indicatorEight, ImageView indicatorNine, RelativeLayout noEventLayout1) {
        super(dataBindingComponent, root0, localFieldCount);
        this.constraintLayout4 = indicatorLayout1;
        this.cyclePager = cyclePager1;
        this.floatingActionButton = floatingActionButton1;
        this.frameLayout = frameLayout;
        this.indicator1 = indicatorOne;
        this.indicator10 = indicatorTen;
        this.indicator2 = indicatorTwo;
        this.indicator3 = indicatorThree;
        this.indicator4 = indicatorFour;
        this.indicator5 = indicatorFive;
        this.indicator6 = indicatorSix;
        this.indicator7 = indicatorSeven;
        this.indicator8 = indicatorEight;
        this.indicator9 = indicatorNine;
        this.noEventLL = noEventLayout1;
    }

    public CategoryItem getItem() {
        return mItem;
    }

    public abstract void setItem(CategoryItem item);

}
