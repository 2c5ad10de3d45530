/*
 * Scores a nod action by comparing the current frame with stored earlier frames. verify returns
 * -10603 when the absolute yaw or roll is out of range, -1 when the face rect size, centre, yaw or
 * roll changed too much since the last stored frame, and otherwise the largest head up/down change
 * against any stored frame. Pitch is never limited, so the head can tilt up and down freely.
 */
package app.liveness.verify;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.jyface.so.Log;
import com.jyface.so.struct.FrameInfo;

import java.util.LinkedList;

/**
 * 点头验证器
 */
public class HeadNodVerifier extends FeatureVerifier {

    public HeadNodVerifier(@NonNull ActionDifficult difficult) {
        super(difficult, 5);
    }

    @Override
    public int getDuration() {
        return 99000;
    }

    @Override
    public int verify(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame) {
        Log.d("Verify", "HeadNod featureVerify start");
        if (!checkToward(frame)) {
            return -10603;
        }
        // frames must be non-empty, since LinkedList.getLast throws on an empty list.
        Rect preFrame = frames.getLast().getFaceRect();
        Rect curFrame = frame.getFaceRect();
        if (!compareSize(preFrame, curFrame)) {
            Log.d("HeadNod", "当前帧分数清空");
            return -1;
        }
        if (!compareLocation(difficult, preFrame, curFrame)) {
            Log.d("HeadNod", "当前帧分数清空");
            return -1;
        }

        if (!compareToward(frames.getLast(), frame)) {
            Log.d("HeadNod", "当前帧分数清空");
            return -1;
        }
        return measureNod(difficult, frames, frame);
    }

    private boolean compareSize(Rect preFrame, Rect curFrame) {
        if (curFrame.width() == 0 || curFrame.height() == 0) {
            Log.d("HeadNod", "sizeCompare fail: width or height 为0");
            return false;
        }
        // Relative area change limited to 0.3; e.g. 100x100 to 90x90 gives about 0.23 and passes.
        float alter = Math.abs(1 - ((preFrame.width() * preFrame.height() * 1F) / (curFrame.width() * curFrame.height())));
        if (alter > getSizeTolerance()) {
            Log.d("HeadNod", "sizeCompare fail: size变化=" + alter);
            return false;
        }
        return true;
    }

    private boolean compareLocation(ActionDifficult difficult, Rect preFrame, Rect curFrame) {
        int tolerance = getLocationTolerance(difficult);
        // The vertical limit is twice the horizontal one: x below 10 and y below 20 for MID and
        // HARD, x below 20 and y below 40 for EASY.
        if (Math.abs((preFrame.left + preFrame.width() / 2) - (curFrame.left + curFrame.width() / 2)) >= tolerance
                || Math.abs((preFrame.top + preFrame.height() / 2) - (curFrame.top + curFrame.height() / 2)) >= tolerance * 2) {
            Log.d("HeadNod", "locationCompare fail: " + "中心X偏移" + Math.abs((preFrame.left + preFrame.width() / 2) - (curFrame.left + curFrame.width() / 2)) + " | 中心Y偏移" + Math.abs((preFrame.top + preFrame.height() / 2) - (curFrame.top + curFrame.height() / 2)));
            return false;
        }
        return true;
    }

    private boolean compareToward(FrameInfo preFrame, FrameInfo curFrame) {
        int tolerance = getAngleTolerance();
        if (Math.abs(preFrame.getYaw() - curFrame.getYaw()) >= tolerance
                || Math.abs(preFrame.getRoll() - curFrame.getRoll()) >= tolerance) {
            Log.d("HeadNod", "towardCompare fail: " + "水平变化" + Math.abs(preFrame.getYaw() - curFrame.getYaw()) + " | 倾斜变化" + Math.abs(preFrame.getRoll() - curFrame.getRoll()));
            return false;
        }
        return true;
    }

    private int measureNod(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame) {

        int score = 0;
        // EASY scores the change in headUp minus headDown, so movement either way counts; e.g.
        // from up 20000, down 0 to up 0, down 60000 the change is 80000, giving 800 and a score of
        // 80.
        if (difficult == ActionDifficult.EASY) {
            int nod = frame.getHeadUp() - frame.getHeadDown();
            int size = frames.size();
            for (int i = 0; i < size; i++) {
                FrameInfo m = frames.get(i);
                int abs = Math.abs(nod - (m.getHeadUp() - m.getHeadDown()));
                int num = Math.round((float) abs / 100);
                int now = num / 10;
                if (now > score) {
                    score = now;
                }
            }
            Log.d("HeadNod", "当前帧分数：" + score);
        } else {
            // MID and HARD score only the change in headDown; the same frames give 60000, 600 and
            // a score of 60.
            int nod = frame.getHeadDown();
            int size = frames.size();
            int score2 = 0;
            for (int i = 0; i < size; i++) {
                FrameInfo m = frames.get(i);
                int abs = Math.abs(nod - m.getHeadDown());
                int num = Math.round((float) (abs) / 100);
                int now = num / 10;
                if (now > score2) {
                    score2 = now;
                }
            }
            score = score2;
            Log.d("HeadNod", "当前帧分数：" + score);
        }
        return score;
    }


    private boolean checkToward(FrameInfo frame) {
        int tolerance = getAngleTolerance();
        // Only yaw and roll are bounded, both below 15 in absolute value.
        if (Math.abs(frame.getYaw()) >= tolerance
                || Math.abs(frame.getRoll()) >= tolerance) {
            Log.d("HeadNod", "toward fail: " + "水平倾斜" + frame.getYaw() + " |  倾斜倾斜" + frame.getRoll());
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
            case MID:
            case HARD:
                return 10;
            case EASY:
                return 20;
        }
        // Any other difficulty gets 0, which rejects every frame since an offset is never below 0.
        return 0;
    }


    @Override
    public boolean isFrameValid(FrameInfo frame) {
        // On top of the base check, a frame qualifies only if both headUp and headDown are 0.
        return super.isFrameValid(frame) && frame.getHeadUp() == 0 && frame.getHeadDown() == 0;
    }
}
