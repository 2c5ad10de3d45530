/*
 * Scores a head-shake action by comparing the current frame with stored earlier frames. verify
 * returns -10603 when the absolute pitch or roll is out of range, -1 when the face rect size,
 * centre, pitch or roll changed too much since the last stored frame, and otherwise the largest
 * change in headLeft minus headRight against any stored frame. Yaw is never limited, so the head
 * can turn sideways freely.
 */
package app.liveness.verify;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.jyface.so.Log;
import com.jyface.so.struct.FrameInfo;

import java.util.LinkedList;

/**
 * 摇头验证器
 */
public class HeadShakeVerifier extends FeatureVerifier {

    public HeadShakeVerifier(@NonNull ActionDifficult difficult) {
        super(difficult, 5);
    }

    @Override
    public int getDuration() {
        return 99000;
    }

    @Override
    public int verify(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame) {
        Log.d("Verify", "HeadShake featureVerify start");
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
        return measureShake(difficult, frames, frame);
    }

    private boolean compareSize(Rect preFrame, Rect curFrame) {
        if (curFrame.width() == 0 || curFrame.height() == 0) {
            Log.d("HeadShake", "sizeCompare fail: width or height 为0");
            return false;
        }
        // Relative area change limited to 0.3; a zero-sized current rect is rejected first so a
        // zero-area previous rect cannot give NaN.
        float alter = Math.abs(1 - ((preFrame.width() * preFrame.height() * 1F) / (curFrame.width() * curFrame.height())));
        if (alter > getSizeTolerance()) {
            Log.d("HeadShake", "sizeCompare fail: size变化=" + alter);
            return false;
        }
        return true;
    }

    private boolean compareLocation(ActionDifficult difficult, Rect preFrame, Rect curFrame) {
        int tolerance = getLocationTolerance(difficult);
        // The horizontal limit is twice the vertical one: x below 40 and y below 20 for EASY, x
        // below 20 and y below 10 for MID and HARD.
        if (Math.abs((preFrame.left + preFrame.width() / 2) - (curFrame.left + curFrame.width() / 2)) >= tolerance * 2
                || Math.abs((preFrame.top + preFrame.height() / 2) - (curFrame.top + curFrame.height() / 2)) >= tolerance) {
            Log.d("HeadShake", "locationCompare fail: " + "中心X偏移" + Math.abs((preFrame.left + preFrame.width() / 2) - (curFrame.left + curFrame.width() / 2)) + " | 中心Y偏移" + Math.abs((preFrame.top + preFrame.height() / 2) - (curFrame.top + curFrame.height() / 2)));
            return false;
        }
        return true;
    }

    private boolean compareToward(FrameInfo preFrame, FrameInfo curFrame) {
        int tolerance = getAngleTolerance();
        if (Math.abs(preFrame.getPitch() - curFrame.getPitch()) >= tolerance
                || Math.abs(preFrame.getRoll() - curFrame.getRoll()) >= tolerance) {
            Log.d("HeadShake", "towardCompare fail: " + "垂直变化" + Math.abs(preFrame.getPitch() - curFrame.getPitch()) + " | 倾斜变化" + Math.abs(preFrame.getRoll() - curFrame.getRoll()));
            return false;
        }
        return true;
    }

    private int measureShake(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame) {
        int shake = frame.getHeadLeft() - frame.getHeadRight();
        int size = frames.size();
        int score = 0;
        float threshold = getShakeThreshold(difficult);
        for (int i = 0; i < size; i++) {
            FrameInfo m = frames.get(i);
            int abs = Math.abs(shake - (m.getHeadLeft() - m.getHeadRight()));
            // The change is divided by 120 for EASY or 150 otherwise, rounded, then divided by 10;
            // e.g. a change of 60000 scores 50 on EASY (500) and 40 otherwise (400).
            int num = Math.round(abs / threshold);
            int now = num / 10;
            if (now > score) {
                score = now;
            }
        }
        Log.d("HeadShake", "当前帧分数：" + score);
        return score;
    }


    private boolean checkToward(FrameInfo frame) {
        int tolerance = getAngleTolerance();
        // Only pitch and roll are bounded, both below 15 in absolute value.
        if (Math.abs(frame.getPitch()) >= tolerance || Math.abs(frame.getRoll()) >= tolerance) {
            Log.d("HeadShake", "toward fail: " + "垂直倾斜" + frame.getPitch() + " | 倾斜倾斜" + frame.getRoll());
            return false;
        }
        return true;
    }

    private float getShakeThreshold(ActionDifficult difficult) {
        return difficult == ActionDifficult.EASY ? 120 : 150;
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
                return 20;
            case MID:
            case HARD:
                return 10;
        }
        // Any other difficulty gets 0, which rejects every frame since an offset is never below 0.
        return 0;
    }


    @Override
    public boolean isFrameValid(FrameInfo frame) {
        // On top of the base check, a frame qualifies only if both headLeft and headRight are 0.
        return super.isFrameValid(frame) && frame.getHeadLeft() == 0 && frame.getHeadRight() == 0;
    }
}
