package com.fenbetor.sukhmanisahib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts launches for the rate prompt. Rating sets the count back to 0 and stops the counting,
 * so the prompt's launch counts are never reached again.
 */
public class AppPreferences {
    private static AppPreferences instance;
    private final Context context;
    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    /** One instance for the application whose context is given. */
    public static synchronized AppPreferences getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new AppPreferences(app);
        }
        return instance;
    }

    public void incrementLaunchCount() {
        if (!prefs.getBoolean("AppRated", false)) {
            prefs.edit().putInt("LaunchCount", getLaunchCount() + 1).apply();
        }
    }

    public int getLaunchCount() {
        return prefs.getInt("LaunchCount", 0);
    }

    public void resetLaunchCount() {
        prefs.edit().putInt("LaunchCount", 0).apply();
    }

    public void setAppRate() {
        prefs.edit().putBoolean("AppRated", true).putInt("LaunchCount", 0).apply();
    }
}
