// Stand-in for Audience Network's (5.x) AudienceNetworkAds (ad service, not rebuilt): nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
