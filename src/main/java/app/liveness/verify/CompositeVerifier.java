/*
 * Scores one requested action while watching the others, so that a frame in which a different head
 * or mouth action completes first is rejected. ActionTask builds it only for HARD difficulty in
 * strict mode, where the -10618 result fails the task with 10002.
 */
package app.liveness.verify;

import androidx.annotation.NonNull;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.jyface.so.Log;
import com.jyface.so.struct.FrameInfo;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 复合算法
 */
public class CompositeVerifier extends FeatureVerifier {

    public FeatureVerifier mainVerifier;
    public ArrayList<FeatureVerifier> otherVerifiers = new ArrayList<>();

    /**
     * mainVerifier matches actionType; otherVerifiers gets whichever of nod, shake and mouth
     * differ from it, e.g. three for EYE and two for NOD, so eye closing is never watched as an
     * other action.
     */
    public CompositeVerifier(@NonNull ActionDifficult difficult, ActionType actionType) {
        super(difficult, 5);
        if (actionType == ActionType.EYE) {
            mainVerifier = new EyeCloseVerifier(difficult);
        }
        if (actionType == ActionType.NOD) {
            mainVerifier = new HeadNodVerifier(difficult);
        } else {
            otherVerifiers.add(new HeadNodVerifier(difficult));
        }
        if (actionType == ActionType.SHAKE) {
            mainVerifier = new HeadShakeVerifier(difficult);
        } else {
            otherVerifiers.add(new HeadShakeVerifier(difficult));
        }
        if (actionType == ActionType.MOUTH) {
            mainVerifier = new MouthVerifier(difficult);
        } else {
            otherVerifiers.add(new MouthVerifier(difficult));
        }
    }

    @Override
    public int verify(ActionDifficult difficult, LinkedList<FrameInfo> frames, FrameInfo frame) {
        int main = mainVerifier.verify(difficult, frames, frame);
        for (int i = 0, size = otherVerifiers.size(); i < size; i++) {
            int other = otherVerifiers.get(i).verify(difficult, frames, frame);
            Log.d("Verify", "other featureVerify:" + other);
            //其他动作出现 或其他表情出现，且当前动作未完成
            if (main < 100 && other >= 100) {
                // An other verifier reaching 100 while main is still under 100 ends the loop here.
                return -10618;
            }
        }
        // main is floored at -1, so a -10603 pose failure from the main verifier becomes an
        // ordinary -1; once main reaches 100 the others' scores no longer matter.
        return Math.max(-1, main);
    }

    @Override
    public boolean isFrameValid(FrameInfo frame) {
        return mainVerifier.isFrameValid(frame);
    }
}
