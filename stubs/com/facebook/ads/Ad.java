// Stand-in for Audience Network's (5.x) Ad (ad service, not rebuilt): the ad a listener is told about.
package com.facebook.ads;

public interface Ad {
}
