/*
 * Holds the views of the player screen: the PlayerView, paired top and bottom ad containers of
 * four kinds, and an ad-block overlay. The subclass maps the views from the inflated hierarchy and
 * passes them in, and the constructor keeps ten of them in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amazon.device.ads.AdLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
    public final AdView adViewBottom;
    public final AdView adViewTop;
    public final RelativeLayout adBlockLayout;
    public final AdLayout amazonAdViewLower;
    public final AdLayout amazonAdViewUpper;
    public final LinearLayout fbAdViewBottom;
    public final LinearLayout fbAdViewTop;
    public final LinearLayout startAppLayoutLower;
    public final LinearLayout startAppLayoutTop;
    public final PlayerView playerview;

    /**
     * imageMain, myToolbar and both Banner arguments are accepted but not stored. Within each pair
     * the bottom or lower view comes first, and callers must follow this order exactly, because
     * swapping two views of the same type still compiles.
     */
    public PlayerLayoutBinding(Object dataBindingComponent, View root0, int localFieldCount,
                                  AdView adViewBottom,
                                  AdView adViewTop, RelativeLayout adBlockLayout, AdLayout amazonAdViewLower,
                                  AdLayout amazonAdViewUpper, LinearLayout fbAdViewBottom,
                                  LinearLayout fbAdViewTop, ImageView imageMain, LinearLayout startAppLayoutLower,
                                  LinearLayout startAppLayoutTop, Toolbar myToolbar, PlayerView playerView1,
                                  Banner startAppBannerLower, Banner startAppBannerTop) {
        super(dataBindingComponent, root0, localFieldCount);
        this.adViewBottom = adViewBottom;
        this.adViewTop = adViewTop;
        this.adBlockLayout = adBlockLayout;
        this.amazonAdViewLower = amazonAdViewLower;
        this.amazonAdViewUpper = amazonAdViewUpper;
        this.fbAdViewBottom = fbAdViewBottom;
        this.fbAdViewTop = fbAdViewTop;
        this.startAppLayoutLower = startAppLayoutLower;
        this.startAppLayoutTop = startAppLayoutTop;
        this.playerview = playerView1;
    }

}
