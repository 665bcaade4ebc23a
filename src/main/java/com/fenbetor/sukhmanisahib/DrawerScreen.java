package com.fenbetor.sukhmanisahib;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that the reader's drawer opens, finishing the reader: it takes the stored theme, and
 * Back opens the reader again.
 */
public abstract class DrawerScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(PreferenceManager.getDefaultSharedPreferences(this).getInt("Theme", GlobalVariables.MyTheme));
        super.onCreate(savedInstanceState);
    }

    /** Shows a screen of text: the about and privacy screens. */
    void showText(int textId) {
        setContentView(R.layout.textscreen);
        ((TextView) findViewById(R.id.screen_text)).setText(textId);
    }

    /** Opens the reader and finishes this screen. */
    void openReader() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        openReader();
    }
}
