/*
 * Drives MainActivity's player through the bottom toolbar on Robolectric's shadow MediaPlayer,
 * whose position follows the main looper's clock. The tests move that clock with advance and check
 * the player state, the toolbar title, the seekbar, the labels and the toasts. They also read the
 * positions the reader keeps in prefs: "PathTime", written by the one-second ticker and on Back
 * and destroy, and "PathTimeWhenStopped", written on stop, Back and destroy. A Play with a stored
 * position opens a prompt: its positive button resumes and its neutral button starts at 0.
 */
package com.fenbetor.sukhmanisahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PREPARED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The reader's player, driven from the bottom toolbar, its dialogs, the clock and Back. */
public class PlayerTest extends AppTestBase {

    /**
     * Positions in the bottom toolbar's menu, not item ids.
     */
    private static final int PLAY = 0, STOP = 1;

    /** Frames come without moving the clock, so the player's position is exactly the time played. */
    @Before
    public void framesTakeNoTime() {
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    /** Taps a bottom toolbar item; the menu hands it to the toolbar's OnMenuItemClickListener. */
    private static void tap(MainActivity reader, int index) {
        Menu menu = ((Toolbar) reader.findViewById(R.id.toolbar_bottom)).getMenu();
        menu.performIdentifierAction(menu.getItem(index).getItemId(), 0);
        idle();
    }

    private static String title(MainActivity reader, int index) {
        return ((Toolbar) reader.findViewById(R.id.toolbar_bottom)).getMenu().getItem(index).getTitle().toString();
    }

    private static void advance(long millis) {
        // idleFor moves the clock and runs every task due within that span, so a one-second ticker
        // fires once per 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ShadowMediaPlayer player() {
        // Shadow of the static player that every reader shares.
        return shadowOf(GlobalVariables._player);
    }

    private static String label(MainActivity reader) {
        return ((TextView) reader.findViewById(R.id.songCurrentDurationLabel)).getText().toString();
    }

    private static SeekBar seekbar(MainActivity reader) {
        return reader.findViewById(R.id.seekBar1);
    }

    private static void press(AlertDialog prompt, int button) {
        // Pressing fails outright if the prompt is not showing.
        assertTrue(prompt.isShowing());
        prompt.getButton(button).performClick();
        idle();
    }

    /**
     * Besides the STARTED state and the exact position, playing means the title reads Pause and
     * the seekbar and both time labels are shown.
     */
    private static void assertPlayingAt(MainActivity reader, int millis) {
        assertEquals(STARTED, player().getState());
        assertEquals(millis, GlobalVariables._player.getCurrentPosition());
        assertEquals("Pause", title(reader, PLAY));
        assertEquals(View.VISIBLE, seekbar(reader).getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.songCurrentDurationLabel).getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.songTotalDurationLabel).getVisibility());
    }

    /**
     * The state after a stop or after the recitation's end: the player is PREPARED again, so a
     * later Play can start, and the seekbar is at 0 and hidden.
     */
    private static void assertReset(MainActivity reader) {
        assertEquals("Play", title(reader, PLAY));
        assertEquals(PREPARED, player().getState());
        assertEquals(0, seekbar(reader).getProgress());
        assertEquals(View.GONE, seekbar(reader).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.songCurrentDurationLabel).getVisibility());
        assertEquals("Path is Stopped", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playFromIdleStartsAtZeroAndPausePlayResumesInPlace() {
        MainActivity reader = startReader();
        assertEquals(View.GONE, seekbar(reader).getVisibility());

        tap(reader, PLAY);
        // Fresh prefs hold no stored position, so Play starts at once with no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertPlayingAt(reader, 0);
        // The total label uses h:mm:ss.
        assertEquals("1:12:54", ((TextView) reader.findViewById(R.id.songTotalDurationLabel)).getText().toString());

        advance(2000);
        tap(reader, PLAY);
        assertEquals(PAUSED, player().getState());
        assertEquals("Play", title(reader, PLAY));
        assertEquals("Path is Paused", ShadowToast.getTextOfLatestToast());

        // Five paused seconds move nothing, so Play resumes at 2000, again without a prompt.
        advance(5000);
        tap(reader, PLAY);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertPlayingAt(reader, 2000);
        assertEquals("Path is Playing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopStoresThePositionResetsAndTheNextPlayCanStartAnew() {
        MainActivity reader = startReader();
        // Stop with nothing playing only shows a toast.
        tap(reader, STOP);
        assertEquals("Path is not Playing", ShadowToast.getTextOfLatestToast());

        tap(reader, PLAY);
        advance(4000);
        tap(reader, STOP);
        // Stop after 4000 ms stores 4000 under "PathTimeWhenStopped".
        assertEquals(4000, prefs().getInt("PathTimeWhenStopped", -1));
        assertReset(reader);

        // That stored position makes the next Play open the prompt; the neutral button starts over
        // at 0.
        tap(reader, PLAY);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertPlayingAt(reader, 0);
    }

    @Test
    public void resumePromptResumesAtTheLargerStoredPosition() {
        // PathTime 90000 is larger than PathTimeWhenStopped 30000, so the positive button resumes
        // at 90000.
        prefs().edit().putInt("PathTime", 90000).putInt("PathTimeWhenStopped", 30000).commit();
        MainActivity reader = startReader();

        tap(reader, PLAY);
        // The title stays Play while the prompt waits.
        assertEquals("Play", title(reader, PLAY));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertPlayingAt(reader, 90000);
        assertEquals(90000, seekbar(reader).getProgress());
        advance(1000);
        // One tick later, 91000 ms reads 01:31: under an hour the label uses mm:ss.
        assertEquals("01:31", label(reader));
    }

    @Test
    public void tickerMovesSeekbarAndLabelStoresPositionAndResetsAtTheEnd() {
        // Resumes four seconds before the end; the smaller stopped position leaves PathTime to
        // decide.
        prefs().edit().putInt("PathTime", StartApp.RECITATION_MS - 4000).putInt("PathTimeWhenStopped", 1000).commit();
        MainActivity reader = startReader();
        tap(reader, PLAY);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        press(prompt, AlertDialog.BUTTON_POSITIVE);

        advance(1000);
        // After one tick the seekbar, the label and the stored PathTime all show three seconds to
        // go; 1:12:51 is three seconds below the total 1:12:54.
        assertEquals(StartApp.RECITATION_MS - 3000, seekbar(reader).getProgress());
        assertEquals("1:12:51", label(reader));
        assertEquals(StartApp.RECITATION_MS - 3000, prefs().getInt("PathTime", -1));

        // Three more seconds reach the end, which resets the player and sets both stored positions
        // to 0.
        advance(3000);
        assertReset(reader);
        assertEquals(0, prefs().getInt("PathTime", -1));
        assertEquals(0, prefs().getInt("PathTimeWhenStopped", -1));

        tap(reader, PLAY);
        // With both positions at 0, Play opens no new prompt and starts at 0.
        assertSame("no prompt after the end", prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertPlayingAt(reader, 0);
    }

    @Test
    public void seekbarDragSeeksThePlayer() {
        MainActivity reader = startReader();
        tap(reader, PLAY);
        advance(2000);

        SeekBar bar = seekbar(reader);
        int y = bar.getHeight() / 2;
        // A drag from a quarter to half of the bar's width should leave the progress near the
        // middle of the recitation.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 4, y);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2, y);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2, y);
        idle();
        int dragged = bar.getProgress();
        assertTrue(dragged > StartApp.RECITATION_MS / 3 && dragged < StartApp.RECITATION_MS * 2 / 3);
        // Releasing the drag seeks the player to exactly the progress shown.
        assertEquals(dragged, GlobalVariables._player.getCurrentPosition());

        advance(1000);
        // Ticks go on from the new position and store it.
        assertEquals(dragged + 1000, bar.getProgress());
        assertEquals(dragged + 1000, prefs().getInt("PathTime", -1));
    }

    private static void touch(View view, int action, float x, float y) {
        // downTime 0, eventTime now, and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void audioFocusAndCallsPauseResumeAndStop() {
        MainActivity reader = startReader();
        tap(reader, PLAY);
        AudioManager audio = (AudioManager) reader.getSystemService(Context.AUDIO_SERVICE);
        // Play requested audio focus; its listener is taken from that request so the test can fake
        // focus changes.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        TelephonyManager phone = (TelephonyManager) reader.getSystemService(Context.TELEPHONY_SERVICE);

        advance(1000);
        // A transient loss pauses, and regained focus resumes at the same 1000 ms.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(PAUSED, player().getState());
        assertEquals("Play", title(reader, PLAY));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertPlayingAt(reader, 1000);

        advance(1000);
        // A ringing call pauses; five seconds of call add nothing, and idle resumes at 2000.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(PAUSED, player().getState());
        assertEquals("Play", title(reader, PLAY));
        advance(5000);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertPlayingAt(reader, 2000);

        advance(1000);
        // A lasting loss stops the player as the Stop item does, stores 3000 and abandons focus
        // with the same listener; a later gain leaves the player PREPARED.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        idle();
        assertReset(reader);
        assertEquals(3000, prefs().getInt("PathTimeWhenStopped", -1));
        assertSame(focus, shadowOf(audio).getLastAbandonedAudioFocusListener());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(PREPARED, player().getState());
    }

    @Test
    public void backWhilePlayingStoresThePositionAndOpensTheLandingPage() {
        MainActivity reader = startReader();
        tap(reader, PLAY);
        // 5500 falls between ticks, so the stored 5500 is the player's own position rather than
        // the last tick's 5000.
        advance(5500);

        reader.onBackPressed();
        assertEquals(5500, prefs().getInt("PathTime", -1));
        assertEquals(5500, prefs().getInt("PathTimeWhenStopped", -1));
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertEquals(landingpage.class.getName(), next.getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void onDestroyStoresPageAndPositionUnlessSavePathTimeIsNo() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        tap(first.get(), PLAY);
        advance(5500);
        // No page is stored before the reader is destroyed.
        assertEquals(-1, prefs().getInt("PageNumberSukhmaniSahib", -1));
        first.pause().stop().destroy();
        // Destroy stores the pager's item, 0 for the first page, and both positions at 5500.
        assertEquals(0, prefs().getInt("PageNumberSukhmaniSahib", -1));
        assertEquals(5500, prefs().getInt("PathTime", -1));
        assertEquals(5500, prefs().getInt("PathTimeWhenStopped", -1));

        // Rebuilt around the playing player, as after a theme change.
        prefs().edit().putString("SavePathTime", "No").commit();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("Pause", title(second.get(), PLAY));
        advance(2000);
        second.pause().stop().destroy();
        // PathTimeWhenStopped keeps the first reader's 5500, which shows this destroy stored no
        // position; PathTime reached 7500 through the ticker.
        assertEquals(7500, prefs().getInt("PathTime", -1));
        assertEquals(5500, prefs().getInt("PathTimeWhenStopped", -1));
    }

    /** The reader's one-second tickers waiting in the main thread's queue. */
    private static int tickers(MainActivity reader) {
        // Walks the main MessageQueue's pending messages, a private linked list that starts at
        // mMessages and is chained by next. It counts those whose callback is the reader's
        // playbackRunnable.
        int count = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() == reader.playbackRunnable) count++;
        }
        return count;
    }

    @Test
    public void oneTickerRunsWhilePlayingAndNoneAfterStopOrDestroy() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity reader = first.get();
        tap(reader, PLAY);
        // Three more Pause and Play pairs; each Play must not post a ticker beside the one already
        // waiting.
        for (int i = 0; i < 3; i++) {
            tap(reader, PLAY);
            tap(reader, PLAY);
        }
        advance(3000);
        assertEquals(1, tickers(reader));
        // Stop removes the waiting ticker.
        tap(reader, STOP);
        advance(2000);
        assertEquals(0, tickers(reader));

        // Play after the stop at 3000 opens the prompt, and resuming returns to 3000.
        tap(reader, PLAY);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // A second reader is built while the first still plays, and then the first is destroyed,
        // as after a restart.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        first.pause().stop().destroy();
        advance(2000);
        // The destroyed reader leaves no ticker and the new one runs exactly one; its seekbar and
        // PathTime show 3000 plus the 2000 played.
        assertEquals(0, tickers(reader));
        assertEquals(1, tickers(second));
        assertEquals(5000, seekbar(second).getProgress());
        assertEquals(5000, prefs().getInt("PathTime", -1));
    }

    @Test
    public void afterARestartOnlyTheNewReaderAnswersCalls() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        tap(first.get(), PLAY);
        // The restart hands the playing player to the new reader.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        first.pause().stop().destroy();
        TelephonyManager phone = (TelephonyManager) second.getSystemService(Context.TELEPHONY_SERVICE);

        // Ringing pauses the player once and idle starts it again, with the new reader's title
        // following both times.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(PAUSED, player().getState());
        assertEquals("Play", title(second, PLAY));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(STARTED, player().getState());
        assertEquals("Pause", title(second, PLAY));
    }
}
