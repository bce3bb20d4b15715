// Stand-in for the Amazon Mobile Ads SDK's AdProperties (ad service, not rebuilt): the app reads none.
package com.amazon.device.ads;

public class AdProperties {
}
