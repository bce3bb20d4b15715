/*
 * Binds the share card layout. The public constructor maps fifteen slots: the root
 * ConstraintLayout at 0 and fourteen ids. The private one casts them in the order
 * AbstractShareCardBinding expects, and that base class keeps the icons, labels, share image and
 * share text as fields. Nothing is bound from data: executeBindings only clears mDirtyFlags, and
 * setVariable takes no variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.livesports.tv.R;

public class ShareCardBinding extends AbstractShareCardBinding {

    /**
     * Each id maps to a fixed slot, with icons and their labels in adjacent pairs, for example
     * imageViewads at 3 and textViewads at 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.imageViewads, 3);
        sViewsWithIds.put(R.id.textViewads, 4);
        sViewsWithIds.put(R.id.imageViewmail, 5);
        sViewsWithIds.put(R.id.textViewmail, 6);
        sViewsWithIds.put(R.id.imageViewterms, 7);
        sViewsWithIds.put(R.id.textViewterms, 8);
        sViewsWithIds.put(R.id.imageViewrate, 9);
        sViewsWithIds.put(R.id.textViewrate, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.shareImage, 13);
        sViewsWithIds.put(R.id.shareText, 14);
    }

    public ShareCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the base constructor, not by slot. For example, slot 12
        // (textView4) is the tenth argument and becomes headerLabel, and slot 14 (shareText) is
        // the eighth and becomes shareText.
        super(bindingComponent, root, 0,
            (CardView) bindings[1],
            (ImageView) bindings[11],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (ImageView) bindings[9],
            (ImageView) bindings[7],
            (ImageView) bindings[13],
            (TextView) bindings[14],
            (TextView) bindings[2],
            (TextView) bindings[12],
            (TextView) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[10],
            (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // A fresh binding starts with bit 1 set, so it is pending until executeBindings() clears it.
            this.mDirtyFlags = 1L;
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
        // Marks the binding pending again and schedules a pass; that pass writes no view.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change for any field.
        return false;
    }
}
