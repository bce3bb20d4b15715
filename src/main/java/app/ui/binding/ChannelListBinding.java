/*
 * Holds the RecyclerView of the channel list layout, which the subclass maps from the inflated
 * views and passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChannelListBinding extends ViewDataBinding {
    public final RecyclerView channelRecyclerView;

    public ChannelListBinding(Object dataBindingComponent, View root0, int localFieldCount, RecyclerView channelRecyclerView1) {
        super(dataBindingComponent, root0, localFieldCount);
        this.channelRecyclerView = channelRecyclerView1;
    }

}
