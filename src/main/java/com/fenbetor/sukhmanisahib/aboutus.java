package com.fenbetor.sukhmanisahib;

import android.os.Bundle;
import android.widget.TextView;

/** Shows who made the app. */
public class aboutus extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textscreen);
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.aboutus_text);
    }
}
