package com.fenbetor.sukhmanisahib;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * App-wide state shared by the reader's screens: the day theme's defaults (what
 * MainActivity.setNightMode stores for "No"), the font assets, and the player with its views and
 * flags, which outlive an activity restart.
 */
public class GlobalVariables {
    public static int MyTheme = R.style.Theme_Yellow;
    public static int seekbar_drawable = R.drawable.seekbarprogress_yellow;
    public static int button_drawable = R.drawable.button_style_yellow;
    public static String txtView_TextColor = "#d57401";

    public static String language = "pa";
    public static Float fontsize = 20f;

    // Font assets, by language: Gurmukhi, Hindi and English.
    public static String path = "fonts/Gurmukhi.ttf";
    public static String pathHindi = "fonts/Hindi.ttf";
    public static String pathEnglish = "fonts/English.ttf";

    public static int PathTime = 0;
    public static boolean isPlaying = false;
    public static boolean isPaused = false;
    public static boolean isStopped = false;
    public static boolean showSeekbar = false;
    public static boolean textSizeChanged = false;

    public static MediaPlayer _player;
    public static SeekBar seekbar1;
    public static TextView _songCurrentDurationLabel;
    public static TextView _songTotalDurationLabel;
}
