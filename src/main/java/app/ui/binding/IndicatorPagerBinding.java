/*
 * Holds the views of the cycle-pager layout: a floating button, a frame, the infinite cycle pager,
 * an indicator row with ten indicator images, and a no-event panel. The public constructor runs
 * mapBindings over sixteen slots. The private one casts each slot, passes it up to the superclass,
 * and tags the root so the binding can be found from it. mDirtyFlags is read and written under
 * this object's lock and holds 2 after construction or invalidateAll until a pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.ip.CategoryItem;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrito.livesports.tv.BR;
import com.ralrito.livesports.tv.R;

/**
 * Binds the cycle-pager layout. setItem only stores its argument, so nothing here sets a flag after
 * the constructor, and executeBindings() only clears them.
 */
public class IndicatorPagerBinding extends CycleCategoryLayoutBinding {

    /**
     * Maps a view id to its slot index. Slot 0 is the root, so mapped indices start at 1. Each
     * index must be unique and below the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingActionButton, 1);
        sViewsWithIds.put(R.id.frameLayout3, 2);
        sViewsWithIds.put(R.id.cyclePager, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.indicator1, 5);
        sViewsWithIds.put(R.id.indicator2, 6);
        sViewsWithIds.put(R.id.indicator3, 7);
        sViewsWithIds.put(R.id.indicator4, 8);
        sViewsWithIds.put(R.id.indicator5, 9);
        sViewsWithIds.put(R.id.indicator6, 10);
        sViewsWithIds.put(R.id.indicator7, 11);
        sViewsWithIds.put(R.id.indicator8, 12);
        sViewsWithIds.put(R.id.indicator9, 13);
        sViewsWithIds.put(R.id.indicator10, 14);
        sViewsWithIds.put(R.id.noEventLL, 15);
    }

    public IndicatorPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root at 0 plus the fifteen ids mapped above, so the returned
        // array is indexed 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 14 (indicator10)
        // comes right after slot 5 (indicator1). A slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[4],
            (HorizontalInfiniteCycleViewPager) bindings[3],
            (FloatingActionButton) bindings[1],
            (FrameLayout) bindings[2],
            (ImageView) bindings[5],
            (ImageView) bindings[14],
            (ImageView) bindings[6],
            (ImageView) bindings[7],
            (ImageView) bindings[8],
            (ImageView) bindings[9],
            (ImageView) bindings[10],
            (ImageView) bindings[11],
            (ImageView) bindings[12],
            (ImageView) bindings[13],
            (RelativeLayout) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag served only to find it during mapping and is cleared now.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);

        // This overwrites the field initializer of -1, so a fresh binding reports pending bindings
        // until executeBindings() runs.
        synchronized (this) {
            // initialize mDirtyFlags
            this.mDirtyFlags = 2L;
        }
        // Schedules a binding pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public void setItem(CategoryItem item) {
        this.mItem = item;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; any other id returns false, so the caller can tell
        // it was not taken. A value of another type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((CategoryItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
