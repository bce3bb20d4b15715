// Stand-in for Audience Network's (5.x) AdSize (ad service, not rebuilt): the banner size used.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {}
}
