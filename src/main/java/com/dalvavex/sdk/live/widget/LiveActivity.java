/*
 * Runs a liveness check as its own page: it reads the requested actions from the Intent, asks the
 * engine to initialise, then shows either the tip page or the live page in one container. The live
 * page reports back through a listener, which sets the activity result and closes the page, at
 * once on success and after a short delay on failure.
 */
package com.dalvavex.sdk.live.widget;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalvavex.sdk.live.widget.bean.Action;
import com.dalvavex.sdk.live.widget.fragment.LiveFragment;
import com.dalvavex.sdk.live.widget.fragment.TipFragment;
import com.jyface.so.JYManager;

import java.util.ArrayList;

import jy.engine.JyEngine;
import jy.error.JyErrorInfo;

/**
 * 活体检测页面。Extras: actionArray (ArrayList of Action), timeout (seconds a step), showTip (the
 * tip page first), openVoice (spoken prompts), stopWhenWrong (a wrong action fails at once).
 * Result: 1 with the picture package under "data" on success; the error code on failure (a
 * refused licence gives its code at once, with the reason on screen); 0 when the user leaves.
 */
public class LiveActivity extends AppCompatActivity {

    /**
     * Equals Activity.RESULT_FIRST_USER, so it differs from RESULT_OK (-1) and RESULT_CANCELED
     * (0).
     */
    public static final int RESULT_SUCCEED = 1;
    /** How long a failure stays on screen before the page closes. */
    private static final long FAILURE_DELAY_MILLIS = 2000;

    private ArrayList<Action> actions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jy_live_activity);
        //noinspection unchecked
        actions = (ArrayList<Action>) getIntent().getSerializableExtra("actionArray");
        // A missing extra becomes an empty list, so startLive always has an array to pass.
        if (actions == null) {
            actions = new ArrayList<>();
        }
        // The engine checks its licence here; a refused one ends the check before any camera work.
        if (!JyEngine.getInstance().init2()) {
            JyErrorInfo error = new JyErrorInfo("活体检测不可用：", JYManager.getInstance().getLicenseError());
            ((TextView) findViewById(R.id.txt_live_error)).setText(error.getFullMessage());
            setResult(error.getCode());
            // The page is not finished here: it stays up with the message, and the error code set
            // above is what the caller gets when the user leaves.
            return;
        }
        if (getIntent().getBooleanExtra("showTip", false)) {
            // startLive is handed to TipFragment as its callback; when run, it replaces the tip
            // page with the live page in the same container.
            show(TipFragment.newInstance(this::startLive));
        } else {
            startLive();
        }
    }

    private void startLive() {
        // Missing extras default to a timeout of 0, voice off and non-strict mode.
        LiveFragment live = LiveFragment.newInstance(actions.toArray(new Action[0]))
                .setCountDownSeconds(getIntent().getIntExtra("timeout", 0))
                .setVoiceEnabled(getIntent().getBooleanExtra("openVoice", false))
                .setStrictMode(getIntent().getBooleanExtra("stopWhenWrong", false));
        live.setListener(new LiveFragment.ResultListener() {
            @Override
            public void onSucceed(byte[] data) {
                setResult(RESULT_SUCCEED, new Intent().putExtra("data", data));
                finish();
            }

            @Override
            public void onFailed(final int errorCode) {
                // Called on the detection thread; the fragment shows the reason meanwhile.
                runOnUiThread(() -> {
                    setResult(errorCode);
                    // Posting to the decor view delays finish by FAILURE_DELAY_MILLIS without
                    // blocking the UI thread.
                    getWindow().getDecorView().postDelayed(LiveActivity.this::finish, FAILURE_DELAY_MILLIS);
                });
            }
        });
        show(live);
    }

    private void show(Fragment fragment) {
        // commit() runs asynchronously and throws IllegalStateException if called after the
        // activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.live_container, fragment).commit();
    }
}
