/*
 * Decides when the splash screen moves on. Ad-free users wait a fixed 3 s. Others get a 12 s
 * fallback timer while the consent status is fetched, a consent form may be shown, and an
 * interstitial is loaded and shown. Ad_Show is the shared gate: the timers and the load-failure
 * path move on only while it is true. The consent form and a shown ad clear the gate so the timer
 * cannot cut them short, and GoToMainScreen clears it so the timers do not navigate again.
 */
package com.ralvilia.fastinghours.tracker.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.dailyAlarm.AlarmUtil;
import com.ralvilia.fastinghours.tracker.utils.AdConstants;
import com.ralvilia.fastinghours.tracker.utils.AppPref;

import java.lang.ref.WeakReference;

public class Splash_activity extends AppCompatActivity {
    ImageView llImage;
    Splash_activity splash_activity;
    Context context;
    private WeakReference<Splash_activity> splash_activityWeakReference;
    /**
     * Starts true so the fallback timer works before any consent or ad callback arrives.
     */
    boolean Ad_Show = true;
    private InterstitialAd interstitialAd;
    private AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Milliseconds, used only on the ad-free path; the ad path waits 12 * 1000 = 12000 ms instead.
     */
    private static int SPLASH_TIME_OUT = 3000;
    public static boolean isRated;

    /**
     * Each new splash instance resets the static isRated flag and AdConstants.adCount to 0, so
     * those shared values start over whenever this screen is created.
     */
    public Splash_activity() {
        isRated = false;
        AdConstants.adCount = 0;
    }

    /**
     * Closes the gate first, so a pending timeout or failure runnable finds it false and does
     * nothing. Alarms are set again each time this runs. MainActivity opens only once the terms
     * are accepted; otherwise FastingDisclosure opens.
     */
    private void GoToMainScreen() {
        Ad_Show = false;
        AlarmUtil.setAllAlarm(context);
        if (AppPref.IsTermsAccept(Splash_activity.this))
            startActivity(new Intent(Splash_activity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        else
            startActivity(new Intent(Splash_activity.this, FastingDisclosure.class));

        finish();


    }



    class SplashTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {

            // After a failed load, waits another 3 s and moves on only if the gate is still open.
            // If the 12 s timer has already navigated, the gate is false and this does nothing.
            new Handler().postDelayed(new AdFailedRunnable(), 3000);

        }

        class AdFailedRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }

        @Override
        public void onAdLoaded(@NonNull AdManagerInterstitialAd loadedAd) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    GoToMainScreen();
                }
            };
            interstitialAd = loadedAd;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            // Shows the ad only while the gate is open, so an ad that arrives after the timer has
            // navigated is dropped. Closing the gate before showing keeps the timer from leaving
            // mid-ad. Dismissal or a show failure then navigates through the callback above.
            if (interstitialAd != null && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show(Splash_activity.this);
                } catch (Exception e) {
                    GoToMainScreen();
                }
            }

        }
    }

    public void loadInterstitialAd() {
        // Once the timeout has moved on, the finished splash loads no ad.
        if (isFinishing()) {
            return;
        }
        try {
            AdManagerAdRequest adRequest =
                    new AdManagerAdRequest.Builder().build();
            // Sets the flag again, because the consent form may have cleared it. This re-arms the
            // 12 s timeout, if it has not yet run, as a fallback while the ad loads.
            Ad_Show = true;
            AdManagerInterstitialAd.load(this, AdConstants.AD_Full, adRequest,
                    new Splash_activity.InterstitialLoadCallback());
        } catch (Exception e) {
            GoToMainScreen();
        }
    }

    ConsentInformation consentInformation;
    private ConsentForm consentForm;

    /**
     * Fetches the consent status with the under-age tag off. If a form is available, it goes to
     * loadForm. If there is no form, or the update fails, it goes straight to the ad load, so
     * consent trouble does not hold up the splash.
     */
    public void requestConsent() {
// Set tag for under age of consent. false means users are not under
// age.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");

                        loadInterstitialAd();

                    }
                },
                formError -> {
                    // Handle the error.
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + formError);
                    loadInterstitialAd();
                });

    }

    /**
     * When consent is REQUIRED, the form is shown with the gate closed, so the 12 s timer cannot
     * navigate behind it. Dismissing the form without OBTAINED status loads and shows it again. If
     * status is not REQUIRED, or the form fails to load, the flow falls through to the ad load.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        Splash_activity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            Ad_Show = false;
                            consentForm.show(
                                    Splash_activity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                Log.d("CONSENT", "onConsentFormDismissed: consent");

                                                loadInterstitialAd();
                                                return;
                                            }
                                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");

                                            loadForm();
                                        }
                                    });
                        } else {
                            loadInterstitialAd();

                            Log.d("CONSENT", "onConsentFormDismissed: not consent");

                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);

                        loadInterstitialAd();
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_activity);
        context = Splash_activity.this;
        splash_activity = Splash_activity.this;
        splash_activityWeakReference = new WeakReference<>(splash_activity);
        // The ad-free path uses only the 3 s timer and does no consent or ad work. Otherwise the
        // 12 s timer starts first and acts as the fallback if the consent or ad callbacks are
        // slow.
        if (AppPref.getIsAdfree(context)) {
            new Handler().postDelayed(new SplashTimeoutRunnable(), SPLASH_TIME_OUT);

        } else {
            new Handler().postDelayed(new SplashTimeoutRunnable(), 12 * 1000);

            requestConsent();
        }

    }


}
