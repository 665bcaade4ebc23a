// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no ad is ever served.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to set up: the stand-in serves no ads. */
    public static void initialize(Context context) {
    }
}
