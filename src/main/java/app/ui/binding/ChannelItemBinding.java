/*
 * Exposes the image, root and name views of a channel list item, plus the Channel that the item
 * displays. The subclass implements setChannel() to schedule a rebind that writes the channel's
 * name into nameText. The guideline argument is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralrito.livesports.tv.models.Channel;

public abstract class ChannelItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout rootLayout;

    public final TextView nameText;
    
    /**
     * Returned by getChannel() and read by executeBindings() in the subclass. It stays null until
     * setChannel() is called.
     */
    protected Channel mChannel;

    public ChannelItemBinding(Object dataBindingComponent, View root0, int localFieldCount,
                                 Guideline guideline2, ImageView imageView2, RelativeLayout rootLayout1,
                                 TextView nameText1) {
        super(dataBindingComponent, root0, localFieldCount);
        this.imageView = imageView2;
        this.rootLayout = rootLayout1;
        this.nameText = nameText1;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public abstract void setChannel(Channel item);

}
