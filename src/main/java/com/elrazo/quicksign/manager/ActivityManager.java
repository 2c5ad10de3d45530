/*
 * Keeps a single process-wide list of open activities, newest last, reached through getInstance.
 * addActivity appends to it. Every finish path goes through finishActivity(Activity), which
 * removes the entry and calls finish only when the removal succeeded and the activity is not
 * already finishing.
 */
package com.elrazo.quicksign.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens, oldest first: each BaseActivity adds itself when created and is
 * removed when finished through here or destroyed.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes the newest screen. */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            finishActivity(activities.get(activities.size() - 1));
        }
    }

    public void finishActivity(Activity activity) {
        // If the activity is not in the list, remove returns false and finish is not called, so
        // only screens added here are finished.
        if (activity != null && activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every open screen of the class. */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries from the list during the
        // loop. Only exact classes match; subclasses do not.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** Finishes the newest count screens. */
    public void finishFinalActivity(int count) {
        // Each pass finishes the newest entry. For example, count 3 with two screens open finishes
        // both and stops once the list is empty.
        for (int i = 0; i < count && !activities.isEmpty(); i++) {
            finishActivity();
        }
    }
}
