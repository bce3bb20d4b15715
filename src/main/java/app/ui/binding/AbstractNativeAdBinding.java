/*
 * Defines the typed view holder for the native ad layout, built on the data-binding base class. A
 * subclass resolves every ad view and passes them to the constructor. The constructor hands the
 * binding setup to the superclass and keeps the ad container and root layout as public fields for
 * callers to reach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public abstract class AbstractNativeAdBinding extends ViewDataBinding {

    public AbstractNativeAdBinding(Object bindingComponent, View root,
                                   int localFieldCount,
                                   TextView adAdvertiser,
                                   TextView adAttribution, TextView adBody,
                                   Button adCallToAction, TextView adHeadline,
                                   ImageView adIcon, MediaView adMedia,
                                   TextView adPrice, RatingBar adStars,
                                   TextView adStore,
                                   UnifiedNativeAdView adView,
                                   NativeAdLayout adContainer, LinearLayout rootLayout) {
        // Passes the root and the observed-field count on to ViewDataBinding; the two view fields
        // are stored only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
    }

    public final NativeAdLayout adContainer;

    public final LinearLayout rootLayout;

}
