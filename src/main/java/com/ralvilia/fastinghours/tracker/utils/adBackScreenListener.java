/*
 * One callback the ad code runs to carry out the pending navigation.
 */
package com.ralvilia.fastinghours.tracker.utils;

/**
 * The navigation that runs once the back-navigation interstitial is done or skipped.
 */
public interface adBackScreenListener {
    void BackScreen();
}
