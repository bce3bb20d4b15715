/*
 * Binds one channel item. setChannel() stores the Channel, sets dirty bit 1 and requests a rebind,
 * while the constructor and invalidateAll() set bit 2. executeBindings() snapshots and clears the
 * bits under the lock, and when either bit is set it writes the channel's name into nameText.
 * setVariable() routes BR.channel to setChannel(), so generic code can bind the item by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrito.livesports.tv.BR;
import com.ralrito.livesports.tv.R;
import com.ralrito.livesports.tv.models.Channel;

public class ChannelItemBindingImpl extends ChannelItemBinding  {

    /**
     * Slots 2 and 3 hold the image and the guideline. Slot 0 is the root and slot 1 is the name
     * text, and neither is listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewcategorychannel, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
    }

    public long mDirtyFlags = -1L;

    public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[3],
                (ImageView) bindings[2], (RelativeLayout) bindings[0],
                (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mChannel is read after the lock is released. If setChannel() runs meanwhile, its bit 1
        // stays set and the next pass picks up the new value.
        Channel item = mChannel;
        String channelString = null;
        if ((dirtyFlags & 3L) != 0) {

            // With no channel, channelString stays null, so the name text is set to null and does
            // not keep a previous item's name.
            if (item != null) {
                channelString = item.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, channelString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setChannel(Channel item) {
        this.mChannel = item;
        synchronized (this) {
            // The flag is set under the lock executeBindings() takes its snapshot with, so the change is
            // either seen by a running pass or kept for the next one.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.channel);
        requestRebind();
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
        // Any other id returns false, which tells the caller that the variable is not part of this
        // binding.
        if (BR.channel == variableId) {
            setChannel((Channel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
