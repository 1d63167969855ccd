/*
 * Hosts the main screen, where a bottom navigation bar switches among four fragments held in one
 * list (index 0 music, 1 home, 2 connect, 3 volume profile) by hiding and showing them rather than
 * replacing them, with an interstitial ad requested before each switch. One service is bound from
 * onCreate to onDestroy on Android O and later, and another from onStart to onStop; fragments
 * reach both through helpers such as startBoostService, setListener and updateNotification. Edge
 * lighting settings come from a private SharedPreferences file, read on create and again when a
 * launched activity returns result code 10101. Fragments register HomeActionListener objects,
 * which get theme updates and are also handed to the music control view. Intent extras can route a
 * launch or a new intent straight to the music tab.
 */
package com.lanrilor.equalizer.musicplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.platform.musiclibrary.manager.MusicManager;
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils;
import com.lanrilor.equalizer.musicplayer.ads.banner.BannerAdView;
import com.lanrilor.equalizer.musicplayer.ads.exitapp.ExitAdDialog;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.AdInterstitial;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.ads.location.LocationHelper;
import com.lanrilor.equalizer.musicplayer.alarm.VolumeProfileFragment;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.connect.ConnectFragment;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.event.MessageEvent;
import com.lanrilor.equalizer.musicplayer.helper.AppLogEvent;
import com.lanrilor.equalizer.musicplayer.helper.SupportInAppUpdate;
import com.lanrilor.equalizer.musicplayer.home.HomeActionListener;
import com.lanrilor.equalizer.musicplayer.home.HomeFragment;
import com.lanrilor.equalizer.musicplayer.music.fragment.MusicOnlineFragment;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;
import com.lanrilor.equalizer.musicplayer.service.MediaListenner2;
import com.lanrilor.equalizer.musicplayer.service.firebasefcm.BaseServiceMessageFCM;
import com.lanrilor.equalizer.musicplayer.utils.AppUtils;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.utils.Utils;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.EdgeLightingView;

import io.volume.SoundEffect;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity
    implements BottomNavigationView.OnNavigationItemSelectedListener {

  /**
   * Intent extra key: when true, handleOpenMusicTab switches to tab 0 after a 300 ms delay.
   */
  public static final String OPEN_TAB_MUSIC = "open_tab_music";

  /**
   * Action codes for startActionMusic, which passes them unchanged to the music control view.
   */
  public static final int ACTION_MUSIC_NEXT = 201;
  public static final int ACTION_MUSIC_PREVIOUS = 202;
  public static final int ACTION_MUSIC_PAUSE = 203;
  @BindView(R.id.nav_view) BottomNavigationView navView;
  @BindView(R.id.layout_banner_music_home) CustomViewControlMusic viewControlMusic;
  @BindView(R.id.activity_main_view_edge_lighting) EdgeLightingView viewEdgeLighting;
  /**
   * Request code that checkPlayServices passes to onActivityResult when Play services report
   * SUCCESS.
   */
  public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1999;
  @BindView(R.id.viewLoadingMain) View viewLoading;

  public SupportInAppUpdate inAppUpdate;
  public BoostService boostService;
  public AudioManager audioManager;
  public ActivityResultLauncher<Intent> activityResultLauncher = null;
  public int pendingTab = 1;
  /**
   * Index into fragments of the visible tab; it starts at 0, so the first showFragment(1) hides
   * the music fragment and shows home.
   */
  public int currentTab = 0;
  public long lastPressTime = 0L;
  public boolean hasShownAd = false;
  public boolean isDataLoaded = false;
  public boolean isTabsReady = false;
  /**
   * True when the activity is restored from saved state; checkNavItem then defers the menu check
   * to a posted task.
   */
  public boolean isRecreated = false;
  /**
   * Tab number, list index and bottom menu position must all match, because showFragment indexes
   * this list and checkNavItem indexes the menu with the same number.
   */
  public List<Fragment> fragments = new ArrayList<>();
  public HomeFragment homeFragment;
  /**
   * Set by the first back press on the home tab and cleared 2000 ms later by resetExitPending, so
   * a second press inside that window exits.
   */
  public boolean exitPending = false;
  /**
   * Registered listeners, kept free of duplicates by subscribeObserve; each gets updateTheme when
   * a launched activity returns a theme id.
   */
  public final List<HomeActionListener> homeListeners = new ArrayList<>();
  public BannerAdView bannerAd;
  public SharedPreferences preferences;
  public BoostVolumeService.Listener volumeListener;
  public BoostVolumeService boostVolumeService;
  /**
   * Guards calls on boostVolumeService; set on connect and cleared on disconnect, so helpers skip
   * or buffer work while it is false.
   */
  public boolean isVolumeServiceBound = false;
  public ExitAdDialog exitAdDialog;
  /**
   * Tracks onResume/onPause so the exit ad dialog is consulted on back press only while the
   * activity is in the foreground.
   */
  public boolean isResumed = false;

  public boolean isBoostServiceBound = false;

  /**
   * Connection for the boost service, which is bound only on Android O and later; on connect it
   * takes the service out of the foreground and marks it bound so startBoostService can call it
   * directly.
   */
  public final ServiceConnection boostServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      BoostService.BoostBinder boostBinder = (BoostService.BoostBinder) service;
      boostService = boostBinder.getService();
      boostService.stopForeground();
      isBoostServiceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      isBoostServiceBound = false;
    }
  };

  @OnClick(R.id.viewCurrentMusic)
  public void openNowPlaying() {
  }

  /**
   * Connection for the volume service, bound in onStart and unbound in onStop, so it reconnects
   * each time the activity becomes visible.
   */
  public final ServiceConnection volumeServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      BoostVolumeService.BoostVolumeBinder binder = (BoostVolumeService.BoostVolumeBinder) service;
      boostVolumeService = binder.getService();
      isVolumeServiceBound = true;
      // Hands over a listener that setListener buffered before the binding existed.
      if (volumeListener != null) {
        boostVolumeService.setListener(volumeListener);
      }
      // Pushes the current boost value for the music player's audio session into the service
      // notification as soon as the link exists.
      SoundEffect soundEffect = SoundEffect.get(
          MainActivity.this, MusicManager.get().getAudioSessionId());
      boostVolumeService.updateNotification(soundEffect.getVolumeBoostCurrentValue());
      Intent intent = new Intent(MainActivity.this, BoostVolumeService.class);
      // On O and later the service is started as a foreground service only after binding; below O
      // it was already started with startService in onCreate.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.startForegroundService(MainActivity.this, intent);
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      isVolumeServiceBound = false;
    }
  };

  @Override
  public @Nullable Toolbar addToolbar() {
    return null;
  }

  @Override
  public int onLayout() {
    return R.layout.activity_main;
  }

  /**
   * Order matters here: the fragments are built before any nav selection, and preferences are
   * loaded before the result callback and setupEdgeLighting read them.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FireBaseLogEvents.getInstance().log("MAIN_OPEN");
    getLifecycle().addObserver(viewControlMusic);
    // A non-null bundle means the system recreated the activity, which changes how checkNavItem
    // updates the menu.
    isRecreated = savedInstanceState != null;
    navView.setOnNavigationItemSelectedListener(this);
    EventBus.getDefault().register(this);
    setupFragments(currentTab);
    setupInAppUpdate();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Intent intent = new Intent(this, BoostService.class);
      bindService(intent, boostServiceConnection, Context.BIND_AUTO_CREATE);
    }
    bannerAd = findViewById(R.id.viewBannerAds);
    LogUtil.m("====country code: " + LocationHelper.INSTANCE.getCountryCode());
    // Unless the intent asks for the music tab, home is selected after layout; setupFragments has
    // usually set currentTab to 1 already, so if the listener fires it stops at the equality check
    // and no ad is requested.
    if (!handleSwitchMusicIntent()) {
      navView.post(() -> navView.setSelectedItemId(R.id.nav_home));
    }
    audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    checkPlayServices();
    markFavouriteCreated();
    // This may also schedule tab 0 after 300 ms, which then wins over the home selection above.
    handleOpenMusicTab(getIntent());
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // Uses the package name plus "_preferences", the same file name Android uses for default
    // shared preferences, so settings saved elsewhere under default preferences are visible here.
    preferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
    // Registered during onCreate because the Activity Result API requires registration before the
    // activity is started.
    activityResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            switch (result.getResultCode()) {
              // Re-applies edge lighting settings after the launched activity returns; the overlay
              // shows only when the feature is on and the separate service flag is off, otherwise
              // it is removed from layout with GONE.
              case 10101:
                if (MainActivity.this.readBoolean("is_turn_on_edge_lighting", false)
                    && !MainActivity.this.readBoolean("is_service_edge_lighting_running", false)) {
                  viewEdgeLighting.setVisibility(View.VISIBLE);
                  viewEdgeLighting.setRadiusBottomIn(
                      readInt("pref_set_radius_bottom_in", 0));
                  viewEdgeLighting.setRadiusTopIn(
                      readInt("pref_set_radius_top_in", 0));
                  viewEdgeLighting.setRadiusTopOut(
                      readInt("pref_set_radius_top_out", 0));
                  viewEdgeLighting.setRadiusBottomOut(
                      readInt("pref_set_radius_bottom_out", 0));
                  viewEdgeLighting.setWidth(
                      readInt("pref_width", 0));
                  // Speed defaults to 7 while every radius and the width default to 0, matching
                  // the defaults used in setupEdgeLighting.
                  viewEdgeLighting.setSpeed(
                      readInt("pref_speed", 7));
                } else {
                  viewEdgeLighting.setVisibility(View.GONE);
                }
                return;
              case 10110:
                // Nothing is forwarded unless the result carries a non-null theme id extra.
                if (result.getData() == null
                    || result.getData().getStringExtra("activity_result_theme_id") == null) {
                  return;
                }
                for (HomeActionListener homeActionListener : homeListeners) {
                  homeActionListener.updateTheme(result.getData().getStringExtra("activity_result_theme_id"));
                }
            }
          }
        });
    setupEdgeLighting();
    loadInterstitialAd();
    BaseServiceMessageFCM.checkNotifyPermission(this);
    // The exit ad dialog is created and preloaded only for users who have not purchased;
    // onBackPressed treats a null dialog as no exit ad.
    if (!AppPreference.get(this).isPurchased()) {
      exitAdDialog = new ExitAdDialog(this);
      exitAdDialog.loadNativeExit();
    }
    Intent intent = new Intent(this, BoostVolumeService.class);
    // Below O the volume service is started plainly; on O and later the connection callback starts
    // it as a foreground service instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      startService(intent);
    }
    KeyboardVisibilityEvent.setEventListener(this,
        new KeyboardVisibilityEventListener() {
          @Override
          public void onVisibilityChanged(boolean isOpen) {
            // Hides the banner while the soft keyboard is open, so it cannot cover input, and
            // shows it again when the keyboard closes.
            if (isOpen) {
              bannerAd.setVisibility(View.GONE);
            } else {
              bannerAd.setVisibility(View.VISIBLE);
            }
          }
        });
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onStart() {
    super.onStart();
    AppLogEvent.logCatT("onStart: main");
    Intent intent = new Intent(this, BoostVolumeService.class);
    bindService(intent, volumeServiceConnection, Context.BIND_AUTO_CREATE);
    // Purchased users never see the banner; this runs on every start, so a purchase made elsewhere
    // takes effect on return.
    if (bannerAd != null && AppPreference.get(this).isPurchased()) {
      bannerAd.setVisibility(View.GONE);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pairs with the bind in onStart so each visible period holds exactly one binding.
    unbindService(volumeServiceConnection);
  }

  @Override
  public void onDestroy() {
    // Exceptions from unbinding are caught so that stopping the service, unregistering from
    // EventBus and releasing the dialog still run.
    try {
      // Unbinds whenever onCreate bound the service, connected or not.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        unbindService(boostServiceConnection);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // Stops the boost service explicitly, since unbinding alone does not end a service that was
    // also started.
    stopService(new Intent(this, BoostService.class));
    EventBus.getDefault().unregister(this);
    if (exitAdDialog != null) {
      exitAdDialog.onDestroyView();
    }
    // Cleared so startActivityForResult falls back to startActivity after destruction.
    activityResultLauncher = null;
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent messageEvent) {
    // Event setting 4 finishes the activity; other values are ignored.
    switch (messageEvent.getEventSetting()) {
      case 4:
        finish();
        break;
    }
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    // Any item not listed below, such as the music item selected by handleSwitchMusicIntent,
    // leaves tabId at 0, the music tab.
    int tabId = 0;

    switch (item.getItemId()) {
      case R.id.nav_home:
        displayMusicControl(true);
        FireBaseLogEvents.getInstance().log("MAIN_CLICK_FG", "BOOST");
        tabId = 1;
        break;

      case R.id.nav_connect:
        displayMusicControl(false);
        FireBaseLogEvents.getInstance().log("MAIN_CLICK_FG", "DEVICE");
        tabId = 2;
        break;

      case R.id.nav_volume_control:
        displayMusicControl(false);
        FireBaseLogEvents.getInstance().log("MAIN_CLICK_FG", "CONTROL");
        tabId = 3;
        break;
    }

    // Reselecting the visible tab does nothing, which also stops an ad from showing for it.
    if (currentTab == tabId) return true;

    // Copied into a final local so the ad callbacks can capture it.
    final int selectedTab = tabId;

    // ===== Ads flow =====
    switch (tabId) {

      // The tab switch happens inside the ad callback, so it runs only when the ad helper reports
      // an outcome, whatever that outcome is.
      case 0: // Music
        AdsHelperUtils.showAdsInter(
            "it_equalizer",
            this,
            viewLoading,
            codeType -> selectTabAfterAd(selectedTab, codeType)
        );
        return true;

      case 1: // Boost
      case 2: // Connect
      case 3: // Volume control
        // Same ad flow, but the callback also offers the one-time shortcut when the volume tab
        // opens.
        AdsHelperUtils.showAdsInter(
            "it_equalizer",
            this,
            viewLoading,
            codeType -> handleAdTabSelected(selectedTab, codeType)
        );
        return true;
    }

    return false;
  }

  /**
   * ===============================
   * TAB SELECTED AFTER ADS
   * ===============================
   */
  private Unit selectTabAfterAd(int tabId, ShowAdsListener.CodeType codeType) {
    pendingTab = tabId;
    showFragment(tabId);
    return Unit.INSTANCE;
  }

  private Unit handleAdTabSelected(int tabId, ShowAdsListener.CodeType codeType) {
    showFragment(tabId);

    // The shortcut is created once: the flag is cleared before the shortcut call, so a later visit
    // to tab 3 skips it.
    if (AppPreference.get(this).isCreateShortcut() && tabId == 3) {
      AppPreference.get(this).setCreateShortcut(false);
      Utils.createShortcut(this);
    }
    return Unit.INSTANCE;
  }

  /**
   * Builds the four fragments in tab order, removes fragments restored by the system except
   * Glide's request manager fragment, then adds each new one with its index as tag and hides all
   * except index 1.
   */
  public final void setupFragments(int tab) {
    try {
      homeFragment = new HomeFragment();
      MusicOnlineFragment musicOnlineFragment = new MusicOnlineFragment();
      ConnectFragment connectFragment = new ConnectFragment();
      VolumeProfileFragment volumeControlFragment = new VolumeProfileFragment();
      fragments.add(musicOnlineFragment);
      fragments.add(homeFragment);
      fragments.add(connectFragment);
      fragments.add(volumeControlFragment);
      int size = fragments.size();

      FragmentManager fragmentManager = getSupportFragmentManager();
      // After recreation the fragment manager restores the old fragments; without removing them,
      // stale copies would stack in the same container under the new ones.
      List<Fragment> listFragment = getSupportFragmentManager().getFragments();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      for (Fragment fragment : listFragment) {
        if (!(fragment instanceof SupportRequestManagerFragment)) {
          fragmentTransaction.detach(fragment);
          fragmentTransaction.remove(fragment);
        }
      }
      fragmentTransaction.commit();
      // Each fragment gets its own transaction and commitAllowingStateLoss, so a commit after
      // state is saved does not throw.
      for (int i = 0; i < size; i++) {
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(i);

        if (fragment != null) {
          if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.page_main, fragment, String.valueOf(i));
          }
          if (i != 1) {
            fragmentTransaction.hide(fragment).commitAllowingStateLoss();
          } else {
            fragmentTransaction.commitAllowingStateLoss();
          }
        }
      }
      // Shows home and checks menu position 1; the tab argument of this method is not used for
      // this.
      showTab(1);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Throws IndexOutOfBoundsException if the list is empty, which showFragment's catch absorbs.
   */
  public final Fragment getCurrentFragment() {
    return fragments.get(currentTab);
  }

  /**
   * Calls onPause and onResume by hand because hiding and showing a fragment does not move it
   * through those lifecycle states; any exception, such as an index out of range, is printed and
   * leaves currentTab unchanged.
   */
  public final void showFragment(int tab) {
    try {
      Fragment toShowFragment = fragments.get(tab);
      Fragment oldFragment = getCurrentFragment();
      if (oldFragment.isAdded()) {
        oldFragment.onPause();
      }

      // currentTab is set here as well as after the commit, so an added fragment is recorded as
      // current even when the activity is finishing and no transaction runs.
      if (toShowFragment.isAdded()) {
        currentTab = tab;
        toShowFragment.setUserVisibleHint(true);
        toShowFragment.onResume();
      }
      // Skips the transaction while finishing, when changing fragments is pointless.
      if (!isFinishing()) {
        getSupportFragmentManager().beginTransaction()
            .hide(oldFragment)
            .show(toShowFragment)
            .commitAllowingStateLoss();
        currentTab = tab;
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void resetExitPending() {
    exitPending = false;
  }

  /**
   * Back from any tab other than home returns to home; on home it exits only if the user has
   * rated, or if a second press lands within 2000 ms of the first.
   */
  @Override
  public void onBackPressed() {
    if (currentTab != 1) {
      showTab(1);
      displayMusicControl(true);
      return;
    }
    // While the exit ad dialog reports it is showing, back is consumed here.
    if (isResumed && exitAdDialog != null && exitAdDialog.isShowExitAds()) {
      return;
    }
    if (AppPreference.get(this).isRated()
        || exitPending) {
      super.onBackPressed();
      return;
    }

    exitPending = true;
    Toast.makeText(
        this,
        getText(R.string.home_messge_back),
        Toast.LENGTH_SHORT
    ).show();
    // A new Handler with no Looper argument attaches to the main thread's looper here, so the
    // reset runs on the UI thread after 2 seconds.
    new Handler().postDelayed(this::resetExitPending, 2000);
  }

  @Override
  public void onPause() {
    super.onPause();
    isResumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    isResumed = true;
  }

  /**
   * Stores the new intent first because handleSwitchMusicIntent reads getIntent() rather than its
   * argument.
   */
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    if (!handleSwitchMusicIntent()) {
      handleOpenMusicTab(intent);
    }
  }

  /**
   * Switches the fragment and checks the bottom menu item at the same index, so the menu follows
   * tabs opened from code.
   */
  public final void showTab(int tab) {
    showFragment(tab);
    checkNavItem(tab);
  }

  /**
   * The music item is selected through a post, so it runs after layout and goes through
   * onNavigationItemSelected with its ad flow.
   */
  public final boolean handleSwitchMusicIntent() {
    boolean result = getIntent().getBooleanExtra("intent_switch_music", false);
    if (result) {
      navView.post(() -> navView.setSelectedItemId(R.id.nav_music_online));
    }
    return result;
  }

  public final boolean handleOpenMusicTab(Intent intent) {
    if (intent == null) {
      return false;
    }
    boolean shouldOpen = intent.getBooleanExtra(OPEN_TAB_MUSIC, false);
    if (shouldOpen) {
      // The 300 ms delay lets the launch-time home selection run before the music tab is shown.
      new Handler().postDelayed(() -> showTab(0), 300);
    }
    return shouldOpen;
  }

  /**
   * After recreation the check is posted so it runs after the restored menu state, which would
   * otherwise override it.
   */
  public final void checkNavItem(int tabId) {
    if (navView != null) {
      if (isRecreated) {
        new Handler().post(() -> navView.getMenu().getItem(tabId).setChecked(true));
      } else {
        navView.getMenu().getItem(tabId).setChecked(true);
      }
    }
  }

  /**
   * Starts an update only when the reported available version code is greater than the installed
   * one; failures are ignored.
   */
  public final void setupInAppUpdate() {
    try {
      inAppUpdate = new SupportInAppUpdate(this, findViewById(R.id.viewMainRoot));
      inAppUpdate.configInAppUpdate();
      inAppUpdate.addOnSuccessListener(new SupportInAppUpdate.OnSuccessListener() {
        @Override
        public void onSuccess(AppUpdateInfo result) {
          if (result.availableVersionCode() > AppUtils.getCurrentAppVersionCode(MainActivity.this)) {
            if (inAppUpdate != null) {
              inAppUpdate.startUpdate(result);
            }
          }
        }

        @Override
        public void onFailure() {

        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only writes the flag when it is not yet set, so repeated launches do not rewrite it.
   */
  public final void markFavouriteCreated() {
    if (!AppPreference.get(this).isCreateFavourite()) {
      AppPreference.get(this).setCreatedFavourite(true);
    }
  }

  /**
   * Preloads the home interstitial, then lets the application object show its own ad when it is a
   * MainApplication; any exception is printed and ignored.
   */
  public final void loadInterstitialAd() {
    try {
      AdInterstitial.INSTANCE.load(MainActivity.this, AdInterstitial.PlacementLoad.Home2);
      Application application = getApplication();
      if (!(application instanceof MainApplication)) {
        return;
      }
      ((MainApplication) application).showAdIfAvailable(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * When Play services are available, onActivityResult is called directly with RESULT_OK and no
   * data; other status codes return without action.
   */
  public final void checkPlayServices() {
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(this);
    if (result != ConnectionResult.SUCCESS) {
      return;
    }
    onActivityResult(REQUEST_GOOGLE_PLAY_SERVICES, Activity.RESULT_OK, null);
  }

  /**
   * Ignores duplicates, so a fragment that subscribes twice is neither stored nor forwarded to the
   * music control view twice.
   */
  public void subscribeObserve(HomeActionListener homeActionListener) {
    if (homeListeners.contains(homeActionListener)) {
      return;
    }
    homeListeners.add(homeActionListener);
    viewControlMusic.subscribeObserve(homeActionListener);
  }

  /**
   * Stops after the first match, since removing inside a for-each loop and then continuing would
   * throw ConcurrentModificationException.
   */
  public void unsubscribeObservation(HomeActionListener homeActionListener) {
    for (HomeActionListener temp : homeListeners) {
      if (temp.equals(homeActionListener)) {
        homeListeners.remove(temp);
        break;
      }
    }
    viewControlMusic.unsubscribeObservation(homeActionListener);
  }

  /**
   * Falls back to a plain startActivity when the launcher is null after onDestroy or launching
   * throws; in that case no result reaches the callback.
   */
  public void startActivityForResult(Intent intent) {
    if (this.activityResultLauncher != null) {
      try {
        this.activityResultLauncher.launch(intent);
        return;
      } catch (Exception unused) {
        startActivity(intent);
        return;
      }
    }
    startActivity(intent);
  }

  public String getMusicLink() {
    return getIntent().getStringExtra("intent_link_music");
  }

  public String getStrPackageMusicController() {
    return viewControlMusic.getStrPackageMusicController();
  }

  public MediaListenner2 getRCService() {
    return viewControlMusic.getmRCService();
  }

  public boolean isConnectMusic() {
    return viewControlMusic.getIsConnectMusic();
  }

  /**
   * Colors are set in a post so the view is laid out first; start runs at once with the saved
   * geometry, and visibility uses INVISIBLE rather than GONE, so the view keeps its layout space.
   */
  public final void setupEdgeLighting() {
    viewEdgeLighting.post(new Runnable() {
      @Override
      public void run() {
        int[] list = new int[3];
        list[0] = ContextCompat.getColor(MainActivity.this, R.color.red);
        list[1] = ContextCompat.getColor(MainActivity.this, R.color.blue);
        list[2] = ContextCompat.getColor(MainActivity.this, R.color.yellow);
        viewEdgeLighting.setColors(list);
      }
    });

    viewEdgeLighting.start(
        readInt("pref_set_radius_top_in", 0),
        readInt("pref_set_radius_bottom_in", 0),
        readInt("pref_set_radius_top_out", 0),
        readInt("pref_set_radius_bottom_out", 0),
        readInt("pref_width", 0),
        readInt("pref_speed", 7)
    );
    if (readBoolean("is_turn_on_edge_lighting", false) && !readBoolean("is_service_edge_lighting_running", false)) {
      viewEdgeLighting.setVisibility(View.VISIBLE);
    } else {
      viewEdgeLighting.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Before the volume service is bound the listener is kept and applied in onServiceConnected;
   * only the most recent one is kept.
   */
  public void setListener(BoostVolumeService.Listener listener) {
    if (isVolumeServiceBound) {
      this.boostVolumeService.setListener(listener);
    } else {
      volumeListener = listener;
    }
  }

  /**
   * Updates made while unbound are dropped; the connection callback sends the current value on the
   * next bind.
   */
  public void updateNotification(int value) {
    if (isVolumeServiceBound) {
      this.boostVolumeService.updateNotification(value);
    }
  }

  public void startActionMusic(int type) {
    viewControlMusic.startActionMusic(type);
  }

  /**
   * A true argument hides the control and false shows it; when no music is connected and the
   * control is already GONE it stays hidden.
   */
  public void displayMusicControl(boolean isCurrent) {
    if (!viewControlMusic.getIsConnectMusic()
        && viewControlMusic.getVisibility() == View.GONE) {
      return;
    }
    viewControlMusic.setVisibility((isCurrent) ? View.GONE : View.VISIBLE);
  }

  public void showBottomMenu() {
    if (navView != null) {
      navView.setVisibility(View.VISIBLE);
    }
  }

  public void hideBottomMenu() {
    if (navView != null) {
      navView.setVisibility(View.GONE);
    }
  }

  /**
   * Both readers depend on preferences being assigned in onCreate; calling them earlier throws
   * NullPointerException.
   */
  public final int readInt(String key, int value) {
    return preferences.getInt(key, value);
  }

  public final boolean readBoolean(String key, boolean value) {
    return preferences.getBoolean(key, value);
  }

  /**
   * Below O the value goes to the service in a start intent; on O and later it goes straight to
   * the bound service, and false means the binding is not ready yet, so the caller must retry.
   */
  public boolean startBoostService(int valueBoost) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      Intent intent = new Intent(this, BoostService.class);
      intent.putExtra("value_change", valueBoost);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startService(intent);
      return true;
    }

    if (isBoostServiceBound) {
      boostService.boostVolume(valueBoost);
      return true;
    }

    return false;
  }

  public AudioManager audioManager() {
    return audioManager;
  }

  public void visibilityNavView(boolean visibility) {
    navView.setVisibility(visibility ? View.VISIBLE : View.GONE);
  }

  /**
   * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
   */
  public void visibilityEdge(int visibilityEdge) {
    viewEdgeLighting.setVisibility(visibilityEdge);
  }

  public void hideAds() {
    if (bannerAd != null) {
      bannerAd.setVisibility(View.GONE);
    }
  }
}
