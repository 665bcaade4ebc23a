package com.fenbetor.sukhmanisahib;

import android.os.Bundle;
import android.widget.TextView;

/** Shows the privacy policy. */
public class privacypolicy extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textscreen);
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.privacypolicy_text);
    }
}
