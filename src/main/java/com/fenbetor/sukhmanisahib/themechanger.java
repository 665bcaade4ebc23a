package com.fenbetor.sukhmanisahib;

import android.os.Bundle;

/**
 * Lists the two themes, Yellow (day) and Dark (night). A choice is stored as the reader's night
 * mode popup stores it, and the reader opens in it.
 */
public class themechanger extends DrawerScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.themechanger);

        findViewById(R.id.themeYellow).setOnClickListener(v -> chooseTheme("No"));
        findViewById(R.id.themeDark).setOnClickListener(v -> chooseTheme("Yes"));
    }

    private void chooseTheme(String nightModeStatus) {
        MainActivity.saveNightMode(this, nightModeStatus);
        openReader();
    }
}
