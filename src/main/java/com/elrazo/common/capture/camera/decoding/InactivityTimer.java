/*
 * Keeps at most one pending task on a single daemon scheduler thread, and that task finishes the
 * activity on its UI thread after 300 seconds. onActivity cancels the pending task and schedules a
 * new one, so the countdown runs from the latest call. Construction starts the first countdown.
 */
package com.elrazo.common.capture.camera.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 扫码页面闲置五分钟后自动关闭；每次识别都重新计时
 */
public final class InactivityTimer {

    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final Activity activity;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "inactivity");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    public synchronized void onActivity() {
        cancel();
        // After shutdown the executor would reject new tasks, so later calls only cancel.
        if (!timer.isShutdown()) {
            inactivityFuture = timer.schedule(() -> activity.runOnUiThread(activity::finish), INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    public synchronized void shutdown() {
        cancel();
        timer.shutdownNow();
    }

    private void cancel() {
        if (inactivityFuture != null) {
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }
}
