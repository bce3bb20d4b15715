// Small replacement for the infinitecycleviewpager library's HorizontalInfiniteCycleViewPager: a plain
// androidx ViewPager keeping the scroll and page-scale settings the app sets; getRealItem() is the
// adapter position of the current page.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    private int scrollDuration;
    private Interpolator interpolator;
    private boolean mediumScaled;
    private float maxPageScale;
    private float minPageScale;
    private float centerPageScaleOffset;
    private float minPageScaleOffset;

    public HorizontalInfiniteCycleViewPager(Context context) { super(context); }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getRealItem() { return getCurrentItem(); }

    /**
     * These setters only store the values, and no scroll timing or page scaling is applied, while
     * the library's pager uses them to animate and scale its pages.
     */
    public int getScrollDuration() { return scrollDuration; }
    public void setScrollDuration(int scrollDuration) { this.scrollDuration = scrollDuration; }
    public Interpolator getInterpolator() { return interpolator; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public boolean isMediumScaled() { return mediumScaled; }
    public void setMediumScaled(boolean mediumScaled) { this.mediumScaled = mediumScaled; }
    public float getMaxPageScale() { return maxPageScale; }
    public void setMaxPageScale(float maxPageScale) { this.maxPageScale = maxPageScale; }
    public float getMinPageScale() { return minPageScale; }
    public void setMinPageScale(float minPageScale) { this.minPageScale = minPageScale; }
    public float getCenterPageScaleOffset() { return centerPageScaleOffset; }
    public void setCenterPageScaleOffset(float offset) { this.centerPageScaleOffset = offset; }
    public float getMinPageScaleOffset() { return minPageScaleOffset; }
    public void setMinPageScaleOffset(float offset) { this.minPageScaleOffset = offset; }
}
