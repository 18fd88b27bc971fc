/*
 * Robolectric checks of the launch path. The launcher intent resolves to Intro_Activity, which
 * waits for a tap on its first run, while a later Intro_Activity in the same test forwards to the
 * splash and finishes. The splash asks for location with request code 10 and moves on to
 * Start_Activity once any answer arrives, even a denial.
 */
package com.selrotra.allvillagemaps.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.selrotra.allvillagemaps.Feed;
import com.selrotra.allvillagemaps.R;
import com.selrotra.allvillagemaps.Sdk.CommonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static Intent launcher() {
        // The launcher activity comes from the manifest, so this checks the declared entry point
        // rather than a chosen class.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selrotra.allvillagemaps");
    }

    @Test
    public void theFirstLaunchShowsTheIntroAndLaterLaunchesGoStraightToTheSplash() {
        assertEquals(Intro_Activity.class.getName(), launcher().getComponent().getClassName());

        Intro_Activity intro = Robolectric.buildActivity(Intro_Activity.class, launcher()).setup().get();
        // On the first run the intro starts nothing until img_next is tapped.
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
        intro.findViewById(R.id.img_next).performClick();
        assertEquals(Splash_Activity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // State stored by the first intro carries over, so this second instance starts the splash
        // immediately.
        Intro_Activity later = Robolectric.buildActivity(Intro_Activity.class, launcher()).setup().get();
        assertEquals(Splash_Activity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void theSplashAsksForTheLocationPermissionAndMovesOnOnceAnsweredEvenIfDenied() throws Exception {
        CommonArray.Cross_platform_data.clear();
        CommonArray.allHotAppDataBens.clear();
        CommonArray.Accountwise_App.clear();
        // Shutting the server down makes the config fetch fail, so only the permission answer can
        // move the splash on.
        Feed.serve().shutdown();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Location is not granted in this test, so creating the splash triggers the request.
        assertEquals(10, shadowOf(splash).getLastRequestedPermission().requestCode);

        // Starts recorded before the answer are cleared so the check below sees only what the
        // denial caused.
        shadowOf(splash).clearNextStartedActivities();
        Feed.answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(new ComponentName(splash, Start_Activity.class),
                shadowOf(splash).getNextStartedActivity().getComponent());
    }
}
