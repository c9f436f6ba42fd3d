/*
 * Stores itself in a static field during onCreate, so getInstance returns null until
 * Application.onCreate has run, for example inside a ContentProvider's onCreate.
 */
package com.ralvilia.fastinghours.tracker.utils;

import android.app.Application;

/**
 * The application named in the manifest. getInstance() gives the context that the settings are
 * read through.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
