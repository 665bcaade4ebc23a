/*
 * Drawer screen that puts the about-app text into the shared text layout; its theme and Back come
 * from DrawerScreen.
 */
package com.fenbetor.sukhmanisahib;

import android.os.Bundle;

/** Shows what the app does. */
public class aboutapp extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showText(R.string.aboutapp_text);
    }
}
