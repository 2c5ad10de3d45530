// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound, licensed vendor library that no registry we reach serves.
package com.jyface.so;

import com.jyface.so.struct.BitmapInfo;
import com.jyface.so.struct.ValueMap;
import com.jyface.so.struct.jyDataParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The liveness engine. It authorises the app's licence first; the licence is refused here
 * (always, -7001), so the engine stays uninitialised and every call that needs it answers -5003.
 */
public final class JYManager {
    private static final String TAG = "JYManager";
    private static final int LICENSE_REFUSED = -7001;
    private static final int NOT_INITED = -5003;
    private static final JYManager INSTANCE = new JYManager();

    private final List<byte[]> photos = Collections.synchronizedList(new ArrayList<byte[]>());

    private JYManager() {
    }

    public static JYManager getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return false;
    }

    /** Authorises the licence and starts the engine; the licence is refused, so false. */
    public boolean init() {
        Log.e(TAG, "licence refused: " + LICENSE_REFUSED);
        return false;
    }

    /** Why the licence was refused. */
    public int getLicenseError() {
        return LICENSE_REFUSED;
    }

    public void release() {
    }

    /** The JPEG photos the liveness flow keeps for the app (filled by the app's own task). */
    public List<byte[]> getPhotos() {
        return photos;
    }

    public int clearAllCaptureImg() {
        return NOT_INITED;
    }

    public int pushCaptureImg(BitmapInfo bm) {
        return NOT_INITED;
    }

    public int getPicDataArray(jyDataParam param) {
        return NOT_INITED;
    }

    public int getFrameValue(ValueMap vm) {
        return NOT_INITED;
    }

    public int pushData(int cmType, BitmapInfo bm) {
        return NOT_INITED;
    }
}
