// Stand-in for Audience Network's (5.x) NativeAdListener (ad service, not rebuilt).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
