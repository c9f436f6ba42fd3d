/*
 * Robolectric tests of MainActivity's shell. The four tabs hold Timer, Fasts, History and Weight
 * fragments, the toolbar's navigation button opens the drawer, and the drawer's time-format switch
 * writes the 24-hour preference. Back presses are checked in order: one closes the drawer, the
 * next shows a dialog, and after the dialog is dismissed another finishes the activity. A second
 * test opens Setting from the menu and checks that a changed setting returns a result that
 * rebuilds the timer tab's view and updates the drawer switch. settle drives the drawer's slide
 * while the looper is paused.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.activities.Setting;
import com.ralvilia.fastinghours.tracker.fragments.FastsFragment;
import com.ralvilia.fastinghours.tracker.fragments.HistoryFragment;
import com.ralvilia.fastinghours.tracker.fragments.TimerFragment;
import com.ralvilia.fastinghours.tracker.fragments.WeightFragment;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Runs the drawer's slide to its end, as the frames drawn while it moves would.
     */
    static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms cover one second of looper time, and computeScroll advances the
        // drawer's scroller at each step as a drawn frame would.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void tabsDrawerSettingsAndBack() {
        MainActivity main = AppLauncher.startMain();
        assertTrue(AppLauncher.currentTab(main) instanceof TimerFragment);
        assertTrue(AppLauncher.selectTab(main, 1) instanceof FastsFragment);
        assertTrue(AppLauncher.selectTab(main, 2) instanceof HistoryFragment);
        assertTrue(AppLauncher.selectTab(main, 3) instanceof WeightFragment);

        DrawerLayout drawer = main.findViewById(R.id.drawer);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar's navigation toggle is an ImageButton child, so clicking every ImageButton
        // reaches it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((Switch) main.findViewById(R.id.timeformate)).setChecked(true);
        assertTrue(AppPref.getIs24Hour(MyApplication.getInstance()));

        // With the drawer open, the first back press only closes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // The second back press shows a dialog and leaves the activity running.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        // Once the dialog is dismissed, the next back press finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsItemOpensSettingAndAChangeShowsTheTabAnew() {
        MainActivity main = AppLauncher.startMain();
        TimerFragment timer = (TimerFragment) AppLauncher.currentTab(main);
        // Kept so the test can check that the fragment gets a new view once the change is
        // returned.
        android.view.View before = timer.getView();

        assertTrue(shadowOf(main).clickMenuItem(R.id.setting));
        Setting setting = AppLauncher.startedBy(main, Setting.class);
        ((androidx.appcompat.widget.SwitchCompat) setting.findViewById(R.id.timeformate)).setChecked(true);
        setting.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(setting.isFinishing());
        Intent result = shadowOf(setting).getResultIntent();
        // Back from Setting finishes it with the isChange extra set, which MainActivity reads from
        // the result.
        assertTrue(result.getBooleanExtra(setting.getString(R.string.isChange), false));

        AppLauncher.returnResult(main, setting);
        assertTrue(AppPref.getIs24Hour(MyApplication.getInstance()));
        // The same fragment instance now has a different view, so a returned change rebuilds the
        // tab.
        assertTrue(timer.getView() != null && timer.getView() != before);
        assertTrue(((android.widget.Switch) main.findViewById(R.id.timeformate)).isChecked());
    }
}
