/*
 * On a successful liveness detection, returns the liveness bytes to the caller as "uploadpic" with
 * result code 11107, then closes; the frame array is not passed on.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.content.Intent;

import com.sensetime.stlivenesslibrary.LivenessBridge;
import com.sensetime.stlivenesslibrary.ui.LivenessActivity;

public class FaceRecognizeActivity extends LivenessActivity{

    @Override
    public void onDetectSuccess(LivenessBridge.CvFinanceFrame[] imageResult, byte[] livenessResult) {
        Intent intent = new Intent();
        intent.putExtra("uploadpic", livenessResult);
        setResult(11107, intent);
        finish();
    }
}
