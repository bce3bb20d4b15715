// Stand-in for the Amazon Mobile Ads SDK's Ad (ad service, not rebuilt): the ad a listener is told about.
package com.amazon.device.ads;

public interface Ad {
}
