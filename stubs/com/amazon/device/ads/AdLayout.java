// Stand-in for the Amazon Mobile Ads SDK's AdLayout banner view (ad service, not rebuilt): a load
// succeeds with an empty banner and reports onAdLoaded on the main looper.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {
    private AdListener listener;

    public AdLayout(Context context) {
        super(context);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * The real SDK fetches an ad over the network and can call onAdFailedToLoad instead.
     */
    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this, new AdProperties());
        });
        return true;
    }
}
