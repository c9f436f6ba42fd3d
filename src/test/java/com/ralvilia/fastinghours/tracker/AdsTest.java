/*
 * Robolectric tests of the screens' ad slots and the ads-free purchase screen, driven through
 * AppLauncher so each activity is built from the intent that started it. Under Robolectric the ad
 * slots stay hidden, and saving a fast must still finish FastAdd. The History tab's stats card
 * shows again once Setting reports a change and that result is delivered, and hideStatNativeLayout
 * hides it again. Buying the plan only shows a toast and leaves the ads-free preference false.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ralvilia.fastinghours.tracker.activities.AdsFreeVersionActivity;
import com.ralvilia.fastinghours.tracker.activities.FastAdd;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.activities.Setting;
import com.ralvilia.fastinghours.tracker.fragments.HistoryFragment;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void withNoAdServedTheSlotsHideAndNavigationGoesOn() {
        MainActivity main = AppLauncher.startMain();
        View timer = AppLauncher.currentTab(main).getView();
        assertEquals(View.GONE, timer.findViewById(R.id.cardAds).getVisibility());

        // The fast must be running before endfast is clicked, and the idle lets the start's posted
        // work run first.
        timer.findViewById(R.id.startfast).performClick();
        AppLauncher.idle();
        timer.findViewById(R.id.endfast).performClick();
        // Ending a fast opens FastAdd, whose banner frame must also be hidden; saving still
        // finishes the activity.
        FastAdd fastAdd = AppLauncher.startedBy(main, FastAdd.class);
        assertEquals(View.GONE, fastAdd.findViewById(R.id.frmMainBannerView).getVisibility());
        fastAdd.findViewById(R.id.savefast).performClick();
        assertTrue(fastAdd.isFinishing());
    }

    @Test
    public void theStatsCardHidesAfterHistoryIsShownAnew() {
        MainActivity main = AppLauncher.startMain();
        HistoryFragment history = (HistoryFragment) AppLauncher.selectTab(main, 2);
        assertTrue(shadowOf(main).clickMenuItem(R.id.setting));
        Setting setting = AppLauncher.startedBy(main, Setting.class);
        ((SwitchCompat) setting.findViewById(R.id.timeformate)).setChecked(true);
        setting.getOnBackPressedDispatcher().onBackPressed();
        AppLauncher.returnResult(main, setting);

        // After the result, the card is looked up through the same fragment's current view and
        // must be visible before hideStatNativeLayout is called.
        View card = history.getView().findViewById(R.id.cardAds);
        assertEquals(View.VISIBLE, card.getVisibility());
        history.hideStatNativeLayout();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void adsFreePurchaseStaysUnpaidWithNoStore() {
        MainActivity main = AppLauncher.startMain();
        main.findViewById(R.id.llPro).performClick();
        AdsFreeVersionActivity pro = AppLauncher.startedBy(main, AdsFreeVersionActivity.class);

        pro.findViewById(R.id.cardBuyPlan).performClick();
        // The toast text must match exactly, including its two trailing dots.
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(MyApplication.getInstance()));

        // Cancel closes the screen whether or not the purchase went through.
        pro.findViewById(R.id.cardCancel).performClick();
        assertTrue(pro.isFinishing());
    }
}
