package com.selrotra.allvillagemaps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Not a test: the phone that the README's start command runs the app on, under Robolectric. It
 * launches the manifest's launcher activity, builds each activity and service that the app starts,
 * answers the permission dialog with Allow, taps the controls named in -Dtaps (view ids, or back
 * for the back key, one per screen that waits for a person), and saves each screen reached in
 * target/screens, again after a tap that opens no new screen. An intent for another app ends the run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneHost {

    final Application app = RuntimeEnvironment.getApplication();
    int shots;

    @Test
    public void run() throws Exception {
        shadowOf(app).grantPermissions("android.permission.INTERNET");
        Deque<String> taps = new ArrayDeque<>();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isEmpty()) {
                taps.add(tap);
            }
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println("The app asks another app for " + next.getDataString());
                return;
            }
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            next = settle(screen);
            save(screen);
            while (next == null && !taps.isEmpty()) {
                String tap = taps.poll();
                if ("back".equals(tap)) {
                    System.out.println("Pressing back");
                    screen.onBackPressed();
                } else {
                    System.out.println("Tapping " + tap);
                    screen.findViewById(screen.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                }
                next = settle(screen);
                if (next == null) {
                    if (screen.isFinishing()) {
                        System.out.println("The app has closed");
                        return;
                    }
                    save(screen);
                }
            }
        }
        System.out.println("Stopped here: the screen waits for a person");
    }

    /** Runs the screen for up to ten seconds of phone time; returns the activity it starts, if any. */
    Intent settle(Activity screen) throws Exception {
        for (int i = 0; i < 100; i++) {
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(Service.class), service).create().startCommand(0, 1);
            }
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                System.out.println("Allowing " + Arrays.toString(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
                Feed.answerPermissions(screen, PackageManager.PERMISSION_GRANTED);
            } else if (started != null) {
                return started;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    void save(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (" + file + ")");
    }
}
