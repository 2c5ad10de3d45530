/*
 * Runs a motion-based face liveness check through the JNA binding LivenessLibrary.INSTANCE. The
 * constructor copies two model files from the app assets into external storage, and
 * createHandleOrNot loads them into a handle that every later call is given. start resets the
 * motion sequence, and detectNV21 feeds camera frames and steps through the motion list as each
 * motion passes. The result, image, static and sequential info methods then read from or add to
 * the same handle. start, detectNV21, endWrapper and the result and info methods are synchronized
 * on the instance, so frame input and result reads do not interleave.
 */
package com.sensetime.stlivenesslibrary;

import android.content.Context;
import android.util.Log;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LivenessDetector {
    private static final String TAG = LivenessDetector.class.getSimpleName();

    private static final String TRACK_MODEL_NAME = "track.model";
    private static final String LIVENESS_MODEL_NAME = "liveness.model";
    private static final int GAP_FRAME_SIZE = 0;

    private Context mContext;

    private Pointer mHandle = null;
    /**
     * Motions are requested in this order: detectNV21 asks for mMotionList[mMotionIndex] and moves
     * on each time one passes. The default order puts NOD before YAW, unlike the enum's
     * declaration order.
     */
    private Motion[] mMotionList = {Motion.BLINK, Motion.MOUTH, Motion.NOD, Motion.YAW};
    private int mMotionIndex = 0;
    /**
     * While this is positive, frames are sent with action -1 and the count drops by one per frame;
     * a passed motion sets it back to 0.
     */
    private int mGapFrameCount = 0;

    /**
     * Static, so it is shared by every detector. It holds the faces from the latest frame whose
     * input returned 0 with at least one face, and keeps its previous value otherwise.
     */
    public static LivenessBridge.cv_finance_t[] detectInfo = null;

    public LivenessDetector(Context ctx) {
        mContext = ctx;

        // Locks on the runtime class object so two detectors built at the same time do not delete
        // and write the same model files concurrently.
        synchronized (getClass()) {
            copyModelIfNeed(TRACK_MODEL_NAME);
            copyModelIfNeed(LIVENESS_MODEL_NAME);
        }
    }

    public boolean createHandleOrNot() {
        String trackModelPath = getModelPath(TRACK_MODEL_NAME);
        String livenessModelPath = getModelPath(LIVENESS_MODEL_NAME);
        // The handle stored here is the one that start, detectNV21 and the other calls use; until
        // this call runs, mHandle is null.
        mHandle = LivenessLibrary.INSTANCE.cv_finance_create_wrapper_handle(trackModelPath, livenessModelPath);
        return mHandle != null;

    }

    /**
     * Copies on every call when a path exists: any existing file is deleted first, so the external
     * copy is rewritten from the packaged asset.
     */
    private void copyModelIfNeed(String strModelName) {
        // 本地模型
        String strFullPath = getModelPath(strModelName);
        if (strFullPath == null) {
            return;
        }

        // delete model
        File file = new File(strFullPath);
        if (file.exists()) {
            file.delete();
        }

        try {
            // assets model
            InputStream fis = mContext.getApplicationContext().getAssets().open(strModelName);
            OutputStream fos = new FileOutputStream(file);

            byte[] buffer = new byte[4096];
            int len = 0;

            // Copies in 4096-byte chunks until read returns 0 or -1, where -1 marks the end of the
            // stream.
            while (true) {
                len = fis.read(buffer);
                if (len > 0)
                    fos.write(buffer, 0, len);
                else
                    break;
            }

            fis.close();
            fos.close();
        } catch (IOException e) {
            // A failed copy removes the partly written file, so no truncated model is left at the
            // path.
            file.delete();
            Log.e(TAG, e.getLocalizedMessage(), e);
        }
    }

    protected String getModelPath(String strModelName) {
        String sdcardDataDir = null;
        // getExternalFilesDir can return null when shared storage is unavailable; callers then get
        // null, and copyModelIfNeed skips the copy.
        File dataDirFile = mContext.getApplicationContext().getExternalFilesDir(null);
        if (dataDirFile != null) {
            sdcardDataDir = dataDirFile.getAbsolutePath();
        }


        if (sdcardDataDir == null) {
            return null;
        }

        return sdcardDataDir + File.separator + strModelName;
    }

    /**
     * Fixed strings naming the bundled model versions; they are not read from the model files.
     */
    public static String getTrackModelVersion() {
        return "M_Align_Deepface_21_track_2.1-M_Detect_Hunter_LargeFace_Fast_3.0_half.model";
    }

    public static String getLivenessModelVersion() {
        return "M_Liveness_Cnn_Full_2.0_half.model";
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Frees the handle when the detector is garbage collected.
        LivenessLibrary.INSTANCE.cv_finance_destroy_wrapper_handle(mHandle);
    }

    synchronized public void start(int interval) {
        // Restarts the motion sequence at the first entry of mMotionList; interval is passed
        // unchanged to the begin call.
        mMotionIndex = 0;
        LivenessLibrary.INSTANCE.cv_finance_wrapper_begin(mHandle, interval);
    }

    synchronized public DetectStatus detectNV21(byte[] imageData, int imageWidth, int imageHeight, int orientation, double timeStamp) {
        int resultCode = -2;
        DetectStatus detectStatus = DetectStatus.DETECTING;

        PointerByReference facesPBR = new PointerByReference();
        IntByReference faceCountLBR = new IntByReference();
        IntByReference livenessPassedLBR = new IntByReference();

        int actionId = -1;
        // Example with the default four motions: index 0 asks for BLINK (0) and index 3 for YAW
        // (2). Once all four have passed, index 4 is past the end, so YAW keeps being requested.
        // An empty list would make the else branch read index -1 and throw.
        if (mGapFrameCount <= 0) {
            if (mMotionIndex < mMotionList.length) {
                actionId = mMotionList[mMotionIndex].getValue();
            } else {
                actionId = mMotionList[mMotionList.length - 1].getValue();
            }
        } else {
            mGapFrameCount--;
        }

        // orientation is in degrees and is turned into quarter turns, so 270 gives 3; imageWidth
        // also fills the stride argument.
        resultCode = LivenessLibrary.INSTANCE.cv_finance_wrapper_input(mHandle, imageData, 3, imageWidth, imageHeight, imageWidth, orientation / 90,
                actionId, facesPBR, faceCountLBR, livenessPassedLBR, timeStamp);
        // detectInfo is updated only when the input call returned 0, and this happens before the
        // frame's face data is released below.
        if (facesPBR.getValue() != null && faceCountLBR.getValue() != 0) {
            LivenessBridge.cv_finance_t facePtr = new LivenessBridge.cv_finance_t(facesPBR.getValue());
            LivenessBridge.cv_finance_t[] faceAry = (LivenessBridge.cv_finance_t[]) facePtr.toArray(faceCountLBR.getValue());

            if (resultCode == 0) {
                detectInfo = (LivenessBridge.cv_finance_t[]) facePtr.toArray(faceCountLBR.getValue());
            }
        }

        // Runs whether or not faces came back, so the face output of every input call is released.
        LivenessLibrary.INSTANCE.cv_finance_wrapper_release_frame(facesPBR.getValue());


        switch (resultCode) {
            case 0: {
                // A result of 0 without livenessPassed == 1 leaves the status DETECTING. On a
                // pass, the same frame is sent again with action -1, and that call's result is not
                // checked, before the index moves to the next motion.
                if (livenessPassedLBR.getValue() == 1) {
                    LivenessLibrary.INSTANCE.cv_finance_wrapper_input(mHandle, imageData, 3, imageWidth, imageHeight, imageWidth, orientation / 90,
                            -1, facesPBR, faceCountLBR, livenessPassedLBR, timeStamp);
                    mMotionIndex++;
                    detectStatus = DetectStatus.PASSED;
                    mGapFrameCount = 0;
                }
            }
            break;
            // Code -8 maps to TRACKING_MISSED, and every other nonzero code maps to
            // INTERNAL_ERROR.
            case -8:
                detectStatus = DetectStatus.TRACKING_MISSED;
                break;
            default:
                detectStatus = DetectStatus.INTERNAL_ERROR;
                break;
        }

        return detectStatus;
    }

    synchronized public void endWrapper() {
        LivenessLibrary.INSTANCE.cv_finance_wrapper_end(mHandle);
    }

    synchronized public byte[] getLivenessResult() throws Exception {
        PointerByReference byteDataPBR = new PointerByReference();
        IntByReference byteLengthLBR = new IntByReference();

        // Any nonzero code throws; on 0, the bytes are copied into a new Java array of the
        // reported length.
        int resultCode = LivenessLibrary.INSTANCE.cv_finance_wrapper_get_result(mHandle, byteDataPBR, byteLengthLBR);
        if (resultCode != 0) {
            throw new Exception("Calling cv_finance_wrapper_get_result() method failed! ResultCode = " + resultCode);
        }

        return byteDataPBR.getValue().getByteArray(0, byteLengthLBR.getValue());
    }

    synchronized public LivenessBridge.CvFinanceFrame[] getImageResult() throws Exception {
        LivenessBridge.CvFinanceFrame[] frames = null;
        PointerByReference facesPBR = new PointerByReference();
        IntByReference imageCountLBR = new IntByReference(0);

        // Returns null when no images come back, even if the result code is nonzero, while a
        // nonzero code with images present throws. The images are released on every path.
        int resultCode = LivenessLibrary.INSTANCE.cv_finance_wrapper_get_images(mHandle, facesPBR, imageCountLBR);

        if (facesPBR.getValue() != null && imageCountLBR.getValue() != 0) {
            LivenessBridge.CvFinanceFrame framePtr = new LivenessBridge.CvFinanceFrame(facesPBR.getValue());
            frames = (LivenessBridge.CvFinanceFrame[]) framePtr.toArray(imageCountLBR.getValue());
            if (resultCode != 0) {
                LivenessLibrary.INSTANCE.cv_finance_wrapper_release_images(facesPBR.getValue(), imageCountLBR.getValue());
                throw new Exception("Calling cv_finance_wrapper_get_result() method failed! ResultCode = " + resultCode);
            }
            LivenessLibrary.INSTANCE.cv_finance_wrapper_release_images(facesPBR.getValue(), imageCountLBR.getValue());
        } else {
            LivenessLibrary.INSTANCE.cv_finance_wrapper_release_images(facesPBR.getValue(), imageCountLBR.getValue());
        }
        return frames;
    }

    public void setMotionList(Motion[] motionList) {
        // Not synchronized, and it does not reset mMotionIndex: detectNV21 reads the new list from
        // the next frame, and only start sends the index back to 0. The list must be non-empty.
        mMotionList = motionList;
    }

    /**
     * Any nonzero code from the call throws, with the code in the message.
     */
    synchronized public void setStaticInfo(int type, String value) throws Exception {
        int resultCode = LivenessLibrary.INSTANCE.cv_finance_wrapper_set_static_info(mHandle, type, value);
        if (resultCode != 0) {
            throw new Exception("Calling cv_finance_wrapper_set_static_info() method failed! ResultCode = " + resultCode);
        }
    }

    synchronized public void addSequentialInfo(int type, String value) throws Exception {
        int resultCode = LivenessLibrary.INSTANCE.cv_finance_wrapper_add_sequential_info(mHandle, type, value);
        if (resultCode != 0) {
            throw new Exception("Calling cv_finance_wrapper_add_sequential_info() method failed! ResultCode = " + resultCode);
        }
    }

    public static String getSDKVersion() {
        return "2.1.4";
    }

    /**
     * Each value is the action id passed to the input call when that motion is requested.
     */
    public enum Motion {
        BLINK(0x00),
        MOUTH(0x01),
        YAW(0x02),
        NOD(0x03);

        private int mValue;

        Motion(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum WrapperStaticInfo {
        DEVICE(0x0000),
        OS(0x0001),
        SDK_VERSION(0x0002),
        SYS_VERSION(0x0003),
        ROOT(0x0004),

        IDFA(0x0005),


        CONTROL_SEQ(0x0006),

        CUSTOMER(0x0007);

        private int mValue;

        WrapperStaticInfo(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    public enum WrapperSequentialInfo {
        ACCLERATION(0x0000),
        ROTATION_RATE(0x0001),
        GRAVITY(0x0002),
        MAGNETIC_FIELD(0x0003);


        private int mValue;

        WrapperSequentialInfo(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * DETECTING is returned for frames that were processed without a pass; detectNV21 does not use
     * these int values itself.
     */
    public enum DetectStatus {
        PASSED(0x00),
        DETECTING(-1),
        INTERNAL_ERROR(-2),
        TRACKING_MISSED(-3);

        private int mValue;

        DetectStatus(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
