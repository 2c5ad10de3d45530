// Stand-in for the SenseTime SDK (com.sensetime), a native, licensed vendor library that no registry we reach serves.
package com.sensetime.stlivenesslibrary.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.sensetime.stlivenesslibrary.LivenessBridge;
import com.sensetime.stlivenesslibrary.LivenessDetector;

/**
 * The liveness screen. It needs the engine: when the detector gets no handle (always, here: the
 * licence is refused) it says so and finishes with RESULT_CANCELED, and onDetectSuccess never runs.
 */
public class LivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!new LivenessDetector(this).createHandleOrNot()) {
            Toast.makeText(this, "活体检测授权无效", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** Called with the kept images and the engine's result data after all motions passed. */
    public void onDetectSuccess(LivenessBridge.CvFinanceFrame[] imageResult, byte[] livenessResult) {
    }
}
