/*
 * Wraps one ActivityResultLauncher. The factory registers it with a StartActivityForResult
 * contract, launch stores the caller's callback in a field and starts the request, and the
 * registered lambda forwards each result to whichever callback was stored last. The factory must
 * run while the caller is being created, because registerForActivityResult requires registration
 * before the owner reaches STARTED.
 */
package com.ralvilia.fastinghours.tracker.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

/**
 * Registers one activity-result launcher when its owner is built, and hands each result to the
 * callback given with the launch that asked for it.
 */
public class BetterActivityResult<I, O> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<I> launcher;
    /**
     * Replaced on every launch, so two overlapping launches deliver both results to the second
     * callback.
     */
    private OnActivityResult<O> onActivityResult;

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(@NonNull ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            // On an instance built after the owner was recreated, no callback has been stored yet,
            // so a result arriving there is not passed on.
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(result);
            }
        });
    }

    public void launch(I input, OnActivityResult<O> onActivityResult) {
        // Stored before launching, so the callback is already in place when the result comes back.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }
}
