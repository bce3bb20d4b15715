// Stand-in for the Chartboost SDK (8.x) (ad service, not rebuilt): caching an interstitial succeeds
// with an empty ad and reports didCacheInterstitial; showing a cached one reports it displayed and
// then dismissed at once; showing with nothing cached reports NO_AD_FOUND. Delegate calls come on the
// main looper.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.chartboost.sdk.Model.CBError;
import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final Set<String> cached = new HashSet<>();
    private static ChartboostDelegate delegate;

    /**
     * Ignores the IDs and starts nothing; the real call initialises the SDK with them.
     */
    public static void startWithAppId(Context context, String appId, String appSignature) {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void cacheInterstitial(String location) {
        // Every cache request succeeds without a network fetch, unlike the real SDK.
        post(() -> {
            cached.add(location);
            if (delegate != null) delegate.didCacheInterstitial(location);
        });
    }

    public static void showInterstitial(String location) {
        if (!cached.remove(location)) {
            post(() -> {
                if (delegate != null) delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
            });
            return;
        }
        post(() -> {
            if (delegate != null) delegate.didDisplayInterstitial(location);
        });
        post(() -> {
            if (delegate != null) delegate.didDismissInterstitial(location);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
