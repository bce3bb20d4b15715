/*
 * Binds the packages screen. mapBindings fills three slots: the root, the packages RecyclerView
 * and the no-data text. The private constructor casts them, hands the list and text to
 * AbstractPackagesBinding, then registers itself on the root. setVariable accepts no id and
 * executeBindings writes no view, so mDirtyFlags only marks a requested pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.livesports.tv.R;

public class PackagesBinding extends AbstractPackagesBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_packages, 1);
        sViewsWithIds.put(R.id.textViewNoData, 2);
    }

    public PackagesBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root at 0 and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PackagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (RecyclerView) bindings[1],
            (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag, then tags the root with this binding so
        // DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Starts dirty, so hasPendingBindings() is true until executeBindings() clears the flags.
        synchronized (this) {
            // initialize mDirtyFlags
            mDirtyFlags = 1L;
        }
        requestRebind();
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
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass whose executeBindings() only resets the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, since this binding takes no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
