/*
 * Scores one mouth-opening liveness frame against a list of earlier reference frames. verify first
 * checks that the frame itself has a near-frontal pose. It then checks face size, centre and pose
 * drift against the list's last frame, and only then scores how far the mouth-open value moved
 * from any frame in the list. isFrameValid adds a closed-mouth rule on top of the base class
 * check.
 */
package app.liveness.verify;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.jyface.so.Log;
import com.jyface.so.struct.FrameInfo;

import java.util.LinkedList;

/**
 * 张嘴验证器
 */
public class MouthVerifier extends FeatureVerifier {

    public MouthVerifier(@NonNull ActionDifficult difficult) {
        super(difficult, 5);
    }

    @Override
    public int verify(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame) {
        // Same order as the eye verifier: absolute pose first (retryable), then size, location and
        // pose change against the last reference (-1).
        if (!checkToward(frame)) {
            // -10603 marks a frame whose own yaw, pitch or roll reaches 15 or more; each later
            // gate returns -1 instead.
            return -10603;
        }
        // getLast throws on an empty LinkedList, so at least one reference frame must be stored
        // before verify is called.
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
        return measureMouthOpen(frames, frame);
    }

    /**
     * Score is the largest mouth-open change against any reference, in thousandths: a change of
     * 100000 scores 100.
     */
    private int measureMouthOpen(LinkedList<FrameInfo> frames, FrameInfo frame) {
        int mouth = frame.getMouthOpen();
        int score = 0;
        for (FrameInfo m : frames) {
            // Integer steps: a difference of 12345 becomes 123.45, rounds to 123, and integer
            // division by 10 gives 12. Any difference below 950 scores 0.
            int now = Math.round((float) Math.abs(mouth - m.getMouthOpen()) / 100) / 10;
            if (now > score) {
                score = now;
            }
        }
        Log.d("MouthOpen", "当前帧分数：" + score);
        return score;
    }

    private boolean compareSize(Rect preFrame, Rect curFrame) {
        // A zero-sized current face is rejected before it can be a divisor; a zero-sized previous
        // face gives a change of 1 and fails below.
        if (curFrame.width() == 0 || curFrame.height() == 0) {
            return false;
        }
        // Relative area change: 100x100 against 90x90 gives about 0.23 and passes; 90x90 growing
        // to 110x110 gives about 0.33 and fails.
        float alter = Math.abs(1 - ((preFrame.width() * preFrame.height() * 1F) / (curFrame.width() * curFrame.height())));
        return alter <= 0.3f;
    }

    private boolean compareLocation(ActionDifficult difficult, Rect preFrame, Rect curFrame) {
        // Each centre coordinate must move strictly less than 10 on EASY and 5 on any other
        // difficulty, so a shift of exactly 5 fails outside EASY.
        int tolerance = difficult == ActionDifficult.EASY ? 10 : 5;
        return Math.abs(preFrame.centerX() - curFrame.centerX()) < tolerance
                && Math.abs(preFrame.centerY() - curFrame.centerY()) < tolerance;
    }

    private boolean compareToward(FrameInfo preFrame, FrameInfo curFrame) {
        return Math.abs(preFrame.getYaw() - curFrame.getYaw()) < 15
                && Math.abs(preFrame.getPitch() - curFrame.getPitch()) < 15
                && Math.abs(preFrame.getRoll() - curFrame.getRoll()) < 15;
    }

    private boolean checkToward(FrameInfo frame) {
        return Math.abs(frame.getYaw()) < 15 && Math.abs(frame.getPitch()) < 15 && Math.abs(frame.getRoll()) < 15;
    }

    @Override
    public boolean isFrameValid(FrameInfo frame) {
        // A reference frame must show a closed mouth.
        return super.isFrameValid(frame) && frame.getMouthOpen() == 0;
    }
}
