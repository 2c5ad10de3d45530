// Stand-in for the JY face liveness SDK (com.jyface.so), a native, device-bound vendor library that no registry we reach serves.
package com.jyface.so;

import com.jyface.so.struct.BitmapInfo;
import com.jyface.so.struct.BufParam;
import com.jyface.so.struct.ValueMap;
import com.jyface.so.struct.jyDataParam;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * The liveness engine.
 *
 * <p>Licence: {@link #init()} reads the class-path resource {@code jyface.lic}, a properties file
 * with {@code product=jyface-liveness}, {@code licensee}, {@code expires} (yyyy-MM-dd, valid
 * through that day) and {@code sign}, the hex SHA-256 of "product|licensee|expires". No licence
 * gives -5000, a malformed or wrongly signed one -7001, an expired one -7003 (see
 * {@link #getLicenseError()}); the engine then stays uninitialised and refuses every call with
 * -5003.
 *
 * <p>Detection ({@link #pushData}) reads the face from the frame bytes. Face pixels are those
 * with red ≥ 128; their bounding box is the face box. Dark pixels (red &lt; 128) enclosed by face
 * pixels on their row are holes: eyes in the upper half of the box, the mouth in the lower half.
 * Open eyes are holes of at least 1% of the upper half (fewer: eyes closing, none: closed); a
 * mouth hole above 5% of the lower half is an opening mouth, fully open from 10%. The mean green
 * of the face pixels gives the nod (128 level, higher: head down, lower: head up, full at 0/255)
 * and the mean blue the shake (128 straight, higher: turned left, lower: turned right). So a
 * camera stand-in draws a red face with two dark eyes and a thin dark mouth on a dark background,
 * and shades or opens them for the actions. The action type argument is checked, not used.
 */
public final class JYManager {
    private static final String TAG = "JYManager";
    private static final String LICENSE = "jyface.lic";
    private static final String PRODUCT = "jyface-liveness";
    private static final JYManager INSTANCE = new JYManager();

    private boolean inited;
    private int licenseError = -5000;
    private ValueMap last;
    private final List<byte[]> captures = new ArrayList<>();
    private final List<byte[]> photos = Collections.synchronizedList(new ArrayList<byte[]>());

    private JYManager() {
    }

    public static JYManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isInited() {
        return inited;
    }

    /** Checks the licence and starts the engine; false when the licence is refused. */
    public synchronized boolean init() {
        if (inited) return true;
        InputStream in = JYManager.class.getClassLoader().getResourceAsStream(LICENSE);
        licenseError = checkLicense(in);
        inited = licenseError == 0;
        if (!inited) Log.e(TAG, "licence refused: " + licenseError);
        return inited;
    }

    /** 0 after a successful init, else why the licence was refused (-5000, -7001 or -7003). */
    public synchronized int getLicenseError() {
        return licenseError;
    }

    public synchronized void release() {
        inited = false;
        last = null;
    }

    /** The JPEG photos the liveness flow keeps for the app (filled by the app's own task). */
    public List<byte[]> getPhotos() {
        return photos;
    }

    public synchronized int clearAllCaptureImg() {
        captures.clear();
        return 0;
    }

    /** Keeps one frame, as JPEG, for the data package. */
    public synchronized int pushCaptureImg(BitmapInfo bm) {
        if (!inited) return -5003;
        if (bm == null) return -5002;
        BufParam jpeg = new BufParam();
        int ret = JYJpgUtil.getJpgBuf(bm.getRgb(), bm.getWidth(), bm.getHeight(), 90, 0, jpeg);
        if (ret == 0) captures.add(jpeg.DataBuf);
        return ret;
    }

    /**
     * The data package of the kept frames: "JYPK", version 1, the count, then each JPEG's length
     * and bytes (big-endian ints).
     */
    public synchronized int getPicDataArray(jyDataParam param) {
        if (!inited) return -5003;
        if (param == null) return -5002;
        if (captures.isEmpty()) return -10104;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeBytes("JYPK");
            out.writeInt(1);
            out.writeInt(captures.size());
            for (byte[] jpeg : captures) {
                out.writeInt(jpeg.length);
                out.write(jpeg);
            }
            out.flush();
            param.DataBuf = bytes.toByteArray();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** The face data of the last frame pushed. */
    public synchronized int getFrameValue(ValueMap vm) {
        if (!inited) return -5003;
        if (vm == null) return -5002;
        if (last == null) return -10104;
        ValueMap v = last;
        vm.faceLeft = v.faceLeft;
        vm.faceTop = v.faceTop;
        vm.faceRight = v.faceRight;
        vm.faceBottom = v.faceBottom;
        vm.yaw = v.yaw;
        vm.pitch = v.pitch;
        vm.roll = v.roll;
        vm.eyeClose = v.eyeClose;
        vm.mouthOpen = v.mouthOpen;
        vm.headUp = v.headUp;
        vm.headDown = v.headDown;
        vm.headLeft = v.headLeft;
        vm.headRight = v.headRight;
        return 0;
    }

    /**
     * Detects the face in a frame and keeps its data for getFrameValue. Returns 0, -5002 for a bad
     * frame, -5004 when there is no face, -10601 when it is too small, -10600 when too large.
     */
    public synchronized int pushData(int cmType, BitmapInfo bm) {
        if (!inited) return -5003;
        if (cmType == 0 || bm == null || bm.getRgb() == null || bm.getWidth() <= 0 || bm.getHeight() <= 0) return -5002;
        byte[] px = bm.getRgb();
        int w = bm.getWidth(), h = bm.getHeight();
        int bpp = px.length == w * h * 3 ? 3 : px.length == w * h * 4 ? 4 : 0;
        if (bpp == 0) return -5002;
        int s = Math.max(1, Math.max(w, h) / 200);

        int minX = w, minY = h, maxX = -1, maxY = -1;
        long n = 0, sumG = 0, sumB = 0;
        for (int y = 0; y < h; y += s) {
            for (int x = 0; x < w; x += s) {
                int o = (y * w + x) * bpp;
                if ((px[o] & 0xFF) < 128) continue;
                n++;
                sumG += px[o + 1] & 0xFF;
                sumB += px[o + 2] & 0xFF;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
        }
        last = null;
        if (n == 0) return -5004;
        int boxW = maxX - minX + 1, boxH = maxY - minY + 1;
        if (boxW < w / 10 || boxH < h / 10) return -10601;
        if (boxW > w * 95 / 100 && boxH > h * 95 / 100) return -10600;

        // Holes: dark samples between the first and last face sample of their row.
        int midY = (minY + maxY) / 2;
        long upArea = 0, upHoles = 0, lowArea = 0, lowHoles = 0;
        for (int y = minY; y <= maxY; y += s) {
            int first = -1, lastX = -1, face = 0;
            for (int x = minX; x <= maxX; x += s) {
                if ((px[(y * w + x) * bpp] & 0xFF) >= 128) {
                    if (first < 0) first = x;
                    lastX = x;
                    face++;
                }
            }
            if (first < 0) continue;
            int span = (lastX - first) / s + 1;
            if (y < midY) {
                upArea += span;
                upHoles += span - face;
            } else {
                lowArea += span;
                lowHoles += span - face;
            }
        }
        double eyes = upArea == 0 ? 0 : upHoles / (double) upArea;
        double mouth = lowArea == 0 ? 0 : lowHoles / (double) lowArea;
        double nod = level(sumG / (double) n), shake = level(sumB / (double) n);

        ValueMap v = new ValueMap();
        v.faceLeft = minX;
        v.faceTop = minY;
        v.faceRight = Math.min(w, maxX + s);
        v.faceBottom = Math.min(h, maxY + s);
        v.eyeClose = eyes >= 0.01 ? 0 : strength(1 - eyes / 0.01);
        v.mouthOpen = mouth <= 0.05 ? 0 : strength((mouth - 0.05) / 0.05);
        v.pitch = (int) Math.round(nod * 45);
        v.headDown = strength(nod);
        v.headUp = strength(-nod);
        v.yaw = (int) Math.round(shake * 45);
        v.headLeft = strength(shake);
        v.headRight = strength(-shake);
        last = v;
        return 0;
    }

    /** A channel mean as -1…1 around 128, with a small dead zone so a plain face reads 0. */
    private static double level(double mean) {
        double v = (mean - 128) / 127;
        return Math.abs(v) < 0.05 ? 0 : Math.max(-1, Math.min(1, v));
    }

    private static int strength(double v) {
        return v <= 0 ? 0 : (int) Math.round(Math.min(1, v) * ValueMap.FULL);
    }

    static int checkLicense(InputStream in) {
        if (in == null) return -5000;
        Properties p = new Properties();
        try {
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException | IllegalArgumentException e) {
            return -7001;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        String product = p.getProperty("product"), licensee = p.getProperty("licensee");
        String expires = p.getProperty("expires"), sign = p.getProperty("sign");
        if (!PRODUCT.equals(product) || licensee == null || expires == null || sign == null) return -7001;
        if (!sign.trim().equalsIgnoreCase(sha256(product + "|" + licensee + "|" + expires))) return -7001;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setLenient(false);
        try {
            Date end = day.parse(expires.trim());
            if (System.currentTimeMillis() >= end.getTime() + 24L * 3600 * 1000) return -7003;
        } catch (ParseException e) {
            return -7001;
        }
        return 0;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
