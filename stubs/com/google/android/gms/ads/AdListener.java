// Stand-in for the AdMob SDK's AdListener (ad service, not rebuilt): the events the app's listeners receive.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    @Deprecated
    public void onAdFailedToLoad(int errorCode) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdOpened() {}

    public void onAdClosed() {}

    public void onAdClicked() {}
}
