// Stand-in for Google Cast's LaunchOptions (cast device, not rebuilt): receiver launch options; the app uses the defaults.
package com.google.android.gms.cast;

public class LaunchOptions {
}
