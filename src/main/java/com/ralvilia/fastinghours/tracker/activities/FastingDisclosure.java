/*
 * First-run disclosure screen with three buttons. The two link buttons hand a web address to
 * uriparse, which asks the system for any app that can view it. The accept button records
 * acceptance through AppPref, opens MainActivity, and closes this screen.
 */
package com.ralvilia.fastinghours.tracker.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.utils.AppPref;

/**
 * First-run screen: what the app does, links to the privacy policy and the terms, and the
 * accept button that stores the terms as accepted and opens MainActivity.
 */
public class FastingDisclosure extends AppCompatActivity {
    /**
     * Public, static and not final, so any class can read or reassign these addresses.
     */
    public static String strPrivacyUri = "https://app-feedback.example/fasting-tracker/privacy-policy";
    public static String strTermsUri = "https://app-feedback.example/fasting-tracker/terms-of-service";

    /**
     * Opens the address in whatever app views it; without one, nothing happens.
     */
    public static void uriparse(Context context, String uri) {
        // Any failure to start an activity, for example when no installed app handles the intent,
        // is caught and only logged, so the tap does nothing.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);

        findViewById(R.id.privacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uriparse(FastingDisclosure.this, strPrivacyUri);
            }
        });

        findViewById(R.id.termsOfService).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uriparse(FastingDisclosure.this, strTermsUri);
            }
        });

        findViewById(R.id.agreeAndContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored before MainActivity starts, and finish removes this screen
                // from the back stack, so Back from MainActivity does not return here.
                AppPref.setTermsAccept(FastingDisclosure.this, true);
                startActivity(new Intent(FastingDisclosure.this, MainActivity.class));
                finish();
            }
        });
    }
}
