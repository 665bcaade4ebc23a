package com.fenbetor.sukhmanisahib;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app in its host, Robolectric, as a person would: the launcher, then its button, and
 * prints what the reader shows. Run with: mvn -B test -Dtest=StartApp (start the web API stand-in
 * first, see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** The recitation's length, 1:12:54; the host's decoder would read it from the audio. */
    static final int RECITATION_MS = (72 * 60 + 54) * 1000;

    /** The host's part: tells the media player about the raw audio. */
    static void registerRecitation() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.fenbetor.sukhmanisahib/" + R.raw.sukhmanisahib),
                new ShadowMediaPlayer.MediaInfo(RECITATION_MS, 0));
    }

    /** Waits for the launcher's web API fetch to end. */
    static void awaitWebApi() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("WebApi")) {
                thread.join(15000);
            }
        }
    }

    @Test
    public void start() throws InterruptedException {
        registerRecitation();
        landingpage landing = Robolectric.buildActivity(landingpage.class).setup().get();
        awaitWebApi();
        landing.findViewById(R.id.openButton).performClick();
        MainActivity reader = Robolectric.buildActivity(MainActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        if (prompt != null && prompt.isShowing()) {
            System.out.println("Prompt: " + ((TextView) shadowOf(prompt).getView()).getText());
            prompt.dismiss();
        }

        TabLayout tabs = reader.findViewById(R.id.tabs);
        ViewPager pager = reader.findViewById(R.id.viewpager);
        View page = pager.findViewWithTag("myview" + pager.getCurrentItem());
        System.out.println("Tab: " + tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        System.out.println("Page: " + ((TextView) page.findViewById(R.id.page1_data)).getText());

        MenuItem notification = ((Toolbar) reader.findViewById(R.id.toolbar)).getMenu().findItem(R.id.notification);
        System.out.println("Message item: " + (notification.isVisible() ? "shown" : "hidden"));
        if (notification.isVisible()) {
            reader.onOptionsItemSelected(notification);
            AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("Message: " + ((TextView) shadowOf(message).getView()).getText());
        }
    }
}
