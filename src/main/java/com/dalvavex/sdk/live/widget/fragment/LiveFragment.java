/*
 * Runs a face liveness check that asks the user for a sequence of actions. It builds a
 * PreviewController whose callback supplies the action list, difficulties, timeout and strictness,
 * and places a Camera2Fragment bound to that controller in the layout. The controller reports back
 * through the callback, and every view update is posted to the main thread through uiHandler,
 * which refreshes the face frame, countdown and error text and plays prompt sounds. Two callbacks
 * block the controller's thread on a Semaphore until that posted work, including any sound, has
 * finished. Detection starts in onViewCreated, stops in onStop, resumes in the next onStart and
 * pauses while the help dialog is open.
 */
package com.dalvavex.sdk.live.widget.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvavex.sdk.live.enums.ActionDifficult;
import com.dalvavex.sdk.live.enums.ActionType;
import com.dalvavex.sdk.live.widget.R;
import com.dalvavex.sdk.live.widget.bean.Action;
import com.dalvavex.sdk.live.widget.sound.SoundPlayer;
import com.dalvavex.sdk.live.widget.views.CountDownTextView;
import com.dalvavex.sdk.live.widget.views.FaceFrameView;
import com.dalvavex.sdk.view.Camera2Fragment;
import com.jyface.so.Log;
import jy.render.LayerType;
import jy.error.JyErrorInfo;
import jy.preview.PreviewController;

import java.util.concurrent.Semaphore;

/**
 * Built through newInstance with the action list; one that the framework rebuilds (no-argument
 * constructor) has no actions, and the host activity replaces it with a new one.
 */
@SuppressLint("ValidFragment")
public class LiveFragment extends Fragment {

    /**
     * Null until setupPresenter runs from onViewCreated, so startDetection and stopDetection do
     * nothing before then.
     */
    private PreviewController presenter;
    private final Action[] actions;
    private TextView errorText;
    private View helpButton;
    private FaceFrameView faceFrame;
    private CountDownTextView countDown;
    private Camera2Fragment camera;

    /**
     * Seconds allowed per action, returned for every index by getActionTimeout; 0 or less means no
     * countdown is shown or started.
     */
    private int countDownSeconds = 0;
    /**
     * Read only in setupPresenter, so setDisplayMode takes effect only when called before the view
     * is created.
     */
    private LayerType displayMode = LayerType.FONT;

    /**
     * Bound to the main looper so controller callbacks, on whatever thread they arrive, can reach
     * the views.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private boolean voiceEnabled = true;
    /**
     * Returned unchanged by getFrameCapacity; nothing in this class changes it.
     */
    private int frameCapacity = 2;
    private ResultListener listener;
    private boolean strictMode = false;
    /**
     * Set by onStop so the next onStart restarts detection. onViewCreated clears it because it
     * starts detection itself, which keeps the first onStart after it from starting a second time.
     */
    private boolean stoppedOnStop = false;

    public LiveFragment() {
        this(new Action[0]);
    }

    protected LiveFragment(@NonNull Action[] actions) {
        this.actions = actions;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout_* attributes are not resolved
        // against the container.
        View root = inflater.inflate(R.layout.jy_live_fragment, null);
        faceFrame = root.findViewById(R.id.face_frame);
        // One ring segment is drawn per action.
        faceFrame.setMaxStep(actions.length);
        countDown = root.findViewById(R.id.txt_second);
        errorText = root.findViewById(R.id.txt_error);
        helpButton = root.findViewById(R.id.img_help);
        // The tag holds the index of the current action; onReadyToAction updates it so the help
        // dialog opens on that action's page.
        helpButton.setTag(0);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button stays disabled until the dialog closes, so repeated taps cannot stack
                // dialogs; detection is stopped meanwhile and restarted in onClose.
                v.setEnabled(false);
                stopDetection();
                ActionType[] actionTypes = new ActionType[actions.length];
                for (int i = 0; i < actions.length; i++) {
                    actionTypes[i] = actions[i].getActionType();
                }
                int page = (int) helpButton.getTag();
                HelpFragment dialog = HelpFragment.newInstance(new HelpFragment.CloseListener() {
                    @Override
                    public void onClose() {
                        startDetection();
                        v.setEnabled(true);
                    }
                }).setActions(actionTypes).setPage(page);
                dialog.show(getChildFragmentManager(), "dialog");
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts only when onStop ran before; the first onStart after onViewCreated finds the
        // flag false and skips.
        if (stoppedOnStop) {
            stoppedOnStop = false;
            startDetection();
        }
    }

    @Override
    public void onStop() {
        // Set before stopping so onStart can tell a return from the background apart from the
        // first start.
        stoppedOnStop = true;
        stopDetection();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller must exist before startDetection, which would otherwise find presenter
        // null and do nothing.
        setupPresenter();
        stoppedOnStop = false;
        startDetection();
    }

    public static LiveFragment newInstance(@NonNull Action... actions) {
        return new LiveFragment(actions);
    }


    public LiveFragment setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
        return this;
    }

    public LiveFragment setCountDownSeconds(int countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
        return this;
    }

    /**
     * 初始化预览控制器（支持摄像头预览，数据采集，数据采集操作引导相关播报）
     */
    void setupPresenter() {

        // The controller reads counts and per-index settings from actions through this callback,
        // and each event method posts its view work to uiHandler.
        PreviewController presenter = new PreviewController(new PreviewController.DefaultActionCallback() {

            @Override
            public int getFrameCapacity() {
                return frameCapacity;
            }

            @Override
            public ActionDifficult getDifficulty(int index) {
                // index is expected to lie in 0..actions.length-1, the range that getCount
                // reports.
                return actions[index].getDifficulty();
            }

            @Override
            public ActionType getActionType(int index) {
                return actions[index].getActionType();
            }



            @Override
            public int getCount() {
                return actions.length;
            }

            @Override
            public int getActionTimeout(int index) {
                return countDownSeconds;
            }

            @Override
            public void onFrameError(final int index, final int errorCode, final Semaphore flag) {
                // Turns the halo red, drops the current step's progress to 0 and shows the error.
                // Removing clearErrorTask before re-posting it keeps a single pending clear, so
                // the text disappears 1000 ms after the latest error.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        faceFrame.setHighlighted(false);
                        faceFrame.setProgressWithAnimation(0);
                        errorText.removeCallbacks(clearErrorTask);
                        errorText.setText("人脸不达标：" + JyErrorInfo.messageForCode(errorCode));
                        errorText.postDelayed(clearErrorTask, 1000);

                    }
                });

            }

            @Override
            public void onReadyToAction(final int counter, final Semaphore flag) {

                // UI work is posted, then flag.acquire blocks this thread until that work releases
                // flag: when the prompt sound ends, or at once when voice is off. Because the
                // release comes from work posted to the main thread, this callback must not be
                // invoked on the main thread.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        helpButton.setTag(counter);
                        faceFrame.setActionName(actions[counter].getActionType().getHint());
                        faceFrame.setCurrentStepIndex(counter);
                        if (countDownSeconds > 0)
                            countDown.setText(countDownSeconds + "");
                        else
                            countDown.setText("");
                        if (voiceEnabled) {
                            // The countdown starts only after the prompt has played, so listening
                            // time does not use up the action's seconds.
                            SoundPlayer.play(getContext(), getActionRawRes(counter), new SoundPlayer.OnFinishListener() {
                                @Override
                                public void onFinish() {
                                    flag.release();
                                    if (countDownSeconds > 0)
                                        countDown.startCountDown(countDownSeconds);
                                }
                            });
                        } else {
                            flag.release();
                            if (countDownSeconds > 0)
                                countDown.startCountDown(countDownSeconds);
                        }
                    }
                });
                // An interrupt only prints the trace, and the method then returns without the
                // permit.
                try {
                    flag.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean isStrictMode() {
                return strictMode;
            }

            @Override
            public void onProgress(final int index, final int score) {
                Log.e("LivePresenter", "当前第" + (index + 1) + "个, 打分:" + score);
                // A score means a usable face: the halo turns blue, the ring animates to the score
                // and any error is cleared at once.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        faceFrame.setHighlighted(true);
                        faceFrame.setProgressWithAnimation(score);
                        errorText.removeCallbacks(clearErrorTask);
                        errorText.setText("");
                    }
                });
            }

            @Override
            public void onActionProgress(int index, int score, final Semaphore flag) {
                // Runs when an action is passed: it stops the countdown, plays the success sound
                // if voice is on, and blocks this thread on flag until the sound ends, the same
                // handshake as onReadyToAction.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorText.removeCallbacks(clearErrorTask);
                        errorText.setText("");
                        if (countDownSeconds > 0)
                            countDown.stopCountDown();
                        if (voiceEnabled) {
                            SoundPlayer.play(getContext(), R.raw.jy_succeed, new SoundPlayer.OnFinishListener() {
                                @Override
                                public void onFinish() {
                                    flag.release();
                                }
                            });
                        } else {
                            flag.release();
                        }
                    }
                });
                try {
                    flag.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPictureData(final byte[] data) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Final result: the captured bytes go to the listener on the main thread;
                        // with no listener set they are dropped.
                        countDown.stopCountDown();
                        countDown.setText("检测完成");
                        if (null != listener) {
                            listener.onSucceed(data);
                        }
                    }
                });
            }

            @Override
            public void onActionFailed(int index, final JyErrorInfo errorInfo) {
                Log.e("stopByError", errorInfo.getFullMessage());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        errorText.removeCallbacks(clearErrorTask);
                        countDown.stopCountDown();
                        countDown.setText("");
                        errorText.setText("异常停止:" + errorInfo.getFullMessage());
                    }
                });

                // Unlike the other results, onFailed is called directly on the callback's thread
                // rather than posted to uiHandler.
                if (null != listener) {
                    listener.onFailed(errorInfo.getCode());
                }
            }
        });

        // replace swaps out any fragment already in R.id.container for the new camera fragment.
        camera = Camera2Fragment.newInstance(presenter);
        camera.setLayerType(displayMode);
        getChildFragmentManager().beginTransaction().replace(R.id.container, camera).commit();
        // The field is assigned after the transaction is committed; until then start and stop
        // calls still see the previous value, which is null on the first run.
        this.presenter = presenter;
    }

    private Runnable clearErrorTask = new Runnable() {
        @Override
        public void run() {
            // setText is skipped when the text is already empty.
            if (!TextUtils.isEmpty(errorText.getText())) {
                errorText.setText("");
            }
        }
    };

    /**
     * 开始检测
     */
    public void startDetection() {
        // Guarded because presenter stays null until setupPresenter has run.
        if (null != presenter) {
            presenter.startWork();
        }
    }

    /**
     * 停止检测
     */
    public void stopDetection() {
        if (null != presenter)
            presenter.stopWork();
    }

    public LiveFragment setVoiceEnabled(boolean voiceEnabled) {
        this.voiceEnabled = voiceEnabled;
        return this;
    }

    /**
     * Maps an action's type to its prompt sound; a null entry, or a type without its own sound,
     * gives 0.
     */
    int getActionRawRes(int index) {
        Action action = actions[index];
        if (null == action) {
            return 0;
        }
        switch (action.getActionType()) {
            case EYE:
                return R.raw.jy_eye;
            case MOUTH:
                return R.raw.jy_mouth;
            case SHAKE:
                return R.raw.jy_shake;
            case NOD:
                return R.raw.jy_nod;
            default:
                return 0;
        }
    }

    public LiveFragment setDisplayMode(LayerType displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    /**
     * The field is read only when a result is delivered, so the listener can be set or replaced
     * after detection has started.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * onSucceed receives the picture bytes from onPictureData; onFailed receives the code of the
     * JyErrorInfo that stopped the check.
     */
    public  interface ResultListener {
        void onSucceed(byte[] data);
        void onFailed(int errorCode);
    }
}
