/*
 * Keeps the ad unit ids and the interstitial counters as static state shared by the whole app,
 * plus two helpers. loadBanner builds a fresh banner into a container and switches the shimmer and
 * container visibility from its load callbacks. populateMedium maps a loaded native ad onto a
 * prebuilt layout. The counters are plain static ints, so their values last only as long as the
 * process.
 */
package com.ralvilia.fastinghours.tracker.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvilia.fastinghours.tracker.R;

/**
 * Ad unit ids, the interstitial counters and the banner and native ad helpers.
 */
public class AdConstants {
    /**
     * adShown counts back navigations, adCount the interstitials shown in this run; no more are
     * loaded once adCount reaches adLimit.
     */
    public static int adShown = 0;
    public static int adCount = 0;
    public static int adLimit = 3;

    /**
     * These ids are passed to the ads SDK. loadBanner reads AD_Banner on every call, so
     * reassigning it affects only banners loaded afterwards.
     */
    public static String AD_Full = "placeholder-interstitial-unit";
    public static String AD_Native = "placeholder-native-unit";
    public static String AD_Banner = "placeholder-banner-unit";

    /**
     * Ad-free users see no banner area. Otherwise the shimmer shows until the banner loads, and a
     * failed load hides the whole banner area.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        if (AppPref.getIsAdfree(activity)) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_Banner);
        adView.setAdSize(AdSize.BANNER);
        // Clearing first stops repeated calls from stacking banners in the same container.
        bannerView.removeAllViews();
        bannerView.addView(adView);
        frmShimmer.setVisibility(View.VISIBLE);
        // The listener is attached before loadAd, so neither callback can fire unobserved.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frmShimmer.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Hides the outer container rather than only the shimmer, so the failed banner
                // area takes no space at all.
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills ad_admob_native_medium_new's views from the ad and registers them with the ad view.
     * Missing assets hide their view.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        // Asset views must be registered before setNativeAd, so the SDK can track clicks and
        // impressions on them and fill the media view.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        adView.setMediaView((MediaView) adView.findViewById(R.id.contentad_image));

        setText(adView.getHeadlineView(), nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        setText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        // Unlike a missing text asset, a missing icon uses GONE, so the layout closes the gap it
        // would leave.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view has been filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Null text makes the view INVISIBLE, which keeps its space. Non-null text goes through a
     * TextView cast, so every view passed here must be a TextView or a subclass such as Button.
     */
    private static void setText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
