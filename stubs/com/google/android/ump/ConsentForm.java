/*
 * Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform),
 * which no registry here serves. The consent update succeeds with consent not required and no
 * form available.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
