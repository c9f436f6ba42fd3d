/*
 * Robolectric tests of the first-launch flow. While the terms are not yet accepted, the splash
 * opens FastingDisclosure, and agreeing there finishes it and starts MainActivity. A later splash
 * run goes straight to MainActivity, so the acceptance is stored across launches. The disclosure's
 * privacy and terms links each start an activity whose data is the matching URI constant.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralvilia.fastinghours.tracker.activities.FastingDisclosure;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchAcceptsTheTermsAndLaterLaunchesGoStraightToMain() {
        // Nothing in AppPref is set here, so the splash sees the terms as unaccepted.
        FastingDisclosure disclosure = AppLauncher.started(AppLauncher.runSplash(), FastingDisclosure.class);
        disclosure.findViewById(R.id.agreeAndContinue).performClick();

        assertTrue(disclosure.isFinishing());
        AppLauncher.startedBy(disclosure, MainActivity.class);

        // The second splash run within the same test sees the stored acceptance.
        assertEquals(MainActivity.class.getName(), AppLauncher.runSplash().getComponent().getClassName());
    }

    @Test
    public void privacyAndTermsLinksOpenTheirAddresses() {
        FastingDisclosure disclosure = AppLauncher.started(AppLauncher.runSplash(), FastingDisclosure.class);
        disclosure.findViewById(R.id.privacyPolicy).performClick();
        // getNextStartedActivity removes each intent it returns, so the second check sees only the
        // terms link's intent.
        assertEquals(FastingDisclosure.strPrivacyUri, shadowOf(disclosure).getNextStartedActivity().getDataString());
        disclosure.findViewById(R.id.termsOfService).performClick();
        assertEquals(FastingDisclosure.strTermsUri, shadowOf(disclosure).getNextStartedActivity().getDataString());
    }
}
