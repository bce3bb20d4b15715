package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.livesports.tv.R;

public class ChannelListBindingImpl extends ChannelListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channles_recyclerView, 1);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ChannelListBindingImpl(o.l.d bindingComponent, View root) {
        // The count 2 covers slot 0 (the root LinearLayout) and slot 1 (the RecyclerView).
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 2, sViewsWithIds));
    }

    private ChannelListBindingImpl(o.l.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
