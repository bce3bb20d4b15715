/*
 * Binds the loading layout, which has no variables or expressions. The constructor maps root,
 * lottieAnimationView, retry and loadingView into slots 0 to 3 and passes them to the base class.
 * It then clears the root's tag, stores this binding on the root and requests a first pass. Bit 1
 * of mDirtyFlags only records that a pass is pending: the constructor and invalidateAll() set it,
 * and executeBindings() clears it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mmdev.loadingviewlib.LoadingView;
import com.ralrito.livesports.tv.R;

public class LoadingLayoutBindingImpl extends LoadingLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 1);
        sViewsWithIds.put(R.id.retry, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
    }


    public long mDirtyFlags = -1L;

    public LoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LoadingView) bindings[3],
                (LinearLayout) bindings[1], (Button) bindings[2],
                (RelativeLayout) bindings[0]);
        // The base constructor has already set rootLayout from slot 0, so its tag can be cleared
        // here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
