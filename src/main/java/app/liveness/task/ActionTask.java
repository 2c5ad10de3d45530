/*
 * Runs a sequence of liveness actions over pushed camera frames. startTask resets the state and,
 * when getCount is above zero, a worker thread calls onReadyToAction and then startAction, which
 * builds a verifier and arms the timeout. Each frame given to pushFrame is sent to the engine and
 * scored, and the outcome either advances to the next action, consumes a retry, or stops with an
 * error. After the last pass, finishAllActions encodes the kept frames on another thread and hands
 * over the engine's picture data. The stopped flag, rechecked after engine calls and callbacks,
 * lets stopTask end any of these paths.
 */
package app.liveness.task;

import android.os.Handler;

import app.liveness.verify.CompositeVerifier;
import app.liveness.verify.EyeCloseVerifier;
import app.liveness.verify.FeatureVerifier;
import app.liveness.verify.HeadNodVerifier;
import app.liveness.verify.HeadShakeVerifier;
import app.liveness.verify.MouthVerifier;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.jyface.so.JYJpgUtil;
import com.jyface.so.JYManager;
import com.jyface.so.Log;
import com.jyface.so.struct.BitmapInfo;
import com.jyface.so.struct.BufParam;
import com.jyface.so.struct.jyDataParam;

import jy.engine.JyEngine;
import jy.error.JyErrorInfo;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public class ActionTask {

    /**
     * Created without an explicit Looper, so it binds to the looper of the constructing thread and
     * timeoutTask runs there.
     */
    public Handler handler = new Handler();

    /**
     * Armed by startAction for each action and removed by hasNextAction, finishAllActions and
     * stopWithError; if it fires first, the current action fails with code 10000.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (stopped) return;
            stopWithError(currentAction, "Step Timeout", 10000);
        }
    };

    public FeatureVerifier verifier;
    public ActionCallback callback;
    public int currentAction = 0;
    /**
     * Created with zero permits in startTask and handed to several callbacks; stopTask releases
     * one permit.
     */
    public Semaphore permit;

    //剩余重试次数
    public int retriesLeft;
    //本次push是否出错换取过第二次机会
    public boolean retryPending;
    //整个任务开始
    public boolean started;
    //任务结束
    public boolean stopped;
    //当前动作开始
    public boolean actionActive;

    public ActionType actionType;
    public ActionDifficult difficulty;
    //同时检测眨眼、点头、摇头、嘴部动作
    public int allowedTypes = ActionType.EYE.getCode() | ActionType.NOD.getCode() | ActionType.SHAKE.getCode() | ActionType.MOUTH.getCode();

    public final ArrayList<BitmapInfo> bitmaps;

    public ActionTask(ActionCallback callback) {
        this.callback = callback;
        // getFrameCapacity only sets the initial list capacity; updateProgress keeps the list at
        // two entries at most.
        this.bitmaps = new ArrayList<>(callback.getFrameCapacity());
        JyEngine.getInstance().clearCaptureImages();//清空抽帧缓存组
    }

    /**
     * 判断是否可重试
     */
    private boolean isRetryableError(int error) {
        // -10603 is what the verifiers return when the head pose of a single frame is out of
        // range; pushFrame sends these codes to onFrameError and handleRetry instead of failing
        // outright.
        return error == -10600 ||
                error == -10601 ||
                error == -10603 ||
                error == -5004;
    }

    /**
     * 处理重试机会消耗
     */
    private void handleRetry(int error) {
        // 非错误动作时，标记下次错误动作可消耗重试机会
        if (error != -5004) {
            retryPending = true;
            return;
        }

        // 未标记时，不消耗重试机会
        if (!retryPending) return;

        // A -5004 only costs a retry if another frame outcome set retryPending since the last
        // charge, so a run of consecutive -5004 frames costs one. With retriesLeft at 2 for MID
        // and HARD, the first charge leaves 1 and the second reaches 0 and fails the action; EASY
        // starts at Integer.MAX_VALUE.
        retriesLeft--;
        retryPending = false;
        // 最后一次尝试，仍无法通过，强制失败
        if (retriesLeft <= 0) {
            stopWithError(currentAction, "wrong action", error);
        }
    }


    /**
     * 所有动作完成后，调用该方法。
     */
    private void finishAllActions() {
        Log.d("LP_ActionTask", "allActionComplete " + currentAction);
        handler.removeCallbacks(timeoutTask);
        // Encoding and the engine call run on a new thread, off the thread that called pushFrame.
        new Thread() {
            @Override
            public void run() {
                if (stopped) return;
                //活体检测成功，获取抽取到的图片
                JYManager.getInstance().getPhotos().clear();
                if (!bitmaps.isEmpty()) {
                    bitmaps.forEach(bitmapInfo ->{
                        BufParam bufParam = new BufParam();
                        JYJpgUtil.getJpgBuf(bitmapInfo.getRgb(), bitmapInfo.getWidth(), bitmapInfo.getHeight(), 100, 0, bufParam);
                        JYManager.getInstance().getPhotos().add(bufParam.DataBuf);
                        //写回引擎
                        JyEngine.getInstance().pushCaptureImg2(bitmapInfo);
                    });
                }
                //获取最后数据
                jyDataParam photoParam = new jyDataParam();
                int ret = JyEngine.getInstance().getPicDataArray2(photoParam);
                // stopTask may have run during getPicDataArray2; without this check a cancelled
                // task would still deliver picture data or an error.
                if (stopped) return;
                if (ret != 0) {
                    stopWithError(currentAction, "getPicData", ret);
                    return;
                }
                callback.onPictureData(photoParam.DataBuf);
                stopTask();
            }
        }.start();
    }

    /**
     * 动作之间的准备阶段反馈
     */
    private void prepareAction() {
        Log.d("LP_ActionTask", "readyToAction");
        // startAction runs only after onReadyToAction returns on this thread; meanwhile
        // actionActive is false, so pushFrame drops frames.
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (stopped) return;
                callback.onReadyToAction(currentAction, permit);
                startAction();
            }
        }.start();
    }

    /**
     * 动作开始。需要做超时设置
     */
    private void startAction() {
        Log.d("LP_ActionTask", "startAction " + currentAction);
        if (stopped) return;
        //开始动作
        actionType = callback.getActionType(currentAction);
        difficulty = callback.getDifficulty(currentAction);
        //简单模式不限制错误次数
        retriesLeft = (difficulty == ActionDifficult.EASY) ? Integer.MAX_VALUE : 2; //允许1次错误重试
        //开启超时检测
        long timeOut = callback.getActionTimeout(currentAction);
        //创建特征算法
        verifier = createVerifier();
        // Unless HARD strict mode applies, createVerifier returns null for a type outside EYE,
        // NOD, SHAKE and MOUTH, and the action fails with 10001 before any timeout is armed.
        if (verifier == null) {
            stopWithError(currentAction, "verify", 10001);
            return;
        }
        if (timeOut > 0) {
            // The timeout is in seconds, e.g. 8 becomes a delay of 8000 ms; 0 or less arms
            // nothing.
            handler.postDelayed(timeoutTask, timeOut * 1000L);
        }
        // Set last so pushFrame only scores frames once the verifier and timeout are in place.
        actionActive = true;
    }

    private FeatureVerifier createVerifier() {
        //困难且激进模式下使用复合算法验证，否则使用基础算法
        if (difficulty == ActionDifficult.HARD && callback.isStrictMode()) {
            return new CompositeVerifier(difficulty, actionType);
        } else {
            switch (actionType) {
                case EYE:
                    return new EyeCloseVerifier(difficulty);
                case NOD:
                    return new HeadNodVerifier(difficulty);
                case SHAKE:
                    return new HeadShakeVerifier(difficulty);
                case MOUTH:
                    return new MouthVerifier(difficulty);
            }
        }
        return null;
    }

    /**
     * currentAction counts the actions passed so far, so with getCount 3 this is true for 0, 1 and
     * 2 and false after the third pass, which leads to finishAllActions.
     */
    private boolean hasNextAction() {
        Log.d("LP_ActionTask", "hasNextAction");
        // Ends the previous action's timer before the next one is armed or the task finishes.
        handler.removeCallbacks(timeoutTask);
        if (stopped) return false;
        //安排下一个动作
        return callback.getCount() > currentAction;
    }

    /**
     * 启动检测任务
     */
    public void startTask() {
        Log.d("LP_ActionTask", "startTask");
        if (started) {
            // A task runs once; a second call throws even after the task has stopped.
            throw new RuntimeException("任务已经开始");
        }
        //任务开始
        started = true;
        currentAction = 0;
        permit = new Semaphore(0, true);

        // With getCount of zero nothing is scheduled: the task stays started, never becomes active
        // and is not marked stopped.
        if (hasNextAction()) {
            prepareAction();
            return;
        }
    }

    /**
     * 任务需要取消，关闭检测任务
     */
    public void stopTask() {
        Log.d("LP_ActionTask", "stopTask");
        permit.release();
        handler.removeCallbacks(timeoutTask);
        if (started) {
            stopped = true;
        }
    }

    /**
     * 接受动作数据
     */
    public void pushFrame(BitmapInfo bitmapInfo) {
        if (stopped) return;
        if (!started) return;
        if (!actionActive) return;
        Log.d("LP_ActionTask", "pushData start");

        // EASY asks the engine to detect only the current action's code; MID and HARD pass
        // allowedTypes, the mask of all four actions.
        int error = JyEngine.getInstance().pushData2(difficulty == ActionDifficult.EASY ? actionType.getCode() : allowedTypes, bitmapInfo);
        Log.d("LP_ActionTask", "pushData end");
        // Rechecked because stopTask can run on another thread while pushData2 is working.
        if (stopped) return;
        if (error < 0) {
            // A negative engine result resets the verifier, is reported, and then goes through
            // handleRetry, where -5004 may consume a retry.
            verifier.reset();
            callback.onFrameError(currentAction, error, permit);
            handleRetry(error);
            return;
        }
        int score = verifier.verify(bitmapInfo);
        if (stopped) return;

        // Any non-negative score arms retryPending; the action passes once the score reaches
        // getPassScore, e.g. a pass score of 80 is met by 85 but not by 79.
        if (score >= 0) {                //验证通过
            retryPending = true;
            notifyProgress(currentAction, score);
            if (stopped) return;
            if (callback.getPassScore(currentAction) <= score) {
                // Cleared before the callbacks so frames arriving while the next action is
                // prepared are ignored.
                actionActive = false;
                updateProgress(currentAction, score);
                if (stopped) return;
                currentAction++;
                // 是否还有下一个动作
                if (hasNextAction()) {
                    prepareAction();
                } else {
                    finishAllActions();
                }
            }
        } else if (score == -1) {// 验证未通过
            notifyProgress(currentAction, 0);
        } else if (score == -10618) {//错误模式
            if (callback.isStrictMode()) {//不允许错误的动作
                stopWithError(currentAction, "wrong action", 10002);
            } else {
                retryPending = true;
                notifyProgress(currentAction, score);
            }
        } else if (isRetryableError(score)) {// 可重试错误
            //回调错误反馈
            callback.onFrameError(currentAction, score, permit);
            // Retryable verifier codes such as -10603 are reported like engine errors; only -5004
            // can consume a retry.
            handleRetry(score);
        } else {// 致命错误
            stopWithError(currentAction, "pushData", score);
        }
    }


    //进度回调
    private void notifyProgress(int action, int progress) {
        if (stopped) return;
        // Clamps to 0..100, so -10618 reports 0 and 130 reports 100.
        callback.onProgress(action, Math.max(0, Math.min(100, progress)));
    }
    //进度回调
    private void updateProgress(int action, int progress) {
        if (stopped) return;
        callback.onActionProgress(action, Math.max(0, Math.min(100, progress)), permit);
        // Keeps two frames across the task: the first image of the first passed action that had
        // images, and the last image of the latest passed action. E.g. after action 0 the list is
        // [first0, last0]; after action 1 it becomes [first0, last1].
        if (!verifier.getImages().isEmpty()) {
            if (bitmaps.isEmpty()) {
                bitmaps.add(verifier.getImages().get(0));
            }
            if (bitmaps.size() == 2) {
                bitmaps.set(1, verifier.getImages().get(verifier.getImages().size() - 1));
            } else {
                bitmaps.add(verifier.getImages().get(verifier.getImages().size() - 1));
            }
        }
    }

    //停止并回调错误
    private void stopWithError(int action, String errorGroup, int error) {
        Log.d("LP_ActionTask", "stopError: code=" + error);
        handler.removeCallbacks(timeoutTask);
        // The failure callback runs on a new thread while stopTask below marks the task stopped at
        // once, so no later frame is processed whichever finishes first.
        new Thread() {
            @Override
            public void run() {
                callback.onActionFailed(action, new JyErrorInfo(errorGroup, error));
            }
        }.start();
        stopTask();
    }
}
