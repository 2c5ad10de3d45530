package com.elrazo.quicksign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as a person would: launches the manifest's launcher activity and follows each
 * activity it starts, until one settles.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the launcher activity and returns the activity where the app settles. */
    public static Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(open(launch));
    }

    /** Follows the activities started since, returning the last one, or current if none. */
    public static Activity follow(Activity current) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) {
                return current;
            }
            current = open(next);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
