/*
 * Checks the reader's features outside the player: the stored language choosing page text and
 * fonts, the meaning dialog, zoom and its bounds, night mode, go-to-page, share and full screen.
 * Bottom toolbar items are fired through the menu and top toolbar items by calling
 * onOptionsItemSelected. Dialogs are found under the fragment tag "dialog", and each reader is
 * started fresh with the prefs the test has set.
 */
package com.fenbetor.sukhmanisahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ReaderFeaturesTest extends AppTestBase {

    /** Taps a bottom-toolbar item; the toolbar's menu hands it to MainActivity's click listener. */
    private static boolean tap(MainActivity reader, int id) {
        // performIdentifierAction returns false for a disabled item, which the zoom test uses to
        // show that a bound was reached.
        boolean handled = bottomBar(reader).getMenu().performIdentifierAction(id, 0);
        idle();
        return handled;
    }

    private static Toolbar bottomBar(MainActivity reader) {
        return reader.findViewById(R.id.toolbar_bottom);
    }

    /** Picks an item of the top toolbar's options menu. */
    private static void option(MainActivity reader, int id) {
        Toolbar top = reader.findViewById(R.id.toolbar);
        // Calls onOptionsItemSelected directly with the item found in the top toolbar's menu.
        reader.onOptionsItemSelected(top.getMenu().findItem(id));
        idle();
    }

    private static String font(Typeface typeface) {
        // Robolectric's shadow Typeface records the family it was made from; the tests expect it
        // to match GlobalVariables' font asset paths.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    private static DialogFragment dialog(MainActivity reader) {
        // The reader shows its dialog fragments under the tag "dialog".
        return (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private static String selectedTab(MainActivity reader) {
        TabLayout tabs = reader.findViewById(R.id.tabs);
        // Tab texts read page/216, such as "1/216".
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    private static float sp(MainActivity reader, float size) {
        // getTextSize is in pixels, so sizes stored in sp are converted with the reader's display
        // metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                reader.getResources().getDisplayMetrics());
    }

    @Test
    public void storedLanguagePicksPageTextFontAndMeaning() {
        String[][] cases = {
                {"en", "English", GlobalVariables.pathEnglish},
                {"hi", "Hindi", GlobalVariables.pathHindi},
                {"pa", "Gurmukhi", GlobalVariables.path}};
        for (String[] c : cases) {
            // commit writes synchronously before the reader starts and reads "Language" during its
            // setup.
            prefs().edit().putString("Language", c[0]).commit();
            MainActivity reader = startReader();
            TextView page = shownPage(reader);
            assertEquals(c[1] + ", page 1", page.getText().toString());
            assertEquals(c[2], font(page.getTypeface()));
            // A neighbour, kept by the pager, is styled by page1 alone.
            TextView next = reader.findViewById(R.id.viewpager).findViewWithTag("myview1")
                    .findViewById(R.id.page1_data);
            assertEquals(c[1] + ", page 2", next.getText().toString());
            assertEquals(c[2], font(next.getTypeface()));

            // The meaning dialog starts with the page text, and its first CustomTypefaceSpan draws
            // in the same language font.
            tap(reader, R.id.meaning);
            TextView meaning = dialog(reader).requireView().findViewById(R.id.meaning_page1);
            assertEquals(c[1] + ", page 1\nMeaning of page 1\n", meaning.getText().toString());
            CustomTypefaceSpan[] fonts = ((Spanned) meaning.getText())
                    .getSpans(0, meaning.length(), CustomTypefaceSpan.class);
            TextPaint paint = new TextPaint();
            // updateDrawState sets the span's Typeface on the paint, so the paint shows which font
            // the span uses.
            fonts[0].updateDrawState(paint);
            assertEquals(c[2], font(paint.getTypeface()));
        }
    }

    @Test
    public void meaningShowsCurrentPageWithColouredFirstLineAndCloses() {
        MainActivity reader = startReader();
        ((ViewPager) reader.findViewById(R.id.viewpager)).setCurrentItem(11);
        idle();

        assertTrue(tap(reader, R.id.meaning));
        DialogFragment meaning = dialog(reader);
        assertTrue(meaning instanceof PageMeaning);
        TextView text = meaning.requireView().findViewById(R.id.meaning_page1);
        String first = "Gurmukhi, page 12";
        assertEquals(first + "\nMeaning of page 12\n", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        // The spans over the first character: exactly one colour span, in the day text colour,
        // ending where the first line ends.
        ForegroundColorSpan[] heading = spanned.getSpans(0, 1, ForegroundColorSpan.class);
        assertEquals(1, heading.length);
        assertEquals(Color.parseColor("#d57401"), heading[0].getForegroundColor());
        assertEquals(first.length(), spanned.getSpanEnd(heading[0]));
        // first.length() is the newline, so first.length() + 2 falls inside the meaning line,
        // which is drawn in black.
        ForegroundColorSpan[] body = spanned.getSpans(first.length() + 2, first.length() + 3,
                ForegroundColorSpan.class);
        assertEquals(Color.BLACK, body[0].getForegroundColor());

        // Close dismisses the fragment, so the tag then finds nothing.
        meaning.requireView().findViewById(R.id.CloseButton).performClick();
        idle();
        assertNull(dialog(reader));
    }

    @Test
    public void zoomStepsByTwoAndStopsAtBoundsAcrossRestart() {
        MainActivity reader = startReader();
        // From the default 20, one zoom in gives 22 and two zoom outs give 18; each size is stored
        // under "fontsize" and applied to the shown page.
        tap(reader, R.id.zoomIn);
        assertEquals(22f, prefs().getFloat("fontsize", 0), 0);
        assertEquals(sp(reader, 22), shownPage(reader).getTextSize(), 0.01);
        tap(reader, R.id.zoomOut);
        tap(reader, R.id.zoomOut);
        assertEquals(18f, prefs().getFloat("fontsize", 0), 0);
        assertEquals(sp(reader, 18), shownPage(reader).getTextSize(), 0.01);

        // Each row holds the starting size, the button pushed to its bound, the bound itself and
        // the opposite button. From 48, zoom in reaches 50; from 16, zoom out reaches 14; at the
        // bound the pushed button is disabled.
        int[][] bounds = {{48, R.id.zoomIn, 50, R.id.zoomOut}, {16, R.id.zoomOut, 14, R.id.zoomIn}};
        for (int[] b : bounds) {
            prefs().edit().putFloat("fontsize", b[0]).commit();
            reader = startReader();
            // The tap that reaches the bound is still handled and returns true.
            assertTrue(tap(reader, b[1]));
            assertEquals(b[2], prefs().getFloat("fontsize", 0), 0);
            assertFalse(bottomBar(reader).getMenu().findItem(b[1]).isEnabled());

            // A new reader started at the bound disables the button at once, and tapping it
            // changes nothing.
            reader = startReader();
            assertFalse(bottomBar(reader).getMenu().findItem(b[1]).isEnabled());
            assertFalse(tap(reader, b[1]));
            assertEquals(b[2], prefs().getFloat("fontsize", 0), 0);
            assertEquals(sp(reader, b[2]), shownPage(reader).getTextSize(), 0.01);

            // Stepping back the other way enables the button again.
            tap(reader, b[3]);
            assertTrue(bottomBar(reader).getMenu().findItem(b[1]).isEnabled());
        }
    }

    @Test
    public void nightModeYesRestartsDarkAndBackToYellow() {
        MainActivity reader = startReader();
        // Accepting night mode stores "Yes" together with the dark theme, seekbar, button and text
        // colour values, then restarts the reader.
        tap(reader, R.id.nightMode);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent restart = shadowOf(reader).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(reader.isFinishing());
        assertEquals("Yes", prefs().getString("NightMode", null));
        assertEquals(R.style.Theme_DarkMode, prefs().getInt("Theme", 0));
        assertEquals(R.drawable.seekbarprogress_darkmode, prefs().getInt("SeekbarTheme", 0));
        assertEquals(R.drawable.button_style_darkmode, prefs().getInt("ButtonDrawable", 0));
        assertEquals("#778899", prefs().getString("txtViewTextColor", null));

        // The restarted reader draws the page text in offWhite.
        MainActivity dark = startReader();
        assertEquals(reader.getResources().getColor(R.color.offWhite),
                shownPage(dark).getCurrentTextColor());
        // Accepting again in the dark reader switches back to "No" and the yellow values.
        tap(dark, R.id.nightMode);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(dark).getNextStartedActivity().getComponent().getClassName());
        assertEquals("No", prefs().getString("NightMode", null));
        assertEquals(R.style.Theme_Yellow, prefs().getInt("Theme", 0));
        assertEquals(R.drawable.button_style_yellow, prefs().getInt("ButtonDrawable", 0));
        assertEquals("#d57401", prefs().getString("txtViewTextColor", null));
    }

    @Test
    public void goToPageMovesPagerAndRejectsOutOfRange() {
        MainActivity reader = startReader();
        option(reader, R.id.go);
        DialogFragment go = dialog(reader);
        assertTrue(go instanceof GoToPage);
        EditText number = go.requireView().findViewById(R.id.page_number);
        View goButton = go.requireView().findViewById(R.id.goButton);

        // The empty field, 0 and numbers above 216 each add one toast, leave the dialog open and
        // keep the tab on 1/216.
        String[] bad = {"", "0", "217", "300"};
        for (int i = 0; i < bad.length; i++) {
            number.setText(bad[i]);
            goButton.performClick();
            idle();
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Enter a page from 1 to 216", ShadowToast.getTextOfLatestToast());
            assertTrue(go.getDialog().isShowing());
            assertEquals("1/216", selectedTab(reader));
        }

        // A valid 100 selects tab 100/216, shows page 100 and dismisses the dialog.
        number.setText("100");
        goButton.performClick();
        idle();
        assertEquals("100/216", selectedTab(reader));
        assertEquals("Gurmukhi, page 100", shownPage(reader).getText().toString());
        assertNull(dialog(reader));
    }

    @Test
    public void shareOffersChooserWithStoreLink() {
        MainActivity reader = startReader();
        option(reader, R.id.share);
        // Share starts a chooser wrapped around an ACTION_SEND of plain text that holds the store
        // link.
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.fenbetor.sukhmanisahib"));
    }

    @Test
    public void fullScreenHidesBarsUntilFabIsClicked() {
        MainActivity reader = startReader();
        int[] bars = {R.id.appbar, R.id.tabs, R.id.toolbar_bottom};
        View fab = reader.findViewById(R.id.fab);
        // Not VISIBLE covers both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, fab.getVisibility());

        // Full screen hides the app bar, the tabs and the bottom toolbar and shows the fab;
        // clicking the fab brings the bars back and hides the fab again.
        option(reader, R.id.fullScreen);
        for (int bar : bars) {
            assertNotEquals(View.VISIBLE, reader.findViewById(bar).getVisibility());
        }
        assertEquals(View.VISIBLE, fab.getVisibility());

        fab.performClick();
        idle();
        for (int bar : bars) {
            assertEquals(View.VISIBLE, reader.findViewById(bar).getVisibility());
        }
        assertNotEquals(View.VISIBLE, fab.getVisibility());
    }
}
