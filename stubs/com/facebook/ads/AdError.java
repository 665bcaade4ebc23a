// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no ad is ever served.
package com.facebook.ads;

/** Why no ad was loaded. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
