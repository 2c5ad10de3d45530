/*
 * Base for the app's activities. It registers each instance with ActivityManager on create and
 * calls ActivityManager again on destroy, hides the soft keyboard, and adds a slide transition to
 * every startActivity call. RxJava subscriptions are collected in mCompositeDisposable through
 * addDisposable and cleared in onDestroy, along with the single disposable field. One lazily
 * created ProgressDialog is shared by the show, message, cancelable and dismiss helpers. The
 * static BaseApp.userCommon is written into the saved state and read back in onCreate, so it
 * survives the activity being recreated.
 */
package com.elrazo.quicksign.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.WindowManager;

import com.elrazo.BaseApp;
import com.elrazo.quicksign.R;
import com.elrazo.quicksign.bean.UserCommon;
import com.elrazo.quicksign.data.ApiException;
import com.elrazo.quicksign.manager.ActivityManager;
import com.elrazo.utils.LogUtils;
import com.elrazo.utils.Preferences;
import com.elrazo.utils.Tips;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends FragmentActivity implements DialogInterface.OnCancelListener {


    private ProgressDialog mProgressDialog;

    /**
     * This flag is applied to each newly created dialog and, through setProgressDialogCancelable,
     * to the dialog currently showing.
     */
    private boolean isCancelable = true;

    protected Disposable disposable;

    public Preferences preferences;

    private long exitTime;
    public Map<String, String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The value is restored before super.onCreate so that fragments recreated there can
        // already read BaseApp.userCommon. The key matches the one written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.getSerializable("userCommon") != null) {
            BaseApp.userCommon = (UserCommon) savedInstanceState.getSerializable("userCommon");
        }
        ActivityManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);

        preferences = new Preferences(BaseApp.baseApplication);
        // The container is created here on the normal path, and addDisposable also creates one if
        // it is called before this point.
        mCompositeDisposable = new CompositeDisposable();

    }

    // 启动activity动画 进入动画和退出动画
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Only an exact match on the whole mode value is reset to hidden, so a mode that also
        // carries adjust flags is left unchanged.
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        overridePendingTransition(
                R.anim.activity_right_in,
                R.anim.activity_left_out);
    }

    /**
     * rxjava
     */
    public CompositeDisposable mCompositeDisposable;

    public void addDisposable(Disposable mDisposable) {
        // The lazy creation lets subscriptions be added even if onCreate has not yet set the
        // container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(mDisposable);
    }

    // 统一调用本方法取消请求
    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes every added subscription but keeps the container usable, so later
            // addDisposable calls still work.
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscriptions still in flight are dropped here so that their callbacks do not reach a
        // destroyed activity.
        clearDisposable();
        ActivityManager.getInstance().finishActivity(this);
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * 显示进度条对话框
     */
    public void showProgressDialog(Context ctx, String msg) {

        // The dialog is built once, using the ctx from the first call. Later calls only change the
        // message and show it again, until dismissProgressDialog discards it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(ctx);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setOnCancelListener(this);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // This only logs. The subscriptions in mCompositeDisposable are not cleared here.
        LogUtils.i("联网任务取消");
    }

    /**
     * 设置进度条对话框显示消息
     */
    public void setProgressDialogMsg(String str) {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.setMessage(str);
            }
        }
    }

    /**
     * 设置是否可以取消
     */
    public void setProgressDialogCancelable(boolean isCancelable) {
        // The flag is stored for dialogs created later and also applied to the current dialog if
        // there is one.
        this.isCancelable = isCancelable;
        if (mProgressDialog != null) {
            mProgressDialog.setCancelable(isCancelable);
        }
    }

    /**
     * ProgressDialog是否显示
     */
    public boolean isProgressDialogShowing() {
        if (mProgressDialog != null) {
            return mProgressDialog.isShowing();
        }
        return false;
    }

    /**
     * 取消进度条对话框
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Dropping the reference makes the next show build a fresh dialog that picks up the
            // current isCancelable.
            mProgressDialog = null;
        }
    }

    protected void dealError(Throwable throwable) {
        // Only ApiException messages are shown as a short tip. Any other throwable is ignored
        // here.
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            Tips.tipShort(this, apiException.getMessage());
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This pairs with the restore in onCreate, so the user data is carried across recreation
        // under the same key.
        outState.putSerializable("userCommon", BaseApp.userCommon);
    }

}
