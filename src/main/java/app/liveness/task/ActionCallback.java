/*
 * Supplies ActionTask with its per-action settings (how many actions, each one's type, difficulty,
 * pass score and timeout, frame capacity and strict mode) and receives its progress, frame errors,
 * failure and final picture data. The int action argument is the zero-based index of the current
 * action, counted up to getCount. Several reports also carry the task's shared Semaphore.
 */
package app.liveness.task;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import jy.error.JyErrorInfo;

import java.util.concurrent.Semaphore;

public interface ActionCallback {
    /**
     * 保留图片数量
     */
    int getFrameCapacity();

    /**
     * 每个动作通过的分数
     */
    int getPassScore(int action);

    /**
     * 动作超时时间：秒
     * 为0时，不做超时检测
     */
    int getActionTimeout(int action);

    /**
     * 动作的进度
     */
    void onProgress(int action, int score);

    /**
     * push失败反馈
     */
    void onFrameError(int action, int error, Semaphore permit);

    /**
     * 活体检测失败
     */
    void onActionFailed(int action, JyErrorInfo jyErrorInfo);

    /**
     * 每阶段动作配置的动作数量
     * 当数量为0时，结束流程
     */
    int getCount();


    /**
     * 动作类型
     */
    ActionType getActionType(int action);

    /**
     * 难度等级
     */
    ActionDifficult getDifficulty(int action);

    /**
     * 是否使用激进模式，即不允许用户反向动作
     */
    boolean isStrictMode();

    /**
     * 检测未开始前，进度反馈
     */
    void onReadyToAction(int action, Semaphore permit);

    /**
     * 动作完成时的进度反馈
     */
    void onActionProgress(int action, int score, Semaphore permit);

    /**
     * 所有动作完成之后，获取图片组数据回调
     */
    void onPictureData(byte[] picData);
}
