/*
 * Base for the Robolectric tests. Before each test it puts GlobalVariables' theme and player
 * fields back to their start values, since statics outlive a single test in the same JVM, and it
 * calls StartApp.registerRecitation. Its helpers read the default prefs, run the main looper and
 * start a reader.
 */
package com.fenbetor.sukhmanisahib;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What every test shares: the app's static state as at a fresh start, and the host's media. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshStart() {
        GlobalVariables.MyTheme = R.style.Theme_Yellow;
        GlobalVariables.seekbar_drawable = R.drawable.seekbarprogress_yellow;
        GlobalVariables.button_drawable = R.drawable.button_style_yellow;
        GlobalVariables.txtView_TextColor = "#d57401";
        GlobalVariables.PathTime = 0;
        GlobalVariables.isPlaying = false;
        GlobalVariables.isPaused = false;
        GlobalVariables.isStopped = false;
        GlobalVariables.showSeekbar = false;
        GlobalVariables._player = null;
        StartApp.registerRecitation();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        // Runs the main looper's tasks that are already due without moving the clock, so posted
        // work such as toasts and fragment changes completes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the reader as the launcher's button does. */
    static MainActivity startReader() {
        // setup takes the activity through create, start, resume and visible before the looper
        // runs.
        MainActivity reader = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return reader;
    }

    /** The text of the page the reader's pager shows. */
    static TextView shownPage(MainActivity reader) {
        ViewPager pager = reader.findViewById(R.id.viewpager);
        // The pager keeps neighbouring pages alive as well, so the current one is picked by the
        // tag "myview" plus its position.
        View page = pager.findViewWithTag("myview" + pager.getCurrentItem());
        return page.findViewById(R.id.page1_data);
    }
}
