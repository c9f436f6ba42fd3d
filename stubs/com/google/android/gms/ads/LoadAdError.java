/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * registry here serves. It serves no ad: every load reports a no-fill failure on the main looper.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * Hands a no-fill error to the callback on the main looper, as a load with no ad does.
     */
    public static void postNoFill(Consumer<LoadAdError> callback) {
        // The Mobile Ads SDK's LoadAdError has no such static method.
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
