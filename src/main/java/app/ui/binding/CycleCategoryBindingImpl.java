/*
 * Binds the category carousel layout. The constructor maps the root into slot 0 and the fifteen
 * listed views into slots 1 to 15, passes them to the base class, tags the root with this binding
 * and requests a first pass. No view depends on the item: setItem() only stores it, and
 * executeBindings() just clears the pending bit. As a result, hasPendingBindings() is true only
 * between an invalidation and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.ip.CategoryItem;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrito.livesports.tv.BR;
import com.ralrito.livesports.tv.R;

public class CycleCategoryBindingImpl extends CycleCategoryBinding  {

    /**
     * Each listed id maps to a slot, and indicators 1 to 10 fill slots 5 to 14 in order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingActionButton, 1);
        sViewsWithIds.put(R.id.frameLayout3, 2);
        sViewsWithIds.put(R.id.cyclePager_category, 3);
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
        sViewsWithIds.put(R.id.noCategoryLL, 15);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CycleCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 16 slots: the root plus the fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private CycleCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes indicator10 (slot 14) right after indicator1 (slot 5),
        // following its parameter order rather than the slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4],
                (HorizontalInfiniteCycleViewPager) bindings[3], (FloatingActionButton) bindings[1],
                (FrameLayout) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[14], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[10],
                (ImageView) bindings[11], (ImageView) bindings[12],
                (ImageView) bindings[13], (RelativeLayout) bindings[15]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial pass; executeBindings() clears it without binding any view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(CategoryItem item) {
        // No dirty bit is set and no rebind is requested, so assigning an item changes no view and
        // leaves hasPendingBindings() as it was.
        this.mItem = item;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item is routed to setItem(), and any other id returns false.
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
