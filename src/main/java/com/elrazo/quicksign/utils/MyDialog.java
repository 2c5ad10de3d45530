/*
 * Wraps an Android Dialog around an inflated layout with a title row, a message row, a confirm
 * button and an optional cancel button. The constructor inflates the view and routes both buttons
 * to this object's onClick. The setters change the views and store listeners and flags. The Dialog
 * is created lazily on the first show(width) call and reused after that. setOnDismissListener must
 * be called before the first show, because the listener is only attached when the Dialog is
 * created. The cancelable and outside-touch flags are reapplied on every show.
 */
package com.elrazo.quicksign.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrazo.quicksign.R;

/**
 * @brief 自定义的对话框类
 * <p>
 * 布局文件需要配合{@link R.layout#layout_dialog}来使用
 */
public class MyDialog implements View.OnClickListener {

    private Context context;
    /**
     * Created by show on its first call and then reused, so later shows keep the same window and
     * dismiss listener.
     */
    private Dialog dialog;
    private View dialogView;

    private View line;
    private TextView tv_title;
    private TextView tv_message;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private View cancelLine;

    private RelativeLayout rl_title;
    private RelativeLayout rl_message;

    /**
     * Both flags default to true and only reach the Dialog inside show, so a change takes effect
     * on the next show.
     */
    private boolean cancelOnTouchOutside = true;
    private boolean cancelable = true;

    private DialogInterface.OnClickListener onConfirmClickListener;
    private DialogInterface.OnClickListener onCancelClickListener;

    private DialogInterface.OnDismissListener onDismissListener;

    public MyDialog(Context context) {
        this.context = context;

        // Inflated with no parent; the view becomes the dialog content only when show creates the
        // Dialog.
        dialogView = View.inflate(context, R.layout.layout_dialog, null);
        tv_title = dialogView.findViewById(R.id.dialog_title_tv);
        rl_title = dialogView.findViewById(R.id.dialog_title_rl);
        rl_message = dialogView.findViewById(R.id.dialog_message_rl);
        tv_message = dialogView.findViewById(R.id.dialog_message_tv);
        tv_confirm = dialogView.findViewById(R.id.dialog_confirm_tv);
        tv_cancel = dialogView.findViewById(R.id.dialog_cancel_tv);
        cancelLine = dialogView.findViewById(R.id.dialog_cancel_line);
        line = dialogView.findViewById(R.id.line);

        // Both buttons go to onClick here, which picks the stored listener by view id.
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public void setMessageGravityLeft() {
        tv_message.setGravity(Gravity.LEFT);
    }

    public void setTitle(String title) {
        // An empty or null title changes nothing, leaving the row's visibility and text as they
        // were.
        if (!TextUtils.isEmpty(title)) {
            rl_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
    }
    public void setTitle(String title,int drawable) {

        // The drawable gets bounds at its minimum size, which setCompoundDrawables needs in order
        // to draw it, plus a 5 dp gap converted by DensityUtil. The icon is attached even when the
        // title is empty.
        Drawable nav_up=context.getResources().getDrawable(drawable);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_title.setCompoundDrawablePadding(DensityUtil.dip2px(context,5));
        tv_title.setCompoundDrawables(nav_up,null,null,null);

        setTitle(title);
    }



    public void setMessage(String message) {
        // Same rule as setTitle: an empty or null message leaves the message row untouched.
        if(!TextUtils.isEmpty(message)){
            rl_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
        }
    }

    public void hideLineTitle(){
        // A later setTitle or setMessage with text makes its row visible again, but the divider
        // stays gone.
        line.setVisibility(View.GONE);
        rl_title.setVisibility(View.GONE);
        rl_message.setVisibility(View.GONE);
    }

    /**
     * 设置点击外部是否可以关闭对话框
     *
     * @param flag true表示点击外部可关闭
     */
    public void setCanceledOnTouchOutside(boolean flag) {
        this.cancelOnTouchOutside = flag;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * 绑定确定按钮事件
     *
     * @param text     显示的文字
     * @param listener 监听事件
     */
    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        tv_confirm.setText(text);
        // A null listener keeps any confirm listener set earlier; with none at all, a confirm
        // click does nothing and does not dismiss.
        if (listener != null) {
            onConfirmClickListener = listener;
        }
    }

    /**
     * 绑定取消按钮事件
     *
     * @param text     显示的文字
     * @param listener 监听事件
     */
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        // Empty text leaves the cancel button and its divider as they were and ignores the
        // listener.
        if(!TextUtils.isEmpty(text)){
            cancelLine.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(text);
            // Without a listener, a cancel click falls back to dismissing the dialog in onClick.
            if (listener != null) {
                onCancelClickListener = listener;
            }

        }
    }

    /**
     * 展示Dialog
     * @param width 设置dialog宽度
     */
    public void show(int width) {
        // Width is only used on the first call; for example, show(800) followed by show(600)
        // reuses the first Dialog and ignores 600.
        if (dialog == null) {
            //创建dialog
            dialog = new Dialog(context, R.style.DialogStyle);
            dialog.setContentView(dialogView);

            //设置dialog宽度
            WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
            attrs.width = width;
            dialog.setOnDismissListener(onDismissListener);
        }

        // Reapplied each time so setter calls made between shows take effect.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();

    }

    @Override
    public void onClick(View v) {

        // Confirm never dismisses by itself, so its listener must dismiss if needed; cancel
        // dismisses only when no cancel listener is set.
        switch (v.getId()) {
            case R.id.dialog_confirm_tv:
                if (onConfirmClickListener != null)
                    onConfirmClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                break;

            case R.id.dialog_cancel_tv:
                if (onCancelClickListener != null)
                    onCancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                else {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                }
                break;
        }
    }
}
