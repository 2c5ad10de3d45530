/*
 * Scans a barcode from the camera preview and returns its text to the caller as the "result" extra
 * with RESULT_OK. onResume sets up the camera manager, the viewfinder and an inactivity timer. It
 * then opens the camera at once if a preview surface already exists, or else waits for
 * surfaceCreated. initCamera opens the camera driver and creates the CaptureActivityHandler, and a
 * decoded result arrives in handleDecode. onPause stops that handler and closes the driver, so
 * each resume builds them again, with hasSurface choosing the path. A decode also beeps, unless
 * the ringer mode is not normal, and vibrates.
 */
package com.elrazo.common.capture;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrazo.common.R;
import com.elrazo.common.capture.camera.CameraManager;
import com.elrazo.common.capture.camera.decoding.CaptureActivityHandler;
import com.elrazo.common.capture.camera.decoding.InactivityTimer;
import com.elrazo.common.capture.view.ViewfinderView;
import com.elrazo.utils.LogUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Vector;

/**
 * Role:扫描
 *
 */
@Route(path = "/capture/activity")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * Null whenever no scan is running. It is cleared in onPause and created in initCamera only
     * after openDriver succeeds.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    private boolean hasSurface;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * playBeep is worked out again on every resume from the ringer mode. vibrate is set true on
     * every resume and nothing in this class clears it.
     */
    private boolean playBeep;
    private boolean vibrate;
    private Vector<BarcodeFormat> decodeFormats;


    private static final long VIBRATE_DURATION = 200L;

    /**
     * Shared by the player; rewinding to 0 after each playback lets the next start() replay the
     * beep without preparing again.
     */
    private final MediaPlayer.OnCompletionListener beepListener = mediaPlayer -> mediaPlayer.seekTo(0);

    /**
     * Builds the player only while playBeep is true and no player exists, so later resumes reuse
     * the prepared one. If loading or preparing the raw beep resource throws IOException, the
     * player is dropped and scans go silent.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // When the beep has finished playing, rewind to queue up another one.
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // Plays at one tenth of full volume on both the left and right channels.
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * The sound needs both playBeep and a prepared player. Vibration depends only on vibrate and
     * lasts VIBRATE_DURATION, 200 ms.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Receives a decode result and records activity on the inactivity timer. Empty text keeps the
     * scanner open and shows a toast. Any other text ends the activity: for example, text "12345"
     * sets RESULT_OK with an Intent whose "result" extra is "12345".
     */
    public void handleDecode(Result result, Bitmap barcode) {
        LogUtils.e("进入 handleDecode===================");
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = result.getText();
        if ("".equals(resultString)) {
            Toast.makeText(CaptureActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("result", resultString);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    /**
     * Returns null while paused, or when the camera failed to open on this resume.
     */
    public Handler getHandler() {
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        LogUtils.e("进入 onCreate===================");
        // Set once here: a resume whose preview surface was kept (a dialog covered the screen)
        // opens the camera again at once, as surfaceCreated won't be called for it.
        hasSurface = false;

    }


    @Override
    protected void onDestroy() {
        LogUtils.e("进入 onDestroy===================");
        // inactivityTimer is first assigned in onResume, so this shutdown depends on onResume
        // having run.
        inactivityTimer.shutdown();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("进入 onPause===================");
        // The handler is stopped before the camera driver closes. It is then set to null so the
        // next initCamera builds a fresh one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }



    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("进入 onResume===================");
        // Runs on every resume, before any initCamera call reaches CameraManager.get().
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        inactivityTimer = new InactivityTimer(this);

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // hasSurface is true only between surfaceCreated and surfaceDestroyed, so a true value
        // here means the old surface is still usable.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // 重置callback，等待surfaceCreated()来初始化camera
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // Reset on every resume and passed as-is to CaptureActivityHandler; nothing in this class
        // sets them to anything else.
        decodeFormats = null;
        characterSet = null;
        //声音提示
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // In silent or vibrate ringer mode the beep is off for this resume, and initBeepSound then
        // builds no player.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        //震动提示
        vibrate = true;
    }



    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // The guard stops a repeated surfaceCreated from opening the camera a second time while
        // hasSurface is already true.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next resume waits for surfaceCreated instead of opening the camera on a
        // surface that no longer exists.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * If openDriver throws IOException or any RuntimeException, the method returns before a
     * handler exists. No decoding starts, and the activity stays open with no message.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {

            return;
        }
        // Only one handler exists per resume. A second call while one exists still calls
        // openDriver but keeps the existing handler.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * viewfinderView is assigned in onResume, so this must not be called before the first resume.
     */
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

}
