/*
 * Runs the app's main screen: a side drawer of display settings, a four-tab strip that swaps
 * fragments into one container, and ad loading. onCreate asks for notification permission and
 * starts loading an interstitial and a native ad. It then builds the tabs and drawer and opens the
 * Timer tab. The tab listener and makeFragmentVisible keep tabpos and currentFragment in step, and
 * each drawer control writes its choice to AppPref at once. Static fields (maincontext, the
 * interstitial, the native ad and the back-screen listener) let other screens call BackPressedAd
 * and LoadAd, so they hold whatever the latest MainActivity set.
 */
package com.ralvilia.fastinghours.tracker.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.tabs.TabLayout;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.adapters.CustomSpinnerAdapter;
import com.ralvilia.fastinghours.tracker.dailyAlarm.AlarmUtil;
import com.ralvilia.fastinghours.tracker.databinding.ActivityMainBinding;
import com.ralvilia.fastinghours.tracker.databinding.AlertPermissionDialogBinding;
import com.ralvilia.fastinghours.tracker.fragments.FastsFragment;
import com.ralvilia.fastinghours.tracker.fragments.HistoryFragment;
import com.ralvilia.fastinghours.tracker.fragments.StatsFragment;
import com.ralvilia.fastinghours.tracker.fragments.TimerFragment;
import com.ralvilia.fastinghours.tracker.fragments.WeightFragment;
import com.ralvilia.fastinghours.tracker.models.SpinnerRowModel;
import com.ralvilia.fastinghours.tracker.utils.AdConstants;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.BetterActivityResult;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.ralvilia.fastinghours.tracker.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the notification permission answer reaches
 * onPermissionsGranted or onPermissionsDenied.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code sent with the POST_NOTIFICATIONS request; onPermissionsGranted compares against
     * it before opening the exact-alarm dialog.
     */
    public static final int RC_NOTIFICATION = 1566;

    ActivityMainBinding binding;
    Spinner timespinner;
    Spinner unitofWeight;
    Spinner spinner;
    /**
     * Set true whenever a drawer control (time spinner, weight unit spinner, 24-hour switch or
     * date-format spinner) reports a choice.
     */
    boolean isChange = false;
    /**
     * The fragment last passed to makeFragmentVisible; the native ad callbacks and the settings
     * result use it to reach the visible tab's fragment.
     */
    Fragment currentFragment;
    /**
     * Rows of the date-format spinner: each value is a date pattern that is saved to AppPref, and
     * each label is one sample date written in that pattern.
     */
    ArrayList<SpinnerRowModel> dateFormatList;
    ImageView timeclick;
    ImageView unitclik;

    /**
     * Index of the tab whose fragment was last shown; the tab listener compares against it so
     * selecting the tab already on screen does not rebuild its fragment.
     */
    int tabpos;
    /**
     * Latest loaded native ad, shared through this static field; each new load destroys the one it
     * replaces, and onDestroy destroys and clears it.
     */
    public static NativeAd nativeAd;
    /**
     * An interstitial that is loaded and not yet shown, or null; it is cleared once shown or after
     * a show or load failure, so BackScreen knows to load another.
     */
    private static InterstitialAd admob_interstitial = null;
    private static AdManagerInterstitialAd adManagerInterstitialAd;
    Switch timeformate;
    String title = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    String playStoreUrl = "";
    /**
     * Set to the activity in onCreate; the static ad methods and the alarm code use it as their
     * Context, so they depend on onCreate having run.
     */
    public static Context maincontext;

    /**
     * Callback of the screen that asked for a back navigation; BackScreen calls it after the
     * interstitial is dismissed, fails to show, or is skipped.
     */
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * built; onOptionsItemSelected launches the Setting screen through it.
     */
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    /**
     * Stores the caller's listener, then shows the interstitial only when one is loaded and
     * adShown is even; otherwise it goes straight to BackScreen. adShown rises on every call, so
     * with an ad always ready, calls 1, 3 and 5 (adShown 0, 2, 4) show it and calls 2 and 4 skip
     * it. After a successful show, the listener runs later from the dismiss callback set in
     * LoadAd, not here.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener backScreenListener) {
        mAdBackScreenListener = backScreenListener;

        // Show the interstitial on every second back navigation
        if (admob_interstitial != null && AdConstants.adShown % 2 == 0) {
            // If show throws, BackScreen runs at once so navigation still happens; the counters
            // below still advance.
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            // adCount counts shows tried; BackScreen stops loading new interstitials once it
            // reaches adLimit.
            AdConstants.adCount++;
            AdConstants.adShown++;
        } else {
            AdConstants.adShown++;
            BackScreen();
        }

    }

    /**
     * Runs the pending listener, then preloads the next interstitial only while adCount is below
     * adLimit and none is held. For example, with adLimit 3 and adCount 3, no further LoadAd call
     * is made from here.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();

        if (AdConstants.adCount < AdConstants.adLimit) {
            if (admob_interstitial == null) {
                LoadAd();
            }
        }
    }

    /**
     * Returns at once in ad-free mode. Otherwise it requests an interstitial for
     * AdConstants.AD_Full and stores it in admob_interstitial when it arrives. The dismiss and
     * show-failure callbacks both lead to BackScreen, so the waiting screen's listener runs once
     * the ad is gone. Any exception is printed and swallowed, which leaves the field as it was.
     */
    public static void LoadAd() {

        try {
            if (AppPref.getIsAdfree(maincontext)) {
                return;
            }
            Log.d("Loadad", "called");
            // One callback object per load, attached to the ad in onAdLoaded below.
            FullScreenContentCallback adListener = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The field was already cleared in onAdShowedFullScreenContent, so BackScreen
                    // here may load a fresh interstitial.
                    BackScreen();
                    // Code to be invoked when the ad dismissed full screen content.
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    admob_interstitial = null;
                    // Code to be invoked when the ad failed to show full screen content.
                    BackScreen();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing on show keeps a used ad from being shown a second time by
                    // BackPressedAd.
                    admob_interstitial = null;
                    // Code to be invoked when the ad is shown full screen content.
                }
            };

            AdRequest mAdRequest = new AdRequest.Builder().build();

            InterstitialAd.load(maincontext, AdConstants.AD_Full, mAdRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error.
                            admob_interstitial = null;
                            super.onAdFailedToLoad(loadAdError);
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            // The callback is attached only after loading, so it applies to this
                            // one ad.
                            admob_interstitial.setFullScreenContentCallback(adListener);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds 25 rows in a fixed order: six with dots, six with dashes and six with slashes, then
     * seven with month names. Within each separator group the three two-digit-year patterns come
     * before the three four-digit-year ones. The spinner position and getPositionByValue both rely
     * on this order, so inserting a row shifts every later index. A new list replaces the field on
     * each call.
     */
    private void fillDateFormatList() {
        dateFormatList = new ArrayList<>();
        SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM.dd.yy");
        spinnerRowModel.setLabel("10.28.15");

        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd.MM.yy");
        spinnerRowModel.setLabel("28.10.15");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy.MM.dd");
        spinnerRowModel.setLabel("15.10.28");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM.dd.yyyy");
        spinnerRowModel.setLabel("10.28.2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd.MM.yyyy");
        spinnerRowModel.setLabel("28.10.2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy.MM.dd");
        spinnerRowModel.setLabel("2015.10.28");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM-dd-yy");
        spinnerRowModel.setLabel("10-28-15");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd-MM-yy");
        spinnerRowModel.setLabel("28-10-15");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy-MM-dd");
        spinnerRowModel.setLabel("15-10-28");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM-dd-yyyy");
        spinnerRowModel.setLabel("10-28-2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd-MM-yyyy");
        spinnerRowModel.setLabel("28-10-2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy-MM-dd");
        spinnerRowModel.setLabel("2015-10-28");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM/dd/yy");
        spinnerRowModel.setLabel("10/28/15");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd/MM/yy");
        spinnerRowModel.setLabel("28/10/15");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yy/MM/dd");
        spinnerRowModel.setLabel("15/10/28");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MM/dd/yyyy");
        spinnerRowModel.setLabel("10/28/2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd/MM/yyyy");
        spinnerRowModel.setLabel("28/10/2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy/MM/dd");
        spinnerRowModel.setLabel("2015/10/28");
        dateFormatList.add(spinnerRowModel);

        // MMM rows give the short month name and the MMMM rows below give the full name, as their
        // labels show.
        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMM dd yyyy");
        spinnerRowModel.setLabel("Oct 28 2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd MMM yyyy");
        spinnerRowModel.setLabel("28 Oct 2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("yyyy MMM dd");
        spinnerRowModel.setLabel("2015 Oct 28");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMMM dd yyyy");
        spinnerRowModel.setLabel("October 28 2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd MMMM yyyy");
        spinnerRowModel.setLabel("28 October 2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("MMM dd, yyyy");
        spinnerRowModel.setLabel("Oct 28, 2015");
        dateFormatList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("dd MMM, yyyy");
        spinnerRowModel.setLabel("28 Oct, 2015");
        dateFormatList.add(spinnerRowModel);

    }


    /**
     * Linear, case-insensitive search by pattern, returning the first matching index. When nothing
     * matches, or value is null (equalsIgnoreCase returns false for null), it returns 0, the
     * MM.dd.yy row. For example, "dd-mm-yyyy" matches index 10, the dd-MM-yyyy row.
     */
    private static int getPositionByValue(ArrayList<SpinnerRowModel> arrayList, String value) {
        for (int i = 0; i < arrayList.size(); i++) {
            SpinnerRowModel spinnerRowModel = arrayList.get(i);

            if (spinnerRowModel.getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Looks up the drawer views, then adds the four tabs in the order Timer, Fasts, History,
     * Weight. Positions 0 to 3 are what setupTabIcons and the tab listener assume. The first tab
     * added becomes selected without any listener firing, since the listener is attached later in
     * setupview.
     */
    private void init() {
        timespinner = findViewById(R.id.timespinner);
        unitofWeight = findViewById(R.id.unitofWeight);
        spinner = findViewById(R.id.spinner);
        timeclick = findViewById(R.id.timeclick);
        unitclik = findViewById(R.id.unitclik);
        // Emptied here; fillDateFormatList replaces it when the drawer settings are shown.
        dateFormatList = new ArrayList<>();
        timeformate = findViewById(R.id.timeformate);


        binding.includeMain.slidinglayout.addTab(binding.includeMain.slidinglayout.newTab().setText(getResources().getString(R.string.fragementTimer)));
        binding.includeMain.slidinglayout.addTab(binding.includeMain.slidinglayout.newTab().setText(getResources().getString(R.string.fragementFast)));
        binding.includeMain.slidinglayout.addTab(binding.includeMain.slidinglayout.newTab().setText(getResources().getString(R.string.fragementHistory)));
        binding.includeMain.slidinglayout.addTab(binding.includeMain.slidinglayout.newTab().setText(getResources().getString(R.string.fragementweight)));

        // Must come after the addTab calls, because setupTabIcons fetches tabs 0 to 3 by index.
        setupTabIcons();
    }


    /**
     * With permission held, it goes straight to the exact-alarm check. Otherwise EasyPermissions
     * requests it with a rationale string, and the answer returns through
     * onRequestPermissionsResult, ResultPermission and then onPermissionsGranted or
     * onPermissionsDenied. onCreate calls it before the layout is set, and the dialog it may open
     * uses maincontext.
     */
    private void methodRequiresNotificationPermission() {
        String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            openAlarmPermissionDialog();

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.notification_permission),
                    RC_NOTIFICATION, perms);
        }
    }

    /**
     * true opens the start drawer if it is closed; false closes the drawers if the start drawer is
     * open. Either way, a call that would change nothing does nothing.
     */
    private void openCloseDrawer(boolean action) {
        if (action) {
            if (!binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.openDrawer(GravityCompat.START);
            }
        } else {
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawers();
            }
        }
    }


    /**
     * Sets tabpos to 0 before showing TimerFragment, so a later tap on tab 0 does not rebuild it;
     * addToBackStack false clears any back stack.
     */
    private void openHome() {
        tabpos = 0;
        makeFragmentVisible(new TimerFragment(), false, -1);
    }

    /**
     * Sets the same selected flag on every row; the date listener uses it to clear all rows before
     * marking the chosen one.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> arrayList, boolean selected) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(selected);
        }
    }

    /**
     * Hides the title, makes the toolbar's navigation icon open the drawer and the drawer's close
     * card close it.
     */
    private void setToolbar() {

        //For Tool Bar

        setSupportActionBar(binding.includeMain.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeMain.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloseDrawer(true);
            }
        });

        binding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloseDrawer(false);
            }
        });


    }

    /**
     * For each tab it inflates customtablayout but gives the tab only the inner TextView, with the
     * icon drawn above the text as a compound drawable. Indices 0 to 3 must already exist, because
     * getTabAt returns null for a missing tab.
     */
    private void setupTabIcons() {

        LinearLayout customView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        TextView textView = customView.findViewById(R.id.tabContent);
        textView.setText(getResources().getString(R.string.fragementTimer));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_timer, 0, 0);
        binding.includeMain.slidinglayout.getTabAt(0).setCustomView(textView);

        customView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        textView = customView.findViewById(R.id.tabContent);
        textView.setText(getResources().getString(R.string.fragementFast));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_fasts, 0, 0);
        binding.includeMain.slidinglayout.getTabAt(1).setCustomView(textView);

        customView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        textView = customView.findViewById(R.id.tabContent);
        textView.setText(getResources().getString(R.string.fragementHistory));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_history, 0, 0);
        binding.includeMain.slidinglayout.getTabAt(2).setCustomView(textView);


        customView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        textView = customView.findViewById(R.id.tabContent);
        textView.setText(getResources().getString(R.string.fragementweight));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_weight, 0, 0);
        binding.includeMain.slidinglayout.getTabAt(3).setCustomView(textView);
    }


    /**
     * Maps each tab position to a new fragment instance and shows it with addToBackStack false, so
     * switching tabs clears the back stack. The tabpos check skips a rebuild when the tab's
     * fragment is already showing. Unselect and reselect do nothing.
     */
    private void setupTabListener() {
        binding.includeMain.slidinglayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab mTab) {

                if (mTab.getPosition() == 0) {
                    if (tabpos != 0) {
                        tabpos = 0;
                        makeFragmentVisible(new TimerFragment(), false, -1);
                    }
                }
                if (mTab.getPosition() == 1) {
                    if (tabpos != 1) {
                        tabpos = 1;
                        makeFragmentVisible(new FastsFragment(), false, -1);
                    }
                }

                if (mTab.getPosition() == 2) {
                    if (tabpos != 2) {
                        tabpos = 2;
                        makeFragmentVisible(new HistoryFragment(), false, -1);
                    }

                }


                if (mTab.getPosition() == 3) {
                    if (tabpos != 3) {
                        tabpos = 3;
                        makeFragmentVisible(new WeightFragment(), false, -1);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Must run after init, which finds these views. setupDrawerSettings runs first so the controls
     * show stored values; the 24-hour switch has no listener yet when it is set, so restoring it
     * writes nothing back. The listeners then save each later change to AppPref. Last it wires the
     * tabs and shows the Timer tab.
     */
    private void setupview() {

        setupDrawerSettings();

        timespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {

                isChange = true;
                // Position 0 means isDown true and position 1 false, the same mapping
                // setupDrawerSettings uses to restore the choice.
                if (i == 0) {
                    AppPref.setIsDown(MyApplication.getInstance(), true);
                }

                if (i == 1) {
                    AppPref.setIsDown(MyApplication.getInstance(), false);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        unitofWeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                isChange = true;
                // Also raises StatsFragment's static isReportChanges flag when the weight unit is
                // chosen; index 0 is kg.
                StatsFragment.isReportChanges = true;
                if (i == 0) {
                    AppPref.setIsKg(MyApplication.getInstance(), true);
                }

                if (i == 1) {
                    AppPref.setIsKg(MyApplication.getInstance(), false);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // The icons open their spinner's dropdown by passing the tap on with performClick.
        timeclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timespinner.performClick();
            }
        });

        unitclik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitofWeight.performClick();
            }
        });


        timeformate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isChange = true;
                // The switch state is stored directly as the 24-hour preference.
                if (b) {
                    AppPref.setIs24Hour(MyApplication.getInstance(), true);
                } else {
                    AppPref.setIs24Hour(MyApplication.getInstance(), false);
                }

            }
        });


        // The listener is attached only now; since tab 0 is already selected and selecting it
        // again would not fire onTabSelected, openHome shows the Timer fragment directly.
        setupTabListener();
        openHome();
    }

    /**
     * Shows the saved settings in the drawer's four controls.
     */
    private void setupDrawerSettings() {
        // The index mapping here must match the listeners in setupview: kg is 0, isDown true is 0.
        if (AppPref.getISKg(MyApplication.getInstance())) {
            unitofWeight.setSelection(0);
        } else {
            unitofWeight.setSelection(1);
        }

        if (AppPref.getIsDown(MyApplication.getInstance())) {
            timespinner.setSelection(0);
        } else {
            timespinner.setSelection(1);
        }

        if (AppPref.getIs24Hour(MyApplication.getInstance())) {
            timeformate.setChecked(true);
        } else {
            timeformate.setChecked(false);
        }

        // Rebuilding the list and adapter on each call lets the settings result re-run this and
        // show the newly saved pattern.
        fillDateFormatList();
        showCustomSpinner(getApplicationContext(), spinner, dateFormatList, AppPref.getDateFormat(MyApplication.getInstance()));
    }


    /**
     * Sets a fresh adapter over arrayList, selects the row whose value matches str (row 0 if none
     * does), then attaches a listener. The listener marks only the chosen row as selected and
     * saves its pattern to AppPref. The caller passes the application context for the adapter.
     */
    private void showCustomSpinner(Context context, Spinner dateformateSpinner, ArrayList<SpinnerRowModel> arrayList, String str) {
        dateformateSpinner.setAdapter(new CustomSpinnerAdapter(context, arrayList, false));
        dateformateSpinner.setSelection(getPositionByValue(arrayList, str));

        dateformateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                isChange = true;
                // Clearing every row first leaves exactly one row flagged as selected.
                setSelectionAll(arrayList, false);
                (arrayList.get(i)).setSelected(true);


                AppPref.setDateFormat(MyApplication.getInstance(), (arrayList.get(i)).getValue());

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Passes the result to EasyPermissions, which calls back this activity's onPermissionsGranted
     * or onPermissionsDenied.
     */
    public void ResultPermission(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * With addToBackStack true, the fragment is pushed on the back stack under its class name.
     * With addToBackStack false, the whole back stack is cleared first, so a tab root has no
     * history behind it. A tabIndex of -1 leaves the tab strip unchanged; any other value selects
     * that tab, which fires the tab listener.
     */
    public void makeFragmentVisible(Fragment fragment, boolean addToBackStack, int tabIndex) {
        String name = fragment.getClass().getName();
        // Recorded before the commit, so ad callbacks arriving later act on the new fragment.
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in frameContainer; the class name doubles as the
        // tag.
        transaction.replace(R.id.frameContainer, fragment, name);
        if (addToBackStack) {
            transaction.addToBackStack(name);
        } else {
            // popBackStack is queued before this transaction's commit, so the stack is emptied
            // before the new fragment goes in.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            transaction.disallowAddToBackStack();
        }


        transaction.commit();

        // tabpos is not changed here, so if it differs from tabIndex the tab listener replaces
        // this fragment with a new instance of that tab's fragment.
        if (tabIndex != -1) {
            binding.includeMain.slidinglayout.getTabAt(tabIndex).select();
        }

    }

    /**
     * Enabled from the start, so every back press goes to onBackPress instead of the default
     * finish; onCreate registers it with the dispatcher.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPress();
        }
    };

    /**
     * An open drawer is closed first. Otherwise, while the rate-us preference is false, a back
     * press shows the rating dialog and sets the preference, so the next back press finishes the
     * activity.
     */
    public void onBackPress() {
        if (binding.drawer.isOpen()) {
            openCloseDrawer(false);
        } else {
            if (!AppPref.ISRateUS(this)) {
                Splash_activity.isRated = false;
                Constants.showDialog(this);
                AppPref.setRateUS(this, true);
            } else if (!AppPref.ISRateUS(this) && Splash_activity.isRated) {
                Splash_activity.isRated = false;
                Constants.showDialogAction(this);


            } else {
                finish();
            }
        }

    }

    /**
     * maincontext is set first because the permission path and both ad loaders read it. The ad
     * loads start before init, and currentFragment is still null then, so an early ad callback
     * matches no fragment. init must precede setupview, which needs the views and tabs it creates.
     */
    @SuppressLint("MissingInflatedId")
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        maincontext = this;
        methodRequiresNotificationPermission();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        playStoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // The static ad from an earlier MainActivity is dropped here; refreshAd loads a new one.
        nativeAd = null;
        getOnBackPressedDispatcher().addCallback(this,onBackPressedCallback);

        LoadAd();
        refreshAd();
        init();
        setupview();
        setToolbar();


        binding.llPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AdsFreeVersionActivity.class);
                // CLEAR_TOP reuses an AdsFreeVersionActivity already on the task stack, dropping
                // the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 shareapp();

            }
        });


        binding.llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.showDialog(MainActivity.this);
            }
        });


        binding.llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Privacy and terms rows open the URI strings held by FastingDisclosure through
                // its uriparse helper.
                FastingDisclosure.uriparse(MainActivity.this, FastingDisclosure.strPrivacyUri);
            }
        });


        binding.llTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FastingDisclosure.uriparse(MainActivity.this, FastingDisclosure.strTermsUri);
            }
        });

        // The timer, weight and date rows open the same spinner dropdowns as the drawer icons.
        binding.timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timespinner.performClick();
            }
        });

        binding.weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unitofWeight.performClick();
            }
        });


        binding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinner.performClick();
            }
        });


    }

    /**
     * Returns true so the inflated menu is shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    /**
     * The settings item opens Setting. When it reports a change, the current tab's fragment is
     * shown anew so that the new settings apply.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting) {
            activityLauncher.launch(new Intent(this, Setting.class), result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Constants.SETTING && data != null
                        && data.getBooleanExtra(getString(R.string.isChange), false)) {
                    // Detaching and attaching with commitNow rebuilds the fragment's view in
                    // place, keeping the same instance, so currentFragment stays valid.
                    getSupportFragmentManager().beginTransaction().detach(currentFragment).commitNow();
                    getSupportFragmentManager().beginTransaction().attach(currentFragment).commitNow();
                    // Re-reads the preferences into the drawer controls, since the Setting screen
                    // may have changed them.
                    setupDrawerSettings();
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The static native ad is destroyed and cleared before super.onDestroy, so later readers of
     * MainActivity.nativeAd see null.
     */
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the app settings dialog only when some permission is permanently denied; a plain
     * denial does nothing here, and the request is made again on the next onCreate.
     */
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Only the notification request code leads on to the exact-alarm dialog.
     */
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_NOTIFICATION) {
            openAlarmPermissionDialog();
        }
    }

    /**
     * The permission answer is passed on to EasyPermissions after the superclass handles it.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultPermission(requestCode, permissions, grantResults);
    }

    /**
     * On SDK levels above TIRAMISU, whenever exact alarms are allowed, all alarms are scheduled
     * again on each resume. Returning from the exact-alarm settings screen after granting access
     * therefore sets the alarms up at once.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    protected void onResume() {
        AlarmManager alarmManager = (AlarmManager) maincontext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (alarmManager.canScheduleExactAlarms()) {
                AlarmUtil.setAllAlarm(maincontext);
            }
        }
        super.onResume();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) maincontext.getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                permissionDialog(maincontext);
            }
        }
    }


    /**
     * Shows a full-width dialog with a transparent window background. Cancel only closes it; Allow
     * closes it and opens the system exact-alarm screen. The local binding hides the activity's
     * binding field inside this method.
     */
    public void permissionDialog(Context context) {
        final AlertPermissionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_permission_dialog, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        binding.allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setExactAlarmPermission();
            }
        });


    }

    /**
     * Does nothing in ad-free mode. Otherwise it loads one native ad with video muted and
     * AdChoices at the top right. On load, the new ad replaces and destroys the old one and the
     * visible Timer or History fragment is told to show it. On failure those fragments are told to
     * hide their ad space. Exceptions are swallowed with no log.
     */
    public void refreshAd() {

        try {

            if (AppPref.getIsAdfree(maincontext)) {
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd loadedAd) {
                    // The load can finish after the activity is gone; the ad is then destroyed at
                    // once instead of being stored where onDestroy already ran.
                    if (isDestroyed()) {
                        loadedAd.destroy();
                        return;
                    }
                    // The ad being replaced is destroyed first, so only one stays live.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = loadedAd;


                    // Fragments other than Timer and History are not told about the ad.
                    if (currentFragment instanceof TimerFragment) {
                        ((TimerFragment) currentFragment).setNativeLayout();
                    }

                    if (currentFragment instanceof HistoryFragment) {
                        ((HistoryFragment) currentFragment).setStatNativeLayout();
                    }

                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    if (currentFragment instanceof TimerFragment) {
                        ((TimerFragment) currentFragment).hideNativeLayout();
                    }


                    if (currentFragment instanceof HistoryFragment) {
                        ((HistoryFragment) currentFragment).hideStatNativeLayout();
                    }
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }


    }



    @RequiresApi(api = Build.VERSION_CODES.S)
    void setExactAlarmPermission() {
        // Opens the system screen for this package's exact-alarm permission, using a package: URI
        // built from maincontext.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        Uri uri = Uri.fromParts("package", maincontext.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Sends a plain-text description and store link through the system share chooser; any failure
     * is only logged.
     */
    public void shareapp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "FastTracker");
            intent.putExtra(Intent.EXTRA_TEXT, "Fasting Tracker - Track your fast\n" +
                    "- Simple fasting tracker that allow you to track fasting time and weight.\n- Create custom fast time, Intermittent Fasting\n" +
                    "- Visualize and track your weight loss progress in the charts section.\n" +
                    "- Easy to track your weight history\n" +
                    "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }
}
