/*
 * Drawer screen showing the about-us text in the shared text layout, with DrawerScreen's theme and
 * Back.
 */
package com.fenbetor.sukhmanisahib;

import android.os.Bundle;

/** Shows who made the app. */
public class aboutus extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showText(R.string.aboutus_text);
    }
}
