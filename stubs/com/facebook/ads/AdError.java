// Stand-in for Facebook's Audience Network SDK (not served here; ad services are not rebuilt):
// every load fills with a placeholder, reported later on the main looper.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
