/*
 * Holds typed references to the views of the main screen layout: the bottom navigation, several ad
 * containers, an ad-block overlay and a splash panel. The generated subclass resolves the views
 * from the inflated hierarchy and passes them to the constructor, which keeps eleven of them in
 * public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.amazon.device.ads.AdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.android.publish.ads.banner.Banner;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final AdView adView;
    public final RelativeLayout adblockLayout;
    public final AdLayout adviewAmazon;
    public final BottomNavigationView bottomNav;
    public final LinearLayout fbAdView;
    public final LinearLayout adContainer;
    public final LinearLayout lyStartApp;
    public final TextView splashHeading;
    public final Button splashButton;
    public final TextView splashDetail;
    public final RelativeLayout splashLayout;

    /**
     * The constructor accepts more views than it stores: constraintLayout, imageMain, imageView6,
     * adContainer1, navHostFragment, retry and startAppBanner are not kept. The adContainer field
     * receives the adContainer2 argument, which the subclass fills from bindings slot 1, not from
     * slot 6.
     */
    public ActivityMainBinding(Object dataBindingComponent, View root0, int localFieldCount, LinearLayout adContainer1, com.google.android.gms.ads.AdView adView1, RelativeLayout adBlockLayout1, AdLayout amazonAdView1, BottomNavigationView bottomNavigation1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, LinearLayout fbAdContainer1, ImageView imageMain, ImageView imageView6, LinearLayout adContainer2, LinearLayout startAppContainer1, FragmentContainerView navHostFragment, Button retry, TextView splashHeading1, Button splashButton1, TextView splashBody1, RelativeLayout splashLayout1, Banner startAppBanner) {
        super(dataBindingComponent, root0, localFieldCount);
        this.adView = adView1;
        this.adblockLayout = adBlockLayout1;
        this.adviewAmazon = amazonAdView1;
        this.bottomNav = bottomNavigation1;
        this.fbAdView = fbAdContainer1;
        this.adContainer = adContainer2;
        this.lyStartApp = startAppContainer1;
        this.splashHeading = splashHeading1;
        this.splashButton = splashButton1;
        this.splashDetail = splashBody1;
        this.splashLayout = splashLayout1;
    }
}
