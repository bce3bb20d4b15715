// Stand-in for the Amazon Mobile Ads SDK's AdListener (ad service, not rebuilt): the events the
// app's listener implements.
package com.amazon.device.ads;

public interface AdListener {
    void onAdLoaded(Ad ad, AdProperties adProperties);

    void onAdFailedToLoad(Ad ad, AdError error);

    void onAdExpanded(Ad ad);

    void onAdCollapsed(Ad ad);
}
