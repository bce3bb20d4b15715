// Stand-in for the Chartboost SDK's (8.x) ChartboostDelegate (ad service, not rebuilt): the
// interstitial events the app's delegate receives.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * Lacks the real class's other callbacks, such as didClickInterstitial.
 */
public abstract class ChartboostDelegate {
    public void didCacheInterstitial(String location) {}

    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {}

    public void didDisplayInterstitial(String location) {}

    public void didDismissInterstitial(String location) {}
}
