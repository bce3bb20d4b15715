// Stand-in for Audience Network's (5.x) AdOptionsView (ad service, not rebuilt): the AdChoices view
// of an ad, empty here.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ignores both ad arguments.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
