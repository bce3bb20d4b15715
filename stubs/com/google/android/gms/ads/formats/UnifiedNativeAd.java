// Stand-in for the AdMob SDK's (19.x) UnifiedNativeAd (ad service, not rebuilt): an empty native ad,
// every asset null.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
