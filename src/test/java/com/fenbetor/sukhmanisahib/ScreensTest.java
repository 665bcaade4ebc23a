/*
 * Drives the reader's toolbar, drawer and side screens, and checks their effects through stored
 * preferences, started intents, toasts and dialogs. The static helpers read the toolbar menu, the
 * latest alert dialog and the next started activity, and WebApiTest reuses several of them. Most
 * tests seed preferences, start a reader, act on a menu item, button or dialog, and idle the main
 * looper before inspecting the result. Started intents are taken from the application's queue one
 * at a time, so each check consumes the intent its own action caused.
 */
package com.fenbetor.sukhmanisahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {

    /**
     * The first test shows this visibility follows the stored message flag: hidden for "N", shown
     * for "Y".
     */
    static boolean notificationShown(MainActivity reader) {
        return ((Toolbar) reader.findViewById(R.id.toolbar)).getMenu().findItem(R.id.notification).isVisible();
    }

    /** Opens the reader's message from its toolbar item and returns the dialog shown. */
    static AlertDialog openMessage(MainActivity reader) {
        reader.onOptionsItemSelected(((Toolbar) reader.findViewById(R.id.toolbar)).getMenu().findItem(R.id.notification));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        // Expects the dialog to have a custom title view holding a TextView; a dialog built
        // without one gives no title to read here.
        return ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString();
    }

    static String body(AlertDialog dialog) {
        // The body is read from the view the shadow reports for the dialog, cast to a TextView.
        return ((TextView) shadowOf(dialog).getView()).getText().toString();
    }

    /**
     * Removes and returns the next activity intent started anywhere in the application, or null if
     * none is queued, so a second call sees the following intent.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails with "nothing started" on an empty queue; otherwise compares the started component
     * with the expected activity class.
     */
    static void assertOpens(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        assertNotNull("nothing started", next);
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), screen), next.getComponent());
    }

    /**
     * Selects the item through the reader's navigation listener without opening the drawer, then
     * idles so work it posts, such as finishing or showing a dialog, has run before the caller
     * checks.
     */
    static void drawer(MainActivity reader, int id) {
        reader.onNavigationItemSelected(((NavigationView) reader.findViewById(R.id.nav_view)).getMenu().findItem(id));
        idle();
    }

    @Test
    public void notificationItemFollowsStoredFlagAndShowsStoredMessage() {
        prefs().edit().putString("IsShowMessageFromWebApi", "N").commit();
        // Each setting is followed by a fresh reader, so the reader sees the values as they stand
        // at its start.
        assertFalse(notificationShown(startReader()));

        prefs().edit().putString("IsShowMessageFromWebApi", "Y").putString("MessageTitleFromWebApi", "Stored title")
                .putString("MessageBodyFromWebApi", "Stored body").commit();
        MainActivity reader = startReader();
        assertTrue(notificationShown(reader));
        AlertDialog message = openMessage(reader);
        assertTrue(message.isShowing());
        assertEquals("Stored title", title(message));
        assertEquals("Stored body", body(message));
    }

    @Test
    public void updatePromptOnlyForRequiredOtherVersionAndOpensStoredUrl() {
        // Not required with version "2.0" gives no prompt. Neither does required with version
        // "1.0", so both the flag and the version decide it.
        prefs().edit().putBoolean("IsUpdateRequiredFromWebApi", false).putString("CurrentVersionFromWebApi", "2.0").commit();
        startReader();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        prefs().edit().putBoolean("IsUpdateRequiredFromWebApi", true).putString("CurrentVersionFromWebApi", "1.0").commit();
        startReader();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // IsUpdateRequiredFromWebApi stays true from the edit above; only the version and the URL
        // change, and now the prompt appears.
        prefs().edit().putString("CurrentVersionFromWebApi", "2.0").putString("UpdateUrlFromWebApi", "https://example.com/new").commit();
        startReader();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("New update available!", title(prompt));
        // The positive button must start a view intent whose data is the stored update URL.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent update = nextStarted();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://example.com/new", update.getDataString());
    }

    @Test
    public void drawerOpensScreensStoreAndLanguageDialog() {
        // Each row pairs a drawer item with the activity it must start. A new reader is started
        // for every row because each choice finishes the reader, Home included, which starts
        // MainActivity again.
        Object[][] screens = {{R.id.home, MainActivity.class}, {R.id.aboutus, aboutus.class},
                {R.id.aboutapp, aboutapp.class}, {R.id.privacypolicy, privacypolicy.class},
                {R.id.theme, themechanger.class}, {R.id.feedback, feedback.class}};
        for (Object[] screen : screens) {
            MainActivity reader = startReader();
            drawer(reader, (Integer) screen[0]);
            assertOpens((Class<? extends Activity>) screen[1]);
            assertTrue(reader.isFinishing());
        }

        MainActivity reader = startReader();
        // Ids are kept as strings so each store item fits a String[][] beside its expected market
        // URI; they are parsed back below. One reader serves both store items and then the
        // language item.
        String[][] store = {{"" + R.id.rateus, "market://details?id=com.fenbetor.sukhmanisahib"},
                {"" + R.id.moreapps, "market://search?q=pub:Example+Developer"}};
        for (String[] item : store) {
            drawer(reader, Integer.parseInt(item[0]));
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(item[1], view.getDataString());
        }
        drawer(reader, R.id.language);
        // The language item opens a dialog fragment tagged "dialog" rather than starting an
        // activity.
        assertTrue(reader.getSupportFragmentManager().findFragmentByTag("dialog") instanceof language_selection);
    }

    @Test
    public void choosingHindiStoresItAndRestartsReaderInHindi() {
        MainActivity reader = startReader();
        drawer(reader, R.id.language);
        DialogFragment chooser = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("dialog");
        // Item 1 of the chooser's list is Hindi. Choosing it stores "hi" under Language, starts
        // MainActivity and finishes the current reader.
        shadowOf((AlertDialog) chooser.getDialog()).clickOnItem(1);
        idle();
        assertEquals("hi", prefs().getString("Language", null));
        Intent restart = nextStarted();
        assertOpensReader(restart);
        assertTrue(reader.isFinishing());
        // The restart intent is built into a new reader to show the page text now comes from the
        // Hindi set.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertEquals("Hindi, page 1", shownPage(again).getText().toString());
    }

    private static void assertOpensReader(Intent intent) {
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), intent.getComponent());
    }

    /** Dark when both the theme (its primary colour) and the reader's night colours are dark. */
    private static boolean isDark(MainActivity reader) {
        TypedValue primary = new TypedValue();
        reader.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        int background = ((ColorDrawable) reader.findViewById(R.id.main_coordinatelayout).getBackground()).getColor();
        // primary.data holds the resolved colour of the theme's colorPrimary. The assert then
        // requires the layout background to be black exactly when that colour is the dark primary,
        // so a half-applied theme fails instead of counting as dark or light.
        boolean dark = primary.data == reader.getColor(R.color.darkPrimary);
        assertEquals("theme and colours disagree", dark, background == reader.getColor(R.color.blackColor));
        return dark;
    }

    /**
     * Takes the next started intent, checks that it targets the reader and that the theme screen
     * finished, then builds that reader so its theme and colours can be read.
     */
    private static MainActivity readerOpenedBy(Activity screen) {
        Intent next = nextStarted();
        assertOpensReader(next);
        assertTrue(screen.isFinishing());
        MainActivity reader = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return reader;
    }

    @Test
    public void themeChoicesStoreModeAndOpenReaderInIt() {
        themechanger screen = Robolectric.buildActivity(themechanger.class).setup().get();
        screen.findViewById(R.id.themeDark).performClick();
        // Choosing dark stores five values: the night flag, the theme style, the seekbar and
        // button drawables and the text colour. The reader opened next must come up dark from
        // them.
        assertEquals("Yes", prefs().getString("NightMode", null));
        assertEquals(R.style.Theme_DarkMode, prefs().getInt("Theme", 0));
        assertEquals(R.drawable.seekbarprogress_darkmode, prefs().getInt("SeekbarTheme", 0));
        assertEquals(R.drawable.button_style_darkmode, prefs().getInt("ButtonDrawable", 0));
        assertEquals("#778899", prefs().getString("txtViewTextColor", null));
        assertTrue(isDark(readerOpenedBy(screen)));

        screen = Robolectric.buildActivity(themechanger.class).setup().get();
        screen.findViewById(R.id.themeYellow).performClick();
        // Yellow stores "No" for night mode and its own style, and the reader opened afterwards
        // must not be dark.
        assertEquals("No", prefs().getString("NightMode", null));
        assertEquals(R.style.Theme_Yellow, prefs().getInt("Theme", 0));
        assertFalse(isDark(readerOpenedBy(screen)));

        screen = Robolectric.buildActivity(themechanger.class).setup().get();
        // Leaving with back without choosing also finishes the screen and opens the reader.
        screen.onBackPressed();
        readerOpenedBy(screen);
    }

    @Test
    public void feedbackMailsTheTextOrToastsWhenEmpty() {
        feedback screen = Robolectric.buildActivity(feedback.class).setup().get();
        screen.findViewById(R.id.sendButton).performClick();
        // With the field empty, the send button shows the feedback_empty toast and starts nothing.
        assertEquals(screen.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        ((EditText) screen.findViewById(R.id.feedback_text)).setText("Good app");
        screen.findViewById(R.id.sendButton).performClick();
        // With text present, a chooser intent is started that carries a mailto SENDTO intent as
        // its EXTRA_INTENT, with the typed text as EXTRA_TEXT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Good app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textScreensShowTheirTextAndBackOpensReader() {
        // Each row pairs a text screen class with the string resource its screen_text view must
        // show. The cast below requires every class to be a DrawerScreen.
        Object[][] screens = {{aboutus.class, R.string.aboutus_text}, {aboutapp.class, R.string.aboutapp_text},
                {privacypolicy.class, R.string.privacypolicy_text}};
        for (Object[] s : screens) {
            DrawerScreen screen = Robolectric.buildActivity((Class<? extends DrawerScreen>) s[0]).setup().get();
            assertEquals(screen.getString((Integer) s[1]), ((TextView) screen.findViewById(R.id.screen_text)).getText().toString());
            screen.onBackPressed();
            assertOpensReader(nextStarted());
            assertTrue(screen.isFinishing());
        }
    }

    /** Starts the reader and returns the rate prompt it shows, or null. */
    private static AlertDialog launchForRatePrompt() {
        // Resetting first keeps a dialog from an earlier launch from being taken for this one.
        // Since only the title is compared, any other dialog counts as no rate prompt.
        ShadowAlertDialog.reset();
        startReader();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && title(dialog).equals("Rate the app") ? dialog : null;
    }

    private static void launchesWithoutRatePrompt(int launches) {
        for (int i = 0; i < launches; i++) {
            assertNull("prompt at a launch it should not show", launchForRatePrompt());
        }
    }

    @Test
    public void ratePromptAtFifthLaunchAgainAfterAskLaterNeverAfterRating() {
        // Launches 1 to 4 show nothing and launch 5 prompts. Ask later (neutral) starts nothing
        // and begins a new count, so launches 6 to 9 are silent and 10 prompts again. Rate
        // (positive) opens the store page, and the 11 launches after that must all stay silent.
        launchesWithoutRatePrompt(4);
        AlertDialog prompt = launchForRatePrompt();
        assertNotNull(prompt);
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertNull(nextStarted());

        launchesWithoutRatePrompt(4);
        prompt = launchForRatePrompt();
        assertNotNull(prompt);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenbetor.sukhmanisahib", store.getDataString());
        launchesWithoutRatePrompt(11);
    }

    @Test
    public void facebookErrorBringsGoogleBannerAndMarginsFollowSeekbarAndNetwork() {
        MainActivity reader = startReader();
        ViewGroup banner = reader.findViewById(R.id.banner_container);
        boolean google = false;
        // By the time startReader returns, the Facebook banner has reported its load error, so a
        // Google AdView must be among the container's children.
        for (int i = 0; i < banner.getChildCount(); i++) {
            google |= banner.getChildAt(i) instanceof com.google.android.gms.ads.AdView;
        }
        assertTrue("no Google banner after the Facebook error", google);

        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Each row gives: seekbar shown, network present, the toolbar's bottom margin, and the
        // timer's and seekbar's bottom margin. With both, the margins are 150 and 312. Without
        // network the banner is gone, taking 150 off the toolbar and 144 off the seekbar (312 to
        // 168). A hidden seekbar puts the timer and seekbar margins at 0 either way.
        Object[][] cases = {{true, true, 150, 312}, {true, false, 0, 168}, {false, true, 150, 0}, {false, false, 0, 0}};
        for (Object[] c : cases) {
            // The flag and the network are set by the test itself, so show_hide_BannerAd is called
            // directly to apply them.
            GlobalVariables.showSeekbar = (Boolean) c[0];
            boolean network = (Boolean) c[1];
            // A null active network stands for no connection, and the banner must then be GONE.
            shadowOf(reader.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network ? connected : null);
            reader.show_hide_BannerAd();
            String at = "seekbar " + c[0] + ", network " + network;
            assertEquals(at, c[2], bottomMargin(reader, R.id.RelativeLayout_toolbar));
            assertEquals(at, c[3], bottomMargin(reader, R.id.timerDisplay));
            assertEquals(at, c[3], bottomMargin(reader, R.id.relativeSeekbar));
            assertEquals(at, network ? View.VISIBLE : View.GONE, banner.getVisibility());
        }
    }

    private static int bottomMargin(Activity activity, int id) {
        return ((ViewGroup.MarginLayoutParams) activity.findViewById(id).getLayoutParams()).bottomMargin;
    }

    @Test
    public void landingButtonOpensReader() throws InterruptedException {
        landingpage landing = Robolectric.buildActivity(landingpage.class).setup().get();
        // The landing screen starts its web API fetch on a thread named "WebApi". Joining that
        // thread first means the fetch has ended before the button is pressed.
        StartApp.awaitWebApi();
        landing.findViewById(R.id.openButton).performClick();
        assertOpensReader(nextStarted());
        assertTrue(landing.isFinishing());
    }
}
