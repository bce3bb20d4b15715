// Stand-in for the Amazon Mobile Ads SDK's AdRegistration (ad service, not rebuilt): keeps the app
// key and the testing flag.
package com.amazon.device.ads;

public class AdRegistration {
    private static String appKey;
    private static boolean testing;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void enableTesting(boolean enabled) {
        testing = enabled;
    }
}
