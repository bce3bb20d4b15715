// Stand-in for the Chartboost SDK's (8.x) CBError (ad service, not rebuilt): the impression error reported.
package com.chartboost.sdk.Model;

public class CBError {
    /**
     * Has only NO_AD_FOUND of the real enum's many values.
     */
    public enum CBImpressionError {
        NO_AD_FOUND
    }
}
