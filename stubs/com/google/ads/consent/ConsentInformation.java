/*
 * Stand-in for ConsentInformation of the older Consent SDK (com.google.android.ads.consent), which
 * no registry here serves. With no location service, the request is never placed in the EEA.
 */
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
