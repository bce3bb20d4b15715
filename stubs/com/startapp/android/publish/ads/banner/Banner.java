// Stand-in for the StartApp SDK's (3.x) Banner view (ad service, not rebuilt): like the real view it
// loads when attached to a window; the load succeeds with an empty banner and reports onReceiveAd
// on the main looper.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private BannerListener listener;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener bannerListener) {
        listener = bannerListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new Handler(Looper.getMainLooper()).post(() -> {
            // onFailedToReceiveAd and onClick never fire here; the SDK calls them on a failed load
            // or a tap.
            if (listener != null) listener.onReceiveAd(this);
        });
    }
}
