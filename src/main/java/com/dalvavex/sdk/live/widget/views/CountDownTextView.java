/*
 * Shows a countdown in seconds. startCountDown schedules a java.util.Timer that decrements
 * remainingSeconds once a second on the timer's own thread and hands each new value to a
 * main-thread Handler, which sets it as the text. stopCountDown cancels both the timer and its
 * task, and the task calls it itself once the count reaches 0.
 */
package com.dalvavex.sdk.live.widget.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("ViewConstructor")
public class CountDownTextView extends AppCompatTextView {

    private long remainingSeconds;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * The value arrives as a String in msg.obj, because setText has to run on the main thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String time = (String) msg.obj;
            setText(time);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void tick() {
        --remainingSeconds;

        Message message = Message.obtain();
        message.obj = (remainingSeconds + "");
        uiHandler.sendMessage(message);
    }

    public void startCountDown(long seconds) {

        // Stopping first leaves timer and timerTask null, so the null checks below always create a
        // fresh Timer and TimerTask; a cancelled TimerTask cannot be scheduled again.
        stopCountDown();
        remainingSeconds = seconds;

        if(timer == null)
            timer = new Timer();
        if(timerTask == null)
            timerTask =  new TimerTask() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        tick();
                    }else
                        stopCountDown();
                }
            };
        // With delay 0 and period 1000, startCountDown(3) shows 2 at once, 1 after one second and
        // 0 after two; at three seconds the count is 0 and the timer stops.
        timer.schedule(timerTask,0,1000);
    }

    public void stopCountDown() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){
        }
    }
}
