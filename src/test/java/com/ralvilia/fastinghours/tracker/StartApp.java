/*
 * Runs the launch path under Robolectric with native graphics, so drawing yields real pixels. The
 * splash's main looper is advanced far enough for it to start its next screen, and that screen is
 * built from the very intent, extras included. Its decor view then feeds both printTexts and a
 * bitmap-backed Canvas.
 */
package com.ralvilia.fastinghours.tracker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvilia.fastinghours.tracker.activities.Splash_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does: the splash runs, and the screen it leads to is shown. Prints
 * that activity's name and texts and writes a PNG of it to target/. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        // Runs messages posted with delays of up to 15 seconds; if the splash has started nothing
        // by then, next is null and the next line fails with a NullPointerException.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // asSubclass throws ClassCastException should the started component not be an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + screen.getSimpleName());
        printTexts(root);

        // createBitmap rejects a zero width or height, so the decor view must already have been
        // measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening the stream fails if target/
        // is missing there.
        File png = new File("target/" + screen.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getPath());
    }

    private void printTexts(View view) {
        // A hidden container hides its whole subtree, so returning here skips its children too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields extend TextView, so their labels and contents print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
