// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no ad is ever served.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view that never gets an ad: each load reports, on the main thread, that none was served. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }
}
