/*
 * Test helper that walks the app's launch path and screen changes under Robolectric, with the main
 * looper paused so that posted work runs only when a helper idles it. runSplash idles the splash
 * long enough for it to move on and returns the intent it fired. started and startedBy check that
 * intent's class and then build the target activity from it. startedBy only peeks at the started
 * intent, leaving it queued so that returnResult can later take it as the request the callee's
 * result answers. The other helpers wait for timer text, lay out list rows, and switch or read the
 * main screen's tabs.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.activities.Splash_activity;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Starts screens the way Android does for the app: the launcher starts the splash, and each
 * activity that a screen starts is created from the intent it was started with.
 */
public class AppLauncher {

    public static void idle() {
        // Advancing the paused looper's clock by 100 ms runs every task posted or delayed up to
        // then; longer delays stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs the splash until it moves on, and returns the intent of the screen it opens.
     */
    public static Intent runSplash() {
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        // Fifteen seconds of looper time lets the splash's delayed navigation fire.
        // getNextStartedActivity then removes the intent from the queue, so a second call on the
        // same splash would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * A launch of a user who has accepted the terms, through the splash to MainActivity.
     */
    public static MainActivity startMain() {
        // Accepting the terms first makes the splash open MainActivity instead of the disclosure
        // screen, as LaunchTest shows.
        AppPref.setTermsAccept(MyApplication.getInstance(), true);
        return started(runSplash(), MainActivity.class);
    }

    public static <T extends Activity> T started(Intent intent, Class<T> type) {
        // Fails with a readable class-name mismatch before the wrong activity is built; a null
        // intent, meaning nothing was started, throws NullPointerException here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives create, start, resume and visibility, and the idle afterwards runs work the
        // activity posted during them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The activity that caller started last, created from its intent.
     */
    public static <T extends Activity> T startedBy(Activity caller, Class<T> type) {
        // Peek rather than take: the intent stays queued for returnResult, which must be called
        // later if the caller expects a result.
        return started(shadowOf(caller).peekNextStartedActivity(), type);
    }

    /**
     * Hands the finished callee's result back to caller, which started it for a result.
     */
    public static void returnResult(Activity caller, Activity callee) {
        // Takes the intent that startedBy only peeked at; receiveResult matches it to the request
        // code the caller used.
        Intent request = shadowOf(caller).getNextStartedActivity();
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /**
     * The text of a view that the fast timers fill from their own thread, once it is there.
     */
    public static String tickedText(View root, int id) throws InterruptedException {
        TextView view = root.findViewById(id);
        // The text is set from another thread, so this polls at most 100 times, with a 10 ms real
        // sleep and a looper idle each round, about one second in all. After that the text is
        // returned as it is, possibly empty.
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return view.getText().toString();
    }

    /**
     * Row position of the list, scrolled into view and laid out.
     */
    public static View row(RecyclerView list, int position) {
        // The first idle lets pending adapter updates land and the second lays out after the
        // scroll. Without them the view holder is null and itemView throws.
        idle();
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Selects tab 0 to 3 of the main screen (Timer, Fasts, History, Weight) and returns its
     * fragment.
     */
    public static Fragment selectTab(MainActivity main, int position) {
        ViewGroup includeMain = main.findViewById(R.id.includeMain);
        for (int i = 0; i < includeMain.getChildCount(); i++) {
            // Every TabLayout child gets the selection; getTabAt returns null for a position
            // outside 0 to 3, which fails here.
            if (includeMain.getChildAt(i) instanceof TabLayout) {
                ((TabLayout) includeMain.getChildAt(i)).getTabAt(position).select();
            }
        }
        idle();
        return currentTab(main);
    }

    public static Fragment currentTab(MainActivity main) {
        // The shown tab is whatever fragment currently sits in frameContainer, so after a switch
        // it reflects the new tab only once the transaction has run.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }
}
