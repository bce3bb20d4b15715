// Stand-in for Audience Network's (5.x) AdError (ad service, not rebuilt).
package com.facebook.ads;

/**
 * Has no error code, unlike the real class.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
