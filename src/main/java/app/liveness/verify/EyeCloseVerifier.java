/*
 * Scores an eye-close action by comparing the current frame with stored earlier frames. verify
 * rejects a frame whose absolute pose is out of range with -10603, returns -1 if the face rect
 * size, centre or pose changed too much since the last stored frame, and otherwise scores the
 * largest eye-close change against any stored frame.
 */
package app.liveness.verify;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.jyface.so.Log;
import com.jyface.so.struct.FrameInfo;

import java.util.LinkedList;

/**
 * 眨眼验证器
 */
public class EyeCloseVerifier extends FeatureVerifier {

    public EyeCloseVerifier(@NonNull ActionDifficult difficult) {
        super(difficult, 5);
    }

    @Override
    public int verify(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame) {
        if (!checkToward(frame)) {
            return -10603;
        }
        // frames must be non-empty, since LinkedList.getLast throws on an empty list.
        Rect preFrame = frames.getLast().getFaceRect();
        Rect curFrame = frame.getFaceRect();
        if (!compareSize(preFrame, curFrame)) {
            return -1;
        }
        if (!compareLocation(difficult, preFrame, curFrame)) {
            return -1;
        }

        if (!compareToward(frames.getLast(), frame)) {
            return -1;
        }
        return measureEyeClose(frames, frame);
    }

    private int measureEyeClose(LinkedList<FrameInfo> frames, FrameInfo frame) {
        int eye = frame.getEyeClose();
        int size = frames.size();
        int score = 0;
        for (int i = 0; i < size; i++) {
            FrameInfo m = frames.get(i);
            int abs = Math.abs(eye - m.getEyeClose());
            // The difference is divided by 100, rounded, then divided by 10 in integer arithmetic,
            // e.g. 45000 gives 450 and a score of 45, and 100000 gives 100.
            int num = Math.round((float) abs / 100);
            int now = num / 10;
            if (now > score) {
                score = now;
            }
        }
        Log.d("EyeClose", "当前帧分数：" + eye);
        return score;
    }

    private boolean compareSize(Rect preFrame, Rect curFrame) {
        // A zero-sized current rect fails here; without this, a zero-area previous rect would give
        // 0/0 = NaN, which passes the > test below.
        if (curFrame.width() == 0 || curFrame.height() == 0) {
            Log.d("EyeClose", "sizeCompare fail: width or height 为0");
            return false;
        }
        // Relative area change, e.g. 100x100 to 90x90 gives |1 - 10000/8100| ≈ 0.23 and passes,
        // while 80x80 gives 0.56 and fails.
        float alter = Math.abs(1 - ((preFrame.width() * preFrame.height() * 1F) / (curFrame.width() * curFrame.height())));
        if (alter > getSizeTolerance()) {
            Log.d("EyeClose", "sizeCompare fail: size变化=" + alter);
            return false;
        }
        return true;
    }

    private boolean compareLocation(ActionDifficult difficult, Rect preFrame, Rect curFrame) {
        // Centres use integer halves; e.g. a shift from x 200 to 206 fails at 5 (MID, HARD) but
        // passes at 10 (EASY).
        int tolerance = getLocationTolerance(difficult);
        // Face centre must move less than the tolerance on each axis.
        if (Math.abs((preFrame.left + preFrame.width() / 2) - (curFrame.left + curFrame.width() / 2)) >= tolerance
                || Math.abs((preFrame.top + preFrame.height() / 2) - (curFrame.top + curFrame.height() / 2)) >= tolerance) {
            Log.d("EyeClose", "locationCompare fail: " + "中心X偏移" + Math.abs((preFrame.left + preFrame.width() / 2) - (curFrame.left + curFrame.width() / 2)) + " | 中心Y偏移" + Math.abs((preFrame.top + preFrame.height() / 2) - (curFrame.top + curFrame.height() / 2)));
            return false;
        }
        return true;
    }

    private boolean compareToward(FrameInfo preFrame, FrameInfo curFrame) {
        int tolerance = getAngleTolerance();
        // Each angle's change since the last stored frame must stay below 15.
        if (Math.abs(preFrame.getYaw() - curFrame.getYaw()) >= tolerance
                || Math.abs(preFrame.getPitch() - curFrame.getPitch()) >= tolerance
                || Math.abs(preFrame.getRoll() - curFrame.getRoll()) >= tolerance) {
            Log.d("EyeClose", "towardCompare fail: " + "水平变化" + Math.abs(preFrame.getYaw() - curFrame.getYaw()) + " | 垂直变化" + Math.abs(preFrame.getPitch() - curFrame.getPitch()) + " | 倾斜变化" + Math.abs(preFrame.getRoll() - curFrame.getRoll()));
            return false;
        }
        return true;
    }

    private boolean checkToward(FrameInfo frame) {
        int tolerance = getAngleTolerance();
        // Yaw, pitch and roll are limited in both directions.
        if (Math.abs(frame.getYaw()) >= tolerance
                || Math.abs(frame.getPitch()) >= tolerance
                || Math.abs(frame.getRoll()) >= tolerance) {
            Log.d("EyeClose", "toward fail: " + "水平倾斜" + frame.getYaw() + " | 垂直倾斜" + frame.getPitch() + " | 倾斜倾斜" + frame.getRoll());
            return false;
        }
        return true;
    }

    private float getSizeTolerance() {
        return 0.3f;
    }

    private int getAngleTolerance() {
        return 15;
    }

    private int getLocationTolerance(ActionDifficult difficult) {
        switch (difficult) {
            case EASY:
                return 10;
            case MID:
            case HARD:
                return 5;
        }
        // Any other difficulty gets 0, which rejects every frame since an offset is never below 0.
        return 0;
    }

    @Override
    public boolean isFrameValid(FrameInfo frame) {
        // On top of the base check, a frame qualifies only if its eye-close value is 0.
        return super.isFrameValid(frame) && frame.getEyeClose() == 0;
    }
}
