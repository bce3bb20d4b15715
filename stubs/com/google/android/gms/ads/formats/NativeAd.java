// Stand-in for the AdMob SDK's (19.x) formats.NativeAd (ad service, not rebuilt): only its Image type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
