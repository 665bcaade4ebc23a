/*
 * Runs the reading and listening screen: a 216-page ViewPager of text pages with a bottom toolbar
 * that plays, pauses and stops one bundled audio track, zooms the text, switches night mode and
 * opens page meanings. The MediaPlayer, its seekbar and labels, and the isPlaying, isPaused,
 * isStopped and showSeekbar flags live in GlobalVariables, so each play, pause and stop path
 * updates the player, toolbar item 0 and all four flags together. A Handler ticker saves the
 * position to the PathTime preference once a second. Stop copies that value into
 * PathTimeWhenStopped, the back and destroy paths write the live position into both keys, and the
 * resume dialog later merges them. Audio focus changes and phone call states feed the same Play,
 * Pause and Stop methods, while banners and interstitials from two ad libraries fill the banner
 * container or appear before the landing page opens.
 */
package com.fenbetor.sukhmanisahib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.RotateDownTransformer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Also handles drawer item clicks; theme, page, font size, language and playback position persist
 * in default SharedPreferences, so each new instance rebuilds its state from there and from
 * GlobalVariables.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Google interstitial built and loaded once in onCreate; it is shown when the path ends or on
     * back, and closing it leads to previousActivity.
     */
    private com.google.android.gms.ads.InterstitialAd _mInterstitialAdGoogle;
    /**
     * com.facebook.ads interstitial that onBackPressed tries first; dismissing it calls
     * previousActivity.
     */
    private InterstitialAd _interstitialAd;
    /**
     * Shared banner container: loadBannerAd and loadGoogleBannerAd both look it up and add their
     * ad view to it, and show_hide_BannerAd and the fullscreen methods toggle its visibility.
     */
    LinearLayout _bannerAdContainer;
    /**
     * The same listener instance is passed to requestAudioFocus and to every abandonAudioFocus
     * call, which is what lets abandon release that request.
     */
    AudioManager.OnAudioFocusChangeListener _afChangeListener;
    /**
     * Assigned in onCreate after the seekbar and ticker code that uses it; those callbacks only
     * run once onCreate has returned, so it is set by then.
     */
    AudioManager _audioManager;
    /**
     * Kept in a field so onDestroy can unregister this exact listener with LISTEN_NONE.
     */
    ListenToPhoneState _listenToPhoneState;

    /**
     * App bar, tabs and bottom toolbar are hidden by Enter_FullScreen and restored by
     * Exit_FullScreen.
     */
    private AppBarLayout _appBarLayout;
    private FloatingActionButton _fab;
    private ViewPager _viewPager;
    private TabLayout _tabs;
    /**
     * Bottom player toolbar: item 0 is the Play/Pause toggle, items 3 and 4 are the zoom in and
     * zoom out buttons, and item 5 opens the night mode dialog.
     */
    private Toolbar _toolbarBottom;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This one preferences instance is also captured by the page, seekbar and toolbar
        // listeners below.
        final SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme has to be applied before setContentView for the inflated views to use it;
        // setNightMode restarts the activity so this line reads the new Theme key.
        setTheme(_sharedPref.getInt("Theme",GlobalVariables.MyTheme));
        setContentView(R.layout.main);

        // Runs before the ads load; it shows a dialog only when the stored update flag is set and
        // the stored version differs from the installed one.
        GetAppVersionAndCheck();

        // The com.facebook.ads SDK is initialised before its banner and interstitial are requested
        // just below.
        AudienceNetworkAds.initialize(this);

        // Ad unit ids come from preferences under the FromWebApi keys and fall back to the string
        // resources when those keys are absent.
        String bannerAdIdInSharedPreferences = _sharedPref.getString("BannerAdIdFromWebApi",getString(R.string.live_banner_ad_unit_id));
        String interstitialAdIdInSharedPreferences = _sharedPref.getString("InterstitialAdIdFromWebApi",getString(R.string.live_interstitial_ad_unit_id));

        loadBannerAd(bannerAdIdInSharedPreferences);
        loadInterstitialAd(interstitialAdIdInSharedPreferences);

        // The Google interstitial is built with its listener first, then loaded; it is only shown
        // when isLoaded reports true.
        _mInterstitialAdGoogle = newGoogleInterstitialAd();
        loadGoogleInterstitialAd();

        _appBarLayout = findViewById(R.id.appbar);
        Toolbar _toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(_toolbar);

        DrawerLayout _drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's navigation icon; syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(
                this, _drawer, _toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        _drawer.addDrawerListener(_toggle);
        _toggle.syncState();

        NavigationView _navigationView = findViewById(R.id.nav_view);
        // Drawer clicks arrive in onNavigationItemSelected.
        _navigationView.setNavigationItemSelectedListener(this);

        CoordinatorLayout _main_coordinatelayout =  findViewById(R.id.main_coordinatelayout);
        _toolbarBottom = findViewById(R.id.toolbar_bottom);
        // The menu has to be inflated here, before the night mode and zoom code below reads items
        // by index 0, 3, 4 and 5.
        _toolbarBottom.inflateMenu(R.menu.player_menu_items);

        // Night mode is stored as the string Yes or No, with No as the default.
        if(_sharedPref.getString("NightMode","No").equals("Yes"))
        {
            //Set NightMode colors
            _main_coordinatelayout.setBackgroundColor(getResources().getColor(R.color.blackColor));
            _navigationView.setBackgroundColor(getResources().getColor(R.color.blackColor));
            _navigationView.setItemTextColor(ColorStateList.valueOf(getResources().getColor(R.color.offWhite)));
            _navigationView.setItemIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.offWhite)));

            //Set NightMode Icon
            _toolbarBottom.getMenu().getItem(5).setIcon(R.drawable.ic_nightmode_on_white);
            // The title stays NightMode in both branches because the toolbar click listener
            // dispatches on the item title, and this title routes to showNightModePopup.
            _toolbarBottom.getMenu().getItem(5).setTitle("NightMode");

            // The overflow popup theme follows the mode: dark popups on the black background,
            // light ones on the white background.
            _toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);

        }
        else{
            //Set light colors

            _main_coordinatelayout.setBackgroundColor(getResources().getColor(R.color.whiteColor));
            _navigationView.setBackgroundColor(getResources().getColor(R.color.whiteColor));
            _navigationView.setItemTextColor(ColorStateList.valueOf(Color.BLACK));
            _navigationView.setItemIconTintList(ColorStateList.valueOf(Color.BLACK));

            //Set NightMode Icon
            _toolbarBottom.getMenu().getItem(5).setIcon(R.drawable.ic_nightmode_white);
            _toolbarBottom.getMenu().getItem(5).setTitle("NightMode");

            _toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
        }

        // Looks up the platform's status bar height resource by name; getIdentifier returns 0 when
        // it does not exist, and the margin then stays 0.
        @SuppressLint("InternalInsetResource") int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight =0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The drawer header image gets the status bar height as its top margin.
        ImageView mImageView = _navigationView.getHeaderView(0).findViewById(R.id.imageView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)mImageView.getLayoutParams();
        params.topMargin = statusBarHeight;
        mImageView.setLayoutParams(params);

        //Set up the ViewPager
        _viewPager = findViewById(R.id.viewpager);
        _tabs = findViewById(R.id.tabs);

        // 216 pages, each a fragment created on demand by SectionsPagerAdapter.
        final SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        _viewPager.setAdapter(adapter);

        // Tabs take their titles from getPageTitle, so they read 1/216 up to 216/216, and the
        // selected tab tracks the pager's page.
        _tabs.setupWithViewPager(_viewPager);

        // RotateDownTransformer animates page turns; the true argument makes the pager draw pages
        // in reverse order.
        _viewPager.setPageTransformer(true, new RotateDownTransformer());
        // Keeps three pages on each side of the current one attached to the pager.
        _viewPager.setOffscreenPageLimit(3);

        // Reopens the page saved by onPageSelected, onDestroy or the menu handlers; the default 0
        // is used the first time.
        _viewPager.setCurrentItem(_sharedPref.getInt("PageNumberSukhmaniSahib",0), true);

        // Read once here; the listeners below write this same value back through SaveLanguage.
        final String language = _sharedPref.getString("Language",GlobalVariables.language);

        _viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires many times during each swipe, so the font update and the
                // language write repeat on each call. The page root has to carry the tag myview
                // plus its index; when none matches, v1 is null and only the typeface is loaded.
                View v1 = _viewPager.findViewWithTag("myview" + _viewPager.getCurrentItem());
                gettextviews_dynamic(v1,_sharedPref.getFloat("fontsize", GlobalVariables.fontsize));
                SaveLanguage(language);
            }

            @Override
            public void onPageSelected(int position) {

                View v1 = _viewPager.findViewWithTag("myview" + _viewPager.getCurrentItem());

                gettextviews_dynamic(v1,_sharedPref.getFloat("fontsize", GlobalVariables.fontsize));

                final SharedPreferences.Editor ed = _sharedPref.edit();
                // Saves the page on every selection so the next onCreate reopens it.
                ed.putInt("PageNumberSukhmaniSahib", position);

                ed.apply();

                // apply updates the in-memory preferences at once, so this reads back position and
                // keeps the pager on the selected page.
                _viewPager.setCurrentItem(_sharedPref.getInt("PageNumberSukhmaniSahib",position));

                SaveLanguage(language);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The player views are held in GlobalVariables so the playback code reaches them through
        // one set of statics; each onCreate replaces them with this instance's views.
        GlobalVariables._songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        GlobalVariables._songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        GlobalVariables.seekbar1 = findViewById(R.id.seekBar1);

        // Seekbar background drawable chosen by saveNightMode, with the GlobalVariables value as
        // the default.
        int _drawableValue =  _sharedPref.getInt("SeekbarTheme", GlobalVariables.seekbar_drawable);
        GlobalVariables.seekbar1.setBackgroundResource(_drawableValue);

        // The player and its flags live in GlobalVariables and survive activity restarts, such as
        // the one setNightMode triggers. While playing or paused, only the UI (and, while playing,
        // the ticker) is rebuilt around the existing player. A new player is created only when idle.
        if(GlobalVariables.isPlaying)
        {
            // Item 0 becomes Pause so the next tap on it reaches the Pause case.
            _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_pause_white);
            _toolbarBottom.getMenu().getItem(0).setTitle("Pause");

            // A path is loaded, so the seekbar and both labels are shown.
            GlobalVariables.seekbar1.setVisibility(View.VISIBLE);
            GlobalVariables._songCurrentDurationLabel.setVisibility(View.VISIBLE);
            GlobalVariables._songTotalDurationLabel.setVisibility(View.VISIBLE);

            // Displaying Current Duration
            GlobalVariables._songCurrentDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getCurrentPosition()));

            //Total Duration
            GlobalVariables._songTotalDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getDuration()));

            // Restarts the one-second ticker for the existing player; it first runs after the rest
            // of onCreate, by which point _audioManager and _afChangeListener are set.
            handler.postDelayed(playbackRunnable, 1000);
        }
        else if(GlobalVariables.isPaused)
        {
            // Paused: the labels show the frozen position and no ticker is started; Play or the
            // Play case starts one again.
            _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_play_white);
            _toolbarBottom.getMenu().getItem(0).setTitle("Play");

            GlobalVariables.seekbar1.setVisibility(View.VISIBLE);
            GlobalVariables._songCurrentDurationLabel.setVisibility(View.VISIBLE);
            GlobalVariables._songTotalDurationLabel.setVisibility(View.VISIBLE);

            // Displaying Current Duration
            GlobalVariables._songCurrentDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getCurrentPosition()));

            //Total Duration
            GlobalVariables._songTotalDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getDuration()));
        }
        else {

            // Idle: a new player is prepared from the bundled raw track, and the player views stay
            // hidden until playback starts.
            GlobalVariables._player = MediaPlayer.create(this, R.raw.sukhmanisahib);

            GlobalVariables.seekbar1.setVisibility(View.GONE);
            GlobalVariables._songCurrentDurationLabel.setVisibility(View.GONE);
            GlobalVariables._songTotalDurationLabel.setVisibility(View.GONE);
        }

        // Sets the seekbar maximum to the track duration in milliseconds, so progress values and
        // seekTo positions share one unit.
        PrepareSeekbar();

        GlobalVariables.seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only drags by the user seek the player; progress set by the ticker arrives here
                // with fromUser false.
                if(fromUser)
                {
                    GlobalVariables._player.seekTo(seekBar.getProgress());
                    GlobalVariables._songCurrentDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getCurrentPosition()));
                }

                GlobalVariables._songCurrentDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getCurrentPosition()));
                // Runs on every progress change, from the user or from the ticker. The end counts
                // as reached when progress equals the duration or the label reads 1:12:54; the
                // block then resets the views, player and flags as Stop does, but clears the saved
                // times instead of keeping them.
                if( (seekBar.getProgress() == GlobalVariables._player.getDuration())
                        || GlobalVariables._songCurrentDurationLabel.getText().equals("1:12:54")  )
                {
                    // Clears PathTime and PathTimeWhenStopped, so the next Play starts at 0
                    // without the resume dialog.
                    setPathTime();
                    seekBar.setProgress(0);
                    seekBar.setVisibility(View.GONE);
                    GlobalVariables._songCurrentDurationLabel.setVisibility(View.GONE);
                    GlobalVariables._songTotalDurationLabel.setVisibility(View.GONE);
                    GlobalVariables._player.stop();
                    // A stopped MediaPlayer cannot start again until prepared, so a new prepared
                    // one from create takes its place.
                    GlobalVariables._player = MediaPlayer.create(seekBar.getContext(), R.raw.sukhmanisahib);
                    _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_play_white);
                    _toolbarBottom.getMenu().getItem(0).setTitle("Play");
                    GlobalVariables.isStopped = true;
                    GlobalVariables.isPlaying = false;
                    GlobalVariables.isPaused = false;
                    GlobalVariables.showSeekbar = false;
                    _audioManager.abandonAudioFocus(_afChangeListener);
                    Toast.makeText(seekBar.getContext(), "Path is Stopped", Toast.LENGTH_SHORT).show();

                    // Shows the Google interstitial only when loaded and finishes this activity;
                    // the ad's onAdClosed then opens the landing page.
                    if (_mInterstitialAdGoogle != null && _mInterstitialAdGoogle.isLoaded()) {
                        _mInterstitialAdGoogle.show();
                        finish();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // One editor is captured by the toolbar listener and reused across taps; each case that
        // writes calls apply after its puts.
        final SharedPreferences.Editor ed = _sharedPref.edit();

        // Sets up the zoom buttons for the saved size: at 50 item 3 (zoom in) is greyed and
        // disabled, at 14 item 4 (zoom out) is, and the ZoomIn and ZoomOut cases keep the same
        // bounds.
        float _fontsize = _sharedPref.getFloat("fontsize",GlobalVariables.fontsize);

        if(_fontsize == 50) {
            _toolbarBottom.getMenu().getItem(3).setEnabled(false);
            // Multiplying by grey dims the icon; the else branch multiplies by white, which leaves
            // its colours as they are.
            _toolbarBottom.getMenu().getItem(3).getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        else
        {
            _toolbarBottom.getMenu().getItem(3).setEnabled(true);
            _toolbarBottom.getMenu().getItem(3).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }

        if(_fontsize == 14) {
            _toolbarBottom.getMenu().getItem(4).setEnabled(false);
            _toolbarBottom.getMenu().getItem(4).getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        else
        {
            _toolbarBottom.getMenu().getItem(4).setEnabled(true);
            _toolbarBottom.getMenu().getItem(4).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }

        //AUDIO FOCUS
        _audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Permanent focus loss stops the path and abandons focus, short loss with or without
        // ducking pauses it, and regained focus calls Play, which resumes only a paused path.
        _afChangeListener = focusChange -> {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                //Loss of Audio Focus for an unknown amount of time
                //Stop and Abandon Audio focus
                Stop();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange ==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ) {

                //Loss of audio focus for a small bit of time
                Pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                //Regain of Audio focus
                Play();
            }
        };

        // Dispatches on the item title rather than its id, so item 0's title Play or Pause is the
        // toggle's state and has to change with every playback change.
        _toolbarBottom.setOnMenuItemClickListener(item -> {

            switch (item.getTitle().toString())
            {
                case "Play":
                    // Paused: resumes in place from the player's current position, without a new
                    // focus request or the resume dialog.
                    if(GlobalVariables.isPaused)
                    {
                        // Refreshes the seekbar max and total label before the views are shown.
                        PrepareSeekbar();

                        GlobalVariables.seekbar1.setVisibility(View.VISIBLE);
                        GlobalVariables._songCurrentDurationLabel.setVisibility(View.VISIBLE);
                        GlobalVariables._songTotalDurationLabel.setVisibility(View.VISIBLE);
                        GlobalVariables._player.start();
                        // Removing any waiting run before posting keeps a single ticker chain.
                        handler.removeCallbacks(playbackRunnable);
                        handler.postDelayed(playbackRunnable,1000);
                        item.setIcon(R.drawable.ic_pause_white);
                        item.setTitle("Pause");
                        GlobalVariables.isPlaying = true;
                        GlobalVariables.isPaused = false;
                        GlobalVariables.isStopped = false;
                        GlobalVariables.showSeekbar = true;
                        // The seekbar appears, so the bottom margins and the banner are
                        // recomputed.
                        show_hide_BannerAd();
                        Toast.makeText(MainActivity.this, "Path is Playing", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        //Request Audio Focus
                        int result = 0;
                        // Idle or stopped: focus is requested first; result stays 0 if the
                        // AudioManager is missing, and 0 matches none of the branches below.
                        if (_audioManager != null) {
                            result = _audioManager.requestAudioFocus(_afChangeListener,
                                    // Use the music stream.
                                    AudioManager.STREAM_MUSIC,
                                    // Request permanent focus.
                                    AudioManager.AUDIOFOCUS_GAIN);
                        }
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                            // Start playback
                            Play();

                        } else if (result == AudioManager.AUDIOFOCUS_LOSS) {

                            //Loss of Audio Focus for an unknown amount of time
                            // Pause playback
                            Pause();

                        } else if (result == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {

                            //Loss of audio focus for a small bit of time
                            Pause();
                        } else if (result == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {

                            Pause();
                        }
                        // Play() in the branches above does nothing unless the path is paused, so
                        // with focus granted playback is actually started from the dialog through
                        // PlayPath. A denied request starts nothing.
                        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            // The dialog offers resuming at the saved time or starting afresh, and
                            // plays from 0 directly when no time is saved.
                            showResumePathAlert(item);
                        }
                    }
                    break;

                case "Pause":

                    // Pauses only when both the flag and the player report playback; otherwise the
                    // tap does nothing. The ticker is not removed here; its next run sees
                    // isPlaying false and does not repost.
                    if(GlobalVariables.isPlaying && GlobalVariables._player.isPlaying())
                    {

                        GlobalVariables._player.pause();
                        item.setIcon(R.drawable.ic_play_white);
                        item.setTitle("Play");
                        GlobalVariables.isPaused = true;
                        GlobalVariables.isPlaying = false;
                        GlobalVariables.isStopped = false;
                        GlobalVariables.showSeekbar = true;
                        show_hide_BannerAd();
                        Toast.makeText(this,"Path is Paused",Toast.LENGTH_SHORT).show();
                    }
                    break;

                case "Stop":

                    // Acts only on a playing or paused player; otherwise a toast reports that
                    // nothing is playing.
                    if((GlobalVariables._player != null) && (GlobalVariables._player.isPlaying() || GlobalVariables.isPaused) )
                    {
                        // Copies the last saved tick position into PathTimeWhenStopped so the next
                        // Play can offer to resume there; PathTime itself is left as it is.
                        final int PathTimeWhenStopped = _sharedPref.getInt("PathTime",GlobalVariables.PathTime);
                        ed.putInt("PathTimeWhenStopped", PathTimeWhenStopped);

                        ed.apply();

                        GlobalVariables.seekbar1.setProgress(0);
                        GlobalVariables.seekbar1.setVisibility(View.GONE);
                        GlobalVariables._songCurrentDurationLabel.setVisibility(View.GONE);
                        GlobalVariables._songTotalDurationLabel.setVisibility(View.GONE);
                        GlobalVariables._player.stop();
                        // Replaces the stopped player with a newly prepared one so the Play case
                        // can start it.
                        GlobalVariables._player = MediaPlayer.create(this, R.raw.sukhmanisahib);
                        _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_play_white);
                        _toolbarBottom.getMenu().getItem(0).setTitle("Play");
                        GlobalVariables.isStopped = true;
                        GlobalVariables.isPlaying = false;
                        GlobalVariables.isPaused = false;
                        GlobalVariables.showSeekbar = false;
                        show_hide_BannerAd();
                        // Releases the focus requested by the Play case, using the same listener
                        // instance.
                        _audioManager.abandonAudioFocus(_afChangeListener);
                        Toast.makeText(MainActivity.this, "Path is Stopped", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(this,"Path is not Playing",Toast.LENGTH_SHORT).show();
                    }
                    break;

                case "Meaning":

                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // Removes any dialog already shown under the tag dialog so only one remains;
                    // the go-to-page and language dialogs use the same pattern and tag.
                    Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    // addToBackStack lets back dismiss the dialog by reversing this transaction.
                    ft.addToBackStack(null);

                    DialogFragment pageMeaningFragment = PageMeaning.newInstance(null);
                    pageMeaningFragment.show(ft, "dialog");

                    ed.putInt("SelectedMeaningPage",_tabs.getSelectedTabPosition());
                    ed.apply();

                    break;

                case "ZoomIn":

                    // Font size moves in steps of 2 up to 50. Example: 48 becomes 50 and ZoomIn is
                    // disabled in the same tap; 20 becomes 22; at 50 or above the size is kept and
                    // ZoomIn is disabled. Each step up re-enables ZoomOut.
                    float _fontsize1 = _sharedPref.getFloat("fontsize",GlobalVariables.fontsize);

                    if (_fontsize1 == 48) {

                        item.setEnabled(false);
                        item.getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);

                        _toolbarBottom.getMenu().getItem(4).setEnabled(true);
                        _toolbarBottom.getMenu().getItem(4).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                        _fontsize1  = _fontsize1 + 2;
                        ed.putFloat("fontsize", _fontsize1);
                    } else {
                        if (_fontsize1 >= 50) {

                            item.setEnabled(false);
                            item.getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        } else {

                            _toolbarBottom.getMenu().getItem(4).setEnabled(true);
                            _toolbarBottom.getMenu().getItem(4).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                            _fontsize1  = _fontsize1 + 2;
                            ed.putFloat("fontsize", _fontsize1);

                        }
                    }

                    // Applies the new size to the current page at once; the page listener reads
                    // the saved size for the page in view on each scroll or selection.
                    View view2 = _viewPager.findViewWithTag("myview" + _viewPager.getCurrentItem());
                    gettextviews_dynamic(view2, _fontsize1);

                    ed.apply();

                    break;

                case "ZoomOut":

                    // Mirrors ZoomIn down to 14: 16 becomes 14 and ZoomOut is disabled; 20 becomes
                    // 18; at exactly 14 nothing changes. Each step down re-enables ZoomIn.
                    float _fontsize2 = _sharedPref.getFloat("fontsize",GlobalVariables.fontsize);

                    if ((_fontsize2 == 16)) {

                        item.setEnabled(false);
                        item.getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);

                        _toolbarBottom.getMenu().getItem(3).setEnabled(true);
                        _toolbarBottom.getMenu().getItem(3).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                        _fontsize2 = _fontsize2 - 2;
                        ed.putFloat("fontsize", _fontsize2);
                    } else {
                        if (_fontsize2 != 14) {

                            _toolbarBottom.getMenu().getItem(3).setEnabled(true);
                            _toolbarBottom.getMenu().getItem(3).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                            _fontsize2 = _fontsize2 - 2;
                            ed.putFloat("fontsize", _fontsize2);
                        }
                    }

                    View view1 = _viewPager.findViewWithTag("myview" + _viewPager.getCurrentItem());
                    gettextviews_dynamic(view1, _fontsize2);

                    ed.apply();

                    break;

                case "NightMode":
                    // The dialog offers the opposite of the saved mode and, on confirm, restarts
                    // the activity through setNightMode.
                    showNightModePopup();
                    break;

            }

            return true;
        });

        // Stores the language again with localechanged set to true.
        SaveLanguage(language);

        // Counts this launch before the rating check, so the check sees the updated count.
        AppPreferences.getInstance(getApplicationContext()).incrementLaunchCount();
        showRateAppDialogIfNeeded();

        _fab = findViewById(R.id.fab);

        // The floating button leaves fullscreen; Enter_FullScreen hides both toolbars and shows
        // this button.
        _fab.setOnClickListener(view -> {
            Exit_FullScreen();
        });

        // Hidden until Enter_FullScreen shows it.
        _fab.setVisibility(View.INVISIBLE);

        // Call state changes pause or resume playback. onDestroy stops the listening, so only the
        // live reader answers calls.
        _listenToPhoneState = new ListenToPhoneState(this);
        // No listening is set up when the telephony service is unavailable; onDestroy applies the
        // same null check before unregistering.
        TelephonyManager _telephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (_telephonyMgr != null) {
            _telephonyMgr.listen(_listenToPhoneState,  PhoneStateListener.LISTEN_CALL_STATE);
        }

    }

    /**
     * Fallback banner from Google Mobile Ads, called when the com.facebook.ads banner reports an
     * error. The unit id comes from preferences with a string resource default, the view goes into
     * the shared container, and its callbacks recompute the margins and then show or hide the
     * container.
     */
    void loadGoogleBannerAd() {

        //Google Banner Ad
        final SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        String googleBannerAdIdInSharedPreferences = _sharedPref.getString("GoogleBannerAdIdFromWebApi",getString(R.string.google_live_banner_ad_unit_id));

        _bannerAdContainer = findViewById(R.id.banner_container);

        com.google.android.gms.ads.AdView googleAdView = new com.google.android.gms.ads.AdView(this);

        googleAdView.setAdSize(AdSize.BANNER);
        googleAdView.setAdUnitId(googleBannerAdIdInSharedPreferences);
        AdRequest adRequest = new AdRequest.Builder().build();

        googleAdView.loadAd(adRequest);
        googleAdView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        _bannerAdContainer.addView(googleAdView);

        googleAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                // show_hide_BannerAd sets the container by connectivity, so the explicit call
                // after it decides the final visibility.
                show_hide_BannerAd();
                _bannerAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {

                show_hide_BannerAd();
                // On failure the container is removed with GONE even if show_hide_BannerAd just
                // showed it while online.
                _bannerAdContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Closing the banner's opened ad also hides the container.
                show_hide_BannerAd();
                _bannerAdContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the Google interstitial with its unit id from preferences and a listener whose close
     * callback opens the landing page; the caller loads it.
     */
    private com.google.android.gms.ads.InterstitialAd newGoogleInterstitialAd() {

        final SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        String googleInterstitialAdIdInSharedPreferences = _sharedPref.getString("GoogleInterstitialAdIdFromWebApi",getString(R.string.google_live_interstitial_ad_unit_id));

        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(googleInterstitialAdIdInSharedPreferences);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
                // Closing the ad opens the landing page; the places that show this ad also call
                // finish right after show.
                previousActivity();
            }
        });
        return interstitialAd;
    }

    private void loadGoogleInterstitialAd() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // _mInterstitialAdGoogle has to be set by newGoogleInterstitialAd first, as onCreate does.
        _mInterstitialAdGoogle.loadAd(adRequest);
    }

   /**
    * Requests the com.facebook.ads banner for the given unit id. On error it hides the container
    * and falls back to loadGoogleBannerAd, which adds a second view to the same container.
    */
   void loadBannerAd(String bannerAdIdParam)
    {

        // A banner 50 dp high, added to the container before it is loaded.
        com.facebook.ads.AdView _adView = new com.facebook.ads.AdView(this, bannerAdIdParam, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        _bannerAdContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        _bannerAdContainer.addView(_adView);

        _adView.setAdListener(new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Margins are recomputed and the container hidden before the Google fallback loads
                // into it.
                show_hide_BannerAd();
                _bannerAdContainer.setVisibility(View.GONE);
                loadGoogleBannerAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                show_hide_BannerAd();
                _bannerAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        _adView.loadAd();

    }

    /**
     * Creates and loads the com.facebook.ads interstitial; onBackPressed shows it if loaded, and
     * dismissing it opens the landing page.
     */
    public void loadInterstitialAd(String interstitialAdIdParam)
    {
        _interstitialAd = new InterstitialAd(this, interstitialAdIdParam);

        // Set a listener to get notified on changes or when the user interact with the ad.
        _interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked callback.
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed callback
                previousActivity();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
            }
        });

        _interstitialAd.loadAd();
    }

    /**
     * Opens the landing page and finishes this activity; used by both interstitials' close
     * callbacks and by back when no ad is ready.
     */
    void previousActivity()
    {
        startActivity(new Intent(MainActivity.this, landingpage.class));
        finish();
    }

    /**
     * Created on the thread running the activity's construction, the main thread, so the ticker
     * runs there and may update views.
     */
    Handler handler = new Handler();

    /**
     * Runs once per second while playback is running. It saves the position, moves the seekbar and
     * label, and handles the end of the path. Each run reposts itself with the same 1000 ms delay
     * while the path plays; each start removes a run still waiting, and onDestroy removes it.
     */
    final Runnable playbackRunnable = new Runnable() {
        public void run() {

            // Saves the position each tick; Stop and the resume dialog work from this PathTime
            // value.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplication());
            final SharedPreferences.Editor ed = sp.edit();

            ed.putInt("PathTime",GlobalVariables._player.getCurrentPosition() );
           ed.apply();

            // Updating progress bar
            GlobalVariables.seekbar1.setProgress(GlobalVariables._player.getCurrentPosition());

            // Displaying Current Duration
            GlobalVariables._songCurrentDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getCurrentPosition()));

            // Same end test as the seekbar listener: progress equal to the duration, or the label
            // reading 1:12:54.
            if( (GlobalVariables.seekbar1.getProgress() == GlobalVariables._player.getDuration())
                    || GlobalVariables._songCurrentDurationLabel.getText().equals("1:12:54")  )
            {
               // Clears both saved times so the next Play starts at 0 without asking.
               setPathTime();
               GlobalVariables.seekbar1.setProgress(0);
               GlobalVariables.seekbar1.setVisibility(View.GONE);
               GlobalVariables._songCurrentDurationLabel.setVisibility(View.GONE);
               GlobalVariables._songTotalDurationLabel.setVisibility(View.GONE);
               GlobalVariables._player.stop();
               // The context comes from the seekbar view, which belongs to this activity.
               GlobalVariables._player = MediaPlayer.create(GlobalVariables.seekbar1.getContext(), R.raw.sukhmanisahib);
               _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_play_white);
               _toolbarBottom.getMenu().getItem(0).setTitle("Play");
               GlobalVariables.isStopped = true;
                GlobalVariables.isPlaying = false;
                GlobalVariables.isPaused = false;
                GlobalVariables.showSeekbar = false;
               _audioManager.abandonAudioFocus(_afChangeListener);
               Toast.makeText(GlobalVariables.seekbar1.getContext(), "Path is Stopped", Toast.LENGTH_SHORT).show();

                if (_mInterstitialAdGoogle != null && _mInterstitialAdGoogle.isLoaded()) {
                    _mInterstitialAdGoogle.show();
                    // finish follows show; the ad's onAdClosed later opens the landing page.
                    finish();
                }
            }

            // Run again after one second
            if (GlobalVariables.isPlaying) {
                // The chain ends once isPlaying is false, after a Pause, a Stop or the end branch
                // above.
                handler.postDelayed(this, 1000);
            }
        }

    };

    /**
     * Resumes a paused path without a dialog and does nothing in any other state. Called on focus
     * gain, on the idle call state and after a granted focus request.
     */
    public void Play()
    {
        if(GlobalVariables.isPaused) {
            PrepareSeekbar();
            GlobalVariables.seekbar1.setVisibility(View.VISIBLE);
            GlobalVariables._songCurrentDurationLabel.setVisibility(View.VISIBLE);
            GlobalVariables._songTotalDurationLabel.setVisibility(View.VISIBLE);
            GlobalVariables._player.start();
            handler.removeCallbacks(playbackRunnable);
            handler.postDelayed(playbackRunnable, 1000);
            _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_pause_white);
            _toolbarBottom.getMenu().getItem(0).setTitle("Pause");
            GlobalVariables.isPlaying = true;
            GlobalVariables.isPaused = false;
            GlobalVariables.isStopped = false;
            GlobalVariables.showSeekbar = true;
            show_hide_BannerAd();
            Toast.makeText(MainActivity.this, "Path is Playing", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses only when the flag and the player both report playing; the ticker ends on its next
     * run because isPlaying is then false. Called on short focus loss and on ringing or off-hook
     * calls.
     */
    public void Pause(){
        if (GlobalVariables.isPlaying && GlobalVariables._player.isPlaying()) {
            GlobalVariables._player.pause();
            _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_play_white);
            _toolbarBottom.getMenu().getItem(0).setTitle("Play");
            GlobalVariables.isPaused = true;
            GlobalVariables.isPlaying = false;
            GlobalVariables.isStopped = false;
            GlobalVariables.showSeekbar = true;
            show_hide_BannerAd();
            Toast.makeText(this, "Path is Paused", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as the Stop toolbar case: keeps PathTime, copies it to PathTimeWhenStopped, hides
     * the player views, resets the flags, swaps in a new prepared player and abandons focus.
     * Called on permanent focus loss.
     */
    public void Stop()
    {
        if ((GlobalVariables._player != null) && (GlobalVariables._player.isPlaying() || GlobalVariables.isPaused)) {

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            final int PathTimeWhenStopped = sp.getInt("PathTime", GlobalVariables.PathTime);
            final SharedPreferences.Editor ed = sp.edit();
            ed.putInt("PathTimeWhenStopped", PathTimeWhenStopped);

            ed.apply();

            GlobalVariables.seekbar1.setProgress(0);
            GlobalVariables.seekbar1.setVisibility(View.GONE);
            GlobalVariables._songCurrentDurationLabel.setVisibility(View.GONE);
            GlobalVariables._songTotalDurationLabel.setVisibility(View.GONE);
            GlobalVariables._player.stop();
            GlobalVariables._player = MediaPlayer.create(this, R.raw.sukhmanisahib);
            _toolbarBottom.getMenu().getItem(0).setIcon(R.drawable.ic_play_white);
            _toolbarBottom.getMenu().getItem(0).setTitle("Play");
            GlobalVariables.isStopped = true;
            GlobalVariables.isPlaying = false;
            GlobalVariables.isPaused = false;
            GlobalVariables.showSeekbar = false;
            show_hide_BannerAd();
            _audioManager.abandonAudioFocus(_afChangeListener);
            Toast.makeText(this, "Path is Stopped", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores isFullScreen as Yes and hides the app bar, tabs, bottom toolbar, banner and player
     * views with INVISIBLE, which keeps their layout space, then shows the floating exit button.
     */
    public void Enter_FullScreen()
    {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor ed = sp.edit();

        ed.putString("isFullScreen","Yes");
        ed.apply();

        _appBarLayout.setVisibility(View.INVISIBLE);
        _tabs.setVisibility(View.INVISIBLE);
        _toolbarBottom.setVisibility(View.INVISIBLE);
        _bannerAdContainer.setVisibility(View.INVISIBLE);
        GlobalVariables.seekbar1.setVisibility(View.INVISIBLE);
        GlobalVariables._songCurrentDurationLabel.setVisibility(View.INVISIBLE);
        GlobalVariables._songTotalDurationLabel.setVisibility(View.INVISIBLE);
        _fab.setVisibility(View.VISIBLE);

        // In night mode the button is white with a black icon; otherwise it takes the stored text
        // colour through Color.parseColor, with a white icon.
        if(sp.getString("NightMode","No").equals("Yes"))
        {
            _fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.whiteColor)));
            _fab.setImageResource(R.drawable.ic_fullscreen_exit_black);
        }
        else
        {
            _fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(sp.getString("txtViewTextColor",GlobalVariables.txtView_TextColor))));
            _fab.setImageResource(R.drawable.ic_fullscreen_exit_white);
        }

    }

    /**
     * Reverses Enter_FullScreen and stores isFullScreen as No. The player views come back only
     * while playing or paused, so an idle screen keeps them hidden.
     */
    public void Exit_FullScreen()
    {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor ed = sp.edit();

        ed.putString("isFullScreen","No");
        ed.apply();

        _appBarLayout.setVisibility(View.VISIBLE);
        _tabs.setVisibility(View.VISIBLE);
        _toolbarBottom.setVisibility(View.VISIBLE);
        // Shown whatever the connectivity; show_hide_BannerAd is what hides it offline.
        _bannerAdContainer.setVisibility(View.VISIBLE);

        if(GlobalVariables.isPlaying || GlobalVariables.isPaused)
        {
            GlobalVariables.seekbar1.setVisibility(View.VISIBLE);
            GlobalVariables._songCurrentDurationLabel.setVisibility(View.VISIBLE);
            GlobalVariables._songTotalDurationLabel.setVisibility(View.VISIBLE);
        }

        _fab.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts playback at _position milliseconds and puts item, the Play/Pause toggle, into its
     * Pause state. Called by the resume dialog buttons, or with 0 when nothing is saved.
     */
    public void PlayPath(MenuItem item,int _position)
    {
        Toast.makeText(MainActivity.this, "Path is Playing", Toast.LENGTH_SHORT).show();

        GlobalVariables.seekbar1.setProgress(_position);
        GlobalVariables._player.seekTo(_position);
        GlobalVariables._songCurrentDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getCurrentPosition()));
        GlobalVariables._player.start();
        // One ticker chain at a time, as in the other start paths.
        handler.removeCallbacks(playbackRunnable);
        handler.postDelayed(playbackRunnable, 1000);

        PrepareSeekbar();

        GlobalVariables.seekbar1.setVisibility(View.VISIBLE);
        GlobalVariables._songCurrentDurationLabel.setVisibility(View.VISIBLE);
        GlobalVariables._songTotalDurationLabel.setVisibility(View.VISIBLE);
        item.setIcon(R.drawable.ic_pause_white);
        item.setTitle("Pause");
        GlobalVariables.isPlaying = true;
        GlobalVariables.isPaused = false;
        GlobalVariables.isStopped = false;
        GlobalVariables.showSeekbar = true;
        show_hide_BannerAd();
    }

    /**
     * Picks the saved position to offer: if only one of PathTime and PathTimeWhenStopped is
     * nonzero that one is used, otherwise the larger. Example: 0 and 120000 give 120000; 30000 and
     * 90000 give 90000; both 0 give 0, which plays from the start with no dialog.
     */
    @SuppressLint("SetTextI18n")
    private void showResumePathAlert(MenuItem item){

        SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        int _pathTime = _sharedPref.getInt("PathTime", GlobalVariables.PathTime);
        int _pathTimeWhenStopped = _sharedPref.getInt("PathTimeWhenStopped", GlobalVariables.PathTime);

        if((_pathTime ==0) && (_pathTimeWhenStopped !=0))
        {
            _pathTime = _pathTimeWhenStopped;
        }
        else if((_pathTime !=0) && (_pathTimeWhenStopped ==0))
        {
            _pathTime = _pathTime;
        }
        else
        {
            _pathTime = Math.max(_pathTime,_pathTimeWhenStopped);
        }
        // Stored globally so the Resume button, which runs later, reads the chosen value.
        GlobalVariables.PathTime = _pathTime;

        if(GlobalVariables.PathTime != 0)
        {
            //Message String
            final TextView messageText = new TextView(this);
            // Web URLs in the message become clickable through Linkify with LinkMovementMethod;
            // the other dialogs in this class use the same setup.
            final SpannableString s = new SpannableString(getString(R.string.resumePlay_Message));
            Linkify.addLinks(s, Linkify.WEB_URLS);
            messageText.setText(s);
            messageText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            messageText.setTextColor(Color.parseColor("#468ED0"));
            messageText.setPadding(70, 20, 20, 20);

            //Title String
            TextView alertTitle = new TextView(this);
            alertTitle.setText(getString(R.string.resumePlay_Title));
            alertTitle.setPadding(70, 30, 20, 30);
            alertTitle.setTextSize(20);

            AlertDialog.Builder builder;

            // Dialog style and title colour follow the saved night mode.
            if(_sharedPref.getString("NightMode", "No").equals("Yes"))
            {
                alertTitle.setTextColor(Color.WHITE);
                builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(this, R.style.AlertDialogCustomDark));

            } else {

                alertTitle.setTextColor(Color.BLACK);
                builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(this, R.style.AlertDialogCustomLight));
            }

            // Resume seeks to the chosen time and the neutral button starts from 0; both go
            // through PlayPath with the same menu item.
            builder.setPositiveButton(getString(R.string.resumePlay_btnResume), (dialog, which) -> PlayPath(item, GlobalVariables.PathTime)
            );

            builder.setNeutralButton(getString(R.string.resumePlay_btnNew),(dialog, which) -> PlayPath(item, 0)
            );

            builder.setView(messageText);
            builder.setCustomTitle(alertTitle);

            builder.create();

            builder.show();

        }
        else
        {
            PlayPath(item,0);
        }
    }

    /**
     * Saves the mode, then starts a new instance and finishes this one so onCreate applies the new
     * theme and colours.
     */
    public void setNightMode(String _nightModeStatus)
    {
        saveNightMode(this, _nightModeStatus);
        startActivity( new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Stores the theme and colour keys of night mode "Yes" or day mode "No"; themechanger stores
     * its choice through this too.
     */
    static void saveNightMode(Context context, String _nightModeStatus)
    {
        SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = _sharedPref.edit();

        // Each mode updates both the GlobalVariables defaults and the stored keys, so readers of
        // either see the same theme; a status other than Yes or No only stores the NightMode key.
        if(_nightModeStatus.equals("Yes")) {

            GlobalVariables.MyTheme = R.style.Theme_DarkMode;
            GlobalVariables.seekbar_drawable = R.drawable.seekbarprogress_darkmode;
            GlobalVariables.button_drawable = R.drawable.button_style_darkmode;
            GlobalVariables.txtView_TextColor = "#778899";

            ed.putInt("Theme", R.style.Theme_DarkMode);
            ed.putInt("SeekbarTheme", R.drawable.seekbarprogress_darkmode);
            ed.putInt("ButtonDrawable", R.drawable.button_style_darkmode);
            ed.putString("txtViewTextColor", "#778899");

            ed.putString("PrimaryColor1", "#23282d");
            ed.putString("PrimaryColor2", "#47515b");
            ed.putString("PrimaryColor3", "#778899");
            ed.apply();
        }

        if(_nightModeStatus.equals("No")) {

            GlobalVariables.MyTheme = R.style.Theme_Yellow;
            GlobalVariables.seekbar_drawable = R.drawable.seekbarprogress_yellow;
            GlobalVariables.button_drawable = R.drawable.button_style_yellow;
            GlobalVariables.txtView_TextColor = "#d57401";

            ed.putInt("Theme", R.style.Theme_Yellow);
            ed.putInt("SeekbarTheme", R.drawable.seekbarprogress_yellow);
            ed.putInt("ButtonDrawable", R.drawable.button_style_yellow);
            ed.putString("txtViewTextColor", "#d57401");

            ed.putString("PrimaryColor1", "#b26b00");
            ed.putString("PrimaryColor2", "#4c2e00");
            ed.putString("PrimaryColor3", "#FF9A00");

            ed.apply();

        }

        // The toolbar, dialogs and fullscreen button read this key to choose their colours.
        ed.putString("NightMode",_nightModeStatus);
        ed.apply();
    }

    /**
     * Hides any soft keyboard, then asks to switch to the opposite of the saved mode in a dialog
     * styled for the current one. Yes calls setNightMode; the neutral button only dismisses.
     */
    @SuppressLint("SetTextI18n")
    public void showNightModePopup(){

        InputMethodManager _imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        _imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        if(sp.getString("NightMode","No").equals("No")) {

            //Message String
            final TextView messageText = new TextView(this);
            final SpannableString s = new SpannableString(getString(R.string.NightMode_Message));
            Linkify.addLinks(s, Linkify.WEB_URLS);
            messageText.setText(s);
            messageText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            messageText.setTextColor(Color.parseColor("#468ED0"));
            messageText.setPadding(70, 20, 20, 20);

            //Title String
            TextView alertTitle = new TextView(this);
            alertTitle.setText(getString(R.string.NightMode_Title));
            alertTitle.setPadding(70, 30, 20, 30);
            alertTitle.setTextSize(20);
            alertTitle.setTextColor(Color.BLACK);

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this,R.style.AlertDialogCustomLight));

            builder.setPositiveButton(getString(R.string.NightMode_btnYes), (dialog, which) -> setNightMode("Yes")
            );

            builder.setNeutralButton(getString(R.string.NightMode_btnNo),(dialog, which) -> dialog.dismiss()
            );

            builder.setView(messageText);
            builder.setCustomTitle(alertTitle);

            builder.create();

            builder.show();
         }
        else
        {
            //Message String
            final TextView messageText = new TextView(this);
            final SpannableString s = new SpannableString(getString(R.string.NightMode_Message1));
            Linkify.addLinks(s, Linkify.WEB_URLS);
            messageText.setText(s);
            messageText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            messageText.setTextColor(Color.parseColor("#468ED0"));
            messageText.setPadding(70, 20, 20, 20);

            //Title String
            TextView alertTitle = new TextView(this);
            alertTitle.setText(getString(R.string.NightMode_Title1));
            alertTitle.setPadding(70, 30, 20, 30);
            alertTitle.setTextSize(20);
            alertTitle.setTextColor(Color.WHITE);

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this,R.style.AlertDialogCustomDark));

            builder.setPositiveButton(getString(R.string.NightMode_btnYes), (dialog, which) -> setNightMode("No")
            );

            builder.setNeutralButton(getString(R.string.NightMode_btnNo),(dialog, which) -> dialog.dismiss()
            );

            builder.setView(messageText);
            builder.setCustomTitle(alertTitle);

            builder.create();

            builder.show();

        }
    }

    /**
     * Forgets the saved position; used when the path reaches its end so the next start begins at
     * 0.
     */
    public void setPathTime()
    {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("PathTime", 0);

        ed.putInt("PathTimeWhenStopped", 0);
        ed.apply();
    }

    /**
     * True when the active network is connected or connecting; false when there is no
     * ConnectivityManager or no active network.
     */
    public boolean checkInternetConnectivity() {

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connMgr != null) {
            networkInfo = connMgr.getActiveNetworkInfo();
        }
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Recomputes the bottom margins, in pixels, of the toolbar row, timer and seekbar, then shows
     * the banner container only while online. showSeekbar true and online gives 150, 312, 312;
     * showSeekbar true and offline gives 0, 168, 168; idle and online gives 150, 0, 0; any other
     * case gives 0, 0, 0.
     */
    public void show_hide_BannerAd()
    {
        RelativeLayout rl = findViewById(R.id.RelativeLayout_toolbar);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();

        RelativeLayout rl1 = findViewById(R.id.timerDisplay);
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) rl1.getLayoutParams();

        RelativeLayout rl2 = findViewById(R.id.relativeSeekbar);
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rl2.getLayoutParams();

        if(GlobalVariables.showSeekbar && checkInternetConnectivity()) {

            params.bottomMargin = 150;
            params1.bottomMargin = 312;
            params2.bottomMargin = 312;

        }
        else if (GlobalVariables.showSeekbar && !checkInternetConnectivity()) {

            params.bottomMargin = 0;
            params1.bottomMargin = 168;
            params2.bottomMargin = 168;
        }
        else if (!GlobalVariables.showSeekbar && !(GlobalVariables.isPlaying || GlobalVariables.isPaused) && checkInternetConnectivity()) {

            params.bottomMargin = 150;
            params1.bottomMargin = 0;
            params2.bottomMargin = 0;
        }
        else {

            params.bottomMargin = 0;
            params1.bottomMargin = 0;
            params2.bottomMargin = 0;
        }
        // The changed params are set back on each view so the layout picks up the new margins.
        rl.setLayoutParams(params);
        rl1.setLayoutParams(params1);
        rl2.setLayoutParams(params2);

        // Offline there is no banner to make room for, so the container is removed with GONE.
        if(checkInternetConnectivity())
        {
            _bannerAdContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            _bannerAdContainer.setVisibility(View.GONE);
        }
    }

    // Seekbar
    public void PrepareSeekbar() {

        // Needs a non-null player; progress and seekTo use the same millisecond unit as
        // getDuration.
        GlobalVariables.seekbar1.setMax(GlobalVariables._player.getDuration());

        if (!GlobalVariables.isPlaying && !GlobalVariables.isPaused) {
            // Resets the current label only when idle; while playing or paused the shown position
            // is kept.
            GlobalVariables._songCurrentDurationLabel.setText("00.00");
        }
        // Displaying Total Duration
        GlobalVariables._songTotalDurationLabel.setText(milliSecondsToTimer(GlobalVariables._player.getDuration()));
    }

    // Function to convert milliseconds time to Timer Format
    // Hours:Minutes:Seconds

    public String milliSecondsToTimer(long milliseconds) {
        // Formats as h:mm:ss, with the hour part only from one hour up and the hour unpadded.
        // Example: 3725000 ms gives 1 hour, 2 minutes and 5 seconds, so 1:02:05; 65000 ms gives
        // 01:05.
        String finalTimerString = "";
        String secondsString = "";
        String mintString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        // The remainder after whole hours is taken first, so minutes stay within 0 to 59.
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);

        if(hours > 0){
            finalTimerString = hours + ":";
        }
        // Prepending 0 to minutes if it is one digit
        if(minutes < 10){
            mintString = "0" + minutes;}
        else{
            mintString = minutes + "";
        }
        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;}
        else{
            secondsString = seconds + "";}

        finalTimerString = finalTimerString + mintString + ":" + secondsString;
        // return timer string
        return finalTimerString;
    }

    /**
     * Saves the live position into both keys while playing or paused and sets SavePathTime to No,
     * so onDestroy does not write them again. Then shows the com.facebook.ads interstitial if
     * loaded, else the Google one, else goes straight to the landing page.
     */
    public void onBackPressed() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor ed = sp.edit();

        ed.putString("SavePathTime","No");
        ed.putString("isFullScreen","No");

        if(GlobalVariables.isPlaying || GlobalVariables.isPaused)
        {
            // Reads the live player rather than the last tick, so this can be up to a second later
            // than PathTime.
            ed.putInt("PathTime",GlobalVariables._player.getCurrentPosition());
            ed.putInt("PathTimeWhenStopped",GlobalVariables._player.getCurrentPosition());
        }

        ed.apply();

        // The com.facebook.ads interstitial opens the landing page when dismissed; the Google one
        // does so when closed, and finish is called here right after show.
        if (_interstitialAd != null && _interstitialAd.isAdLoaded()) {
            _interstitialAd.show();
        }
        else if (_mInterstitialAdGoogle != null && _mInterstitialAdGoogle.isLoaded()) {
            _mInterstitialAdGoogle.show();
            finish();
        }
        else
        {
            previousActivity();
        }
        super.onBackPressed();

    }

   @Override
    protected void onPause() {

        super.onPause();

    }
    /**
     * Static, so it holds no reference to the activity; pages are 0-based positions, shown 1-based
     * in the tabs.
     */
    public static class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter drops the fragments of pages it no longer keeps and calls
            // this again when they come back.
            return page1.newInstance(position);
        }

        //Gives the title
        @Override
        public CharSequence getPageTitle(int position) {

            // Example: position 0 gives 1/216, position 215 gives 216/216.
            return  (position + 1) + "/216";

        }

        @Override
        public int getCount() {
            // Fixed page count, so positions run from 0 to 215.
            return 216;
        }

    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Saves the selected tab as the page to reopen and always leaves fullscreen off for the next
     * start. Stops this reader's ticker and call listening.
     */
    @Override
    protected void onDestroy() {

         // Saves the selected tab, which follows the pager through setupWithViewPager, and clears
         // fullscreen.
         final SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
         final SharedPreferences.Editor ed = _sharedPref.edit();
         ed.putInt("PageNumberSukhmaniSahib", _tabs.getSelectedTabPosition());
         ed.putString("isFullScreen","No");
         // Saves the live position only when SavePathTime is not No, which onBackPressed writes
         // together with its own save, and then marks the flag No.
         if(!_sharedPref.getString("SavePathTime","Yes").equals("No") && (GlobalVariables.isPlaying || GlobalVariables.isPaused))
         {
            ed.putString("SavePathTime","No");
            ed.putInt("PathTime",GlobalVariables._player.getCurrentPosition());
            ed.putInt("PathTimeWhenStopped",GlobalVariables._player.getCurrentPosition());
         }
        ed.apply();

        // A restarted instance posts its own ticker from onCreate while playing, so removing this
        // one keeps two chains from updating the shared views.
        handler.removeCallbacks(playbackRunnable);
        TelephonyManager _telephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (_telephonyMgr != null) {
            _telephonyMgr.listen(_listenToPhoneState, PhoneStateListener.LISTEN_NONE);
        }

        super.onDestroy();

    }


    /**
     * Adds the right-hand menu whose go, share, fullScreen and notification ids are handled in
     * onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_menu_drawer, menu);
        return true;
    }

    public boolean onPrepareOptionsMenu (Menu menu){

        // Hides the notification item when the stored flag is N or absent; findItem returns null
        // when the menu lacks that item.
        MenuItem _notificationMenuItem = menu.findItem(R.id.notification);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String _msgShow = sp.getString("IsShowMessageFromWebApi","N");

        if(_notificationMenuItem != null) {
            if (_msgShow.equals("N")) {
                _notificationMenuItem.setVisible(false);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // Saves the current tab before opening the go-to-page dialog, replacing any dialog already
        // under the tag dialog.
        if (id == R.id.go) {

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor ed = sp.edit();
            ed.putInt("PageNumberSukhmaniSahib", _tabs.getSelectedTabPosition());
            ed.apply();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            DialogFragment gotopage = GoToPage.newInstance(null);
            gotopage.show(ft, "dialog");
            return true;

        }
        else  if (id == R.id.share) {

            // Shares a text link through the system chooser; any exception is ignored.
            Intent intent = new Intent(Intent.ACTION_SEND);
            try {
                intent.putExtra(Intent.EXTRA_SUBJECT, "Install Sukhmani Sahib Paath with Audio");
                intent.putExtra(Intent.EXTRA_TEXT, "Download app by clicking on the link\n " + "https://play.google.com/store/apps/details?id=com.fenbetor.sukhmanisahib");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Choose a Share client :"));
            } catch (Exception e) {

            }
        }
        else if(id==R.id.fullScreen) {

            Enter_FullScreen();
        }
        else if(id==R.id.notification) {

            ShowMessageFetchedFromWebApi();
        }

        return super.onOptionsItemSelected(item);
    }


    @SuppressLint("NonConstantResourceId")
    public  boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Most entries start another screen and finish this one, so all state they need comes from
        // preferences and GlobalVariables.
        if (id == R.id.home) {
            startActivity( new Intent(this, MainActivity.class));
            finish();
        }
        else if (id == R.id.aboutus) {
            startActivity( new Intent(this, aboutus.class));
            finish();
        }
        else if (id == R.id.language) {

            // Language opens a dialog over this screen instead of leaving it; the current tab is
            // saved first.
            SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            final SharedPreferences.Editor ed = _sharedPref.edit();
            ed.putInt("PageNumberSukhmaniSahib", _tabs.getSelectedTabPosition());
            ed.apply();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            DialogFragment languageSelection = language_selection.newInstance(null);
            languageSelection.show(ft,"dialog");
        }
        else if (id == R.id.theme) {
            startActivity( new Intent(this, themechanger.class));
            finish();
        }
        else if (id == R.id.feedback) {
            startActivity( new Intent(this, feedback.class));
            finish();
        }
        else if(id == R.id.rateus) {

            // Tries the store app through a market URI and falls back to the store web page when
            // no activity handles it.
            try {
                Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenbetor.sukhmanisahib"));
                _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(_intent);
            } catch (ActivityNotFoundException e) {
                Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenbetor.sukhmanisahib"));
                _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(_intent);
            }
        }
        else if(id == R.id.aboutapp)
        {
            startActivity( new Intent(this, aboutapp.class));
            finish();
        }
        else if (id == R.id.moreapps) {

            try {
                // Opens the publisher search in the store app, with the web store search as the
                // fallback.
                Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Developer"));
                _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(_intent);
            } catch (ActivityNotFoundException e) {
                Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=example+developer&c=apps"));
                _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(_intent);
            }
        }
        else if(id == R.id.privacypolicy)
        {
            startActivity( new Intent(this, privacypolicy.class));
            finish();
        }
        // The drawer is closed for every selection, including those that finish this activity.
        DrawerLayout _drawer = findViewById(R.id.drawer_layout);
        _drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Maps the TelephonyManager call states to playback: idle calls Play, and ringing and off-hook
     * call Pause.
     */
    public class ListenToPhoneState extends PhoneStateListener {
        Context context;
        ListenToPhoneState(Context context)
        {
            this.context=context;
        }
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {

                case TelephonyManager.CALL_STATE_IDLE:
                    // Call ended or no call: resume playback
                    Play();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                // A ringing or off-hook call falls through to Pause, which acts only while
                // playing.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Pause();
                    break;
            }
        }
    }

    /**
     * Loads the font for the stored language and applies it, with _fontsize in sp, to the
     * page1_data text of the given page view. pa and hi have their own font paths, and any other
     * language uses the English one. A null view or missing layout leaves the text as it is, and
     * textSizeChanged is set to true in every case.
     */
    public void gettextviews_dynamic(View view, Float _fontsize) {

        // Obtain typeface

        String path = GlobalVariables.path;
        String pathHindi = GlobalVariables.pathHindi;
        String pathEnglish = GlobalVariables.pathEnglish;


        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = sp.getString("Language", GlobalVariables.language);

        Typeface tf;

        // A switch on a String compares with equals, so the stored code has to match a case
        // exactly.
        switch (lang) {
            case "pa":
                // createFromAsset builds a new Typeface on each call, and the page listener calls
                // this on every scroll step.
                tf = Typeface.createFromAsset(getAssets(), path);
                break;
            case "hi":
                tf = Typeface.createFromAsset(getAssets(), pathHindi);
                break;
            default:
                tf = Typeface.createFromAsset(getAssets(), pathEnglish);
                break;
        }

        if(view != null) {

            LinearLayout ll1 = view.findViewById(R.id.linear_layout1);

            if (ll1 != null)
            {
                //Linear Layout Page 1
                TextView viewPageNo = ll1.findViewById(R.id.page1_data);

                viewPageNo.setTypeface(null);
                viewPageNo.setTypeface(tf);

                viewPageNo.setTextSize(TypedValue.COMPLEX_UNIT_SP,_fontsize);
            }
        }
        GlobalVariables.textSizeChanged = true;
    }

    /**
     * Writes the language and sets localechanged; called on each page scroll and selection as well
     * as in onCreate.
     */
    private void SaveLanguage(String lang) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor ed = sp.edit();

        ed.putString("Language", lang);
        ed.putBoolean("localechanged", true);
        ed.apply();
    }

    /**
     * Shows the rating dialog only on launches 5, 15, 35, 55, 75 and 85, as counted by
     * AppPreferences; any other count does nothing.
     */
    private void showRateAppDialogIfNeeded() {

        int _launchCount = AppPreferences.getInstance(getApplicationContext()).getLaunchCount();

        if ((_launchCount == 5)
                || (_launchCount == 15)
                || (_launchCount == 35)
                || (_launchCount == 55)
                || (_launchCount == 75)
                || (_launchCount == 85)) {

            createAppRatingDialog(getString(R.string.rate_app_title), getString(R.string.rate_app_message)).show();
        }
    }

    /**
     * Builds, without showing, a rating dialog styled for the saved night mode. Rate opens the
     * store and records setAppRate; Ask later dismisses and calls resetLaunchCount.
     */
    private AlertDialog.Builder createAppRatingDialog(String pTitle, String pMessage) {

        InputMethodManager _imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (_imm != null) {
            _imm.hideSoftInputFromWindow(this.findViewById(android.R.id.content).getWindowToken(), 0);
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        //Message String
        final TextView messageText = new TextView(this);
        @SuppressLint("SetTextI18n") final SpannableString s = new SpannableString(pMessage);
        Linkify.addLinks(s, Linkify.WEB_URLS);
        messageText.setText(s);
        messageText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        messageText.setTextColor(Color.parseColor("#468ED0"));
        messageText.setPadding(70, 20, 20, 20);

        //Title String
        TextView alertTitle = new TextView(this);
        alertTitle.setText(pTitle);
        alertTitle.setPadding(70, 30, 20, 30);
        alertTitle.setTextSize(20);

        AlertDialog.Builder builder;

        if(sp.getString("NightMode", "No").equals("Yes"))
        {
            alertTitle.setTextColor(Color.WHITE);
            builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this, R.style.AlertDialogCustomDark));

        } else {

            alertTitle.setTextColor(Color.BLACK);
            builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(this, R.style.AlertDialogCustomLight));
        }

        builder.setPositiveButton(getString(R.string.dialog_app_rate), (dialog, which) -> {

            openAppInPlayStore(this);
            AppPreferences.getInstance(getApplicationContext()).setAppRate();
        });

        builder.setNeutralButton(getString(R.string.dialog_ask_later), (dialog, which) -> {
            dialog.dismiss();
            AppPreferences.getInstance(getApplicationContext()).resetLaunchCount();
        });

        builder.setView(messageText);
        builder.setCustomTitle(alertTitle);

        builder.create();

        // The caller shows the dialog
        return builder;
    }

    /**
     * Static so it can be called without this activity; FLAG_ACTIVITY_NEW_TASK lets a context that
     * is not an activity start the store screen.
     */
    public static void openAppInPlayStore(Context context) {
        try {
            Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenbetor.sukhmanisahib"));
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(_intent);
        } catch (ActivityNotFoundException e) {
            Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenbetor.sukhmanisahib"));
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(_intent);
        }
    }

    /**
     * Shows the stored title and body only when IsShowMessageFromWebApi is Y; missing keys give
     * empty strings. Ok has no action of its own because an AlertDialog button dismisses the
     * dialog.
     */
    @SuppressLint("SetTextI18n")
    private void ShowMessageFetchedFromWebApi() {

        SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String _msgShow = _sharedPref.getString("IsShowMessageFromWebApi","N");

        if(_msgShow.equals("Y")) {

            //Message String
            final TextView messageText = new TextView(this);
            final SpannableString s = new SpannableString(_sharedPref.getString("MessageBodyFromWebApi",""));
            Linkify.addLinks(s, Linkify.WEB_URLS);
            messageText.setText(s);
            messageText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            messageText.setTextColor(Color.parseColor("#468ED0"));
            messageText.setPadding(70, 20, 20, 20);

            //Title String
            TextView alertTitle = new TextView(this);
            alertTitle.setText(_sharedPref.getString("MessageTitleFromWebApi",""));
            alertTitle.setPadding(70, 30, 20, 30);
            alertTitle.setTextSize(20);

            AlertDialog.Builder builder;

            if(_sharedPref.getString("NightMode", "No").equals("Yes"))
            {
                alertTitle.setTextColor(Color.WHITE);
                builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(this, R.style.AlertDialogCustomDark));

            } else {

                alertTitle.setTextColor(Color.BLACK);
                builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(this, R.style.AlertDialogCustomLight));
            }

            builder.setPositiveButton("Ok", (dialog, which) -> {

            });

            builder.setView(messageText);
            builder.setCustomTitle(alertTitle);

            builder.create();

            builder.show();
        }
    }

    /**
     * Asks for an update when IsUpdateRequiredFromWebApi is true and CurrentVersionFromWebApi
     * differs from the installed version as cleaned by getAppVersion. Example: an installed
     * 2.1-beta is compared as 2.1. Update Now opens UpdateUrlFromWebApi.
     */
    public void GetAppVersionAndCheck() {

        SharedPreferences _sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean _isUpdateRequired = _sharedPref.getBoolean("IsUpdateRequiredFromWebApi", false);

        if(_isUpdateRequired) {

            String versionOne = getAppVersion(getApplicationContext());
            String versionTwo = _sharedPref.getString("CurrentVersionFromWebApi","");

            // TextUtils.equals treats two nulls as equal and does not throw on a null argument.
            if (!TextUtils.equals(versionTwo, versionOne)) {

                //Message String
                final TextView messageText = new TextView(this);
                final SpannableString s = new SpannableString("Please update the app to latest version to get the new features.");
                Linkify.addLinks(s, Linkify.WEB_URLS);
                messageText.setText(s);
                messageText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                messageText.setTextColor(Color.parseColor("#468ED0"));
                messageText.setPadding(70, 20, 20, 20);

                //Title String
                TextView alertTitle = new TextView(this);
                alertTitle.setText("New update available!");
                alertTitle.setPadding(70, 30, 20, 30);
                alertTitle.setTextSize(20);

                AlertDialog.Builder builder;

                if(_sharedPref.getString("NightMode", "No").equals("Yes"))
                {
                    alertTitle.setTextColor(Color.WHITE);
                    builder = new AlertDialog.Builder(
                            new ContextThemeWrapper(this, R.style.AlertDialogCustomDark));

                } else {

                    alertTitle.setTextColor(Color.BLACK);
                    builder = new AlertDialog.Builder(
                            new ContextThemeWrapper(this, R.style.AlertDialogCustomLight));
                }

                builder.setPositiveButton("Update Now", (dialog, which) -> {

                    redirectStore(_sharedPref.getString("UpdateUrlFromWebApi",""));
                });

                builder.setView(messageText);
                builder.setCustomTitle(alertTitle);

                builder.create();

                builder.show();
            }
        }
    }

    /**
     * Opens the given URL with whichever app handles it, in a new task.
     */
    public void redirectStore(String updateUrl) {

        Intent _intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(_intent);
    }

    /**
     * Returns versionName with letters and hyphens removed, or an empty string when the package is
     * not found.
     */
    private String getAppVersion(Context context) {

        String result = "";

        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Example: 2.1-beta becomes 2.1, and 3-a2 becomes 32.
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }
}
