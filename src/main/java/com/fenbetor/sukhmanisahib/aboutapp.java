package com.fenbetor.sukhmanisahib;

import android.os.Bundle;
import android.widget.TextView;

/** Shows what the app does. */
public class aboutapp extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textscreen);
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.aboutapp_text);
    }
}
