// Stand-in for the StartApp SDK's (3.x) StartAppSDK (ad service, not rebuilt): nothing to start.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
