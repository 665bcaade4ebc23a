/*
 * The stored theme is applied first, then the shared text layout shows the policy string; Back
 * reopens the reader.
 */
package com.fenbetor.sukhmanisahib;

import android.os.Bundle;

/** Shows the privacy policy. */
public class privacypolicy extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before showText so that the stored theme is set before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        showText(R.string.privacypolicy_text);
    }
}
