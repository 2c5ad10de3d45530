/*
 * Builds a confirm/cancel dialog from an inflated layout. Setters store texts, listeners and
 * flags, and show(width) creates the Dialog on its first call and reuses it after that. Width and
 * the dismiss listener are applied only when the Dialog is created, so setOnDismissListener must
 * be called before the first show. The cancelable flags are applied again on every show. Button
 * taps reach onClick, which passes the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to the stored
 * listener.
 */
package com.elrazo.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrazo.login.R;

public class CommonDialog implements View.OnClickListener {
    private Context context;
    private View dialogView;
    private TextView confirmText;
    private TextView cancelText;
    private DialogInterface.OnClickListener confirmListener;
    private DialogInterface.OnClickListener cancelListener;
    private View cancelLine;
    private Dialog dialog;
    private RelativeLayout messageLayout;
    private TextView messageText;
    private boolean canceledOnTouchOutside = true;
    private DialogInterface.OnDismissListener dismissListener;
    private boolean cancelable = true;

    public CommonDialog(Context context) {
        this.context = context;
        dialogView = View.inflate(context, R.layout.layout_dialog, null);

        TextView textView = dialogView.findViewById(R.id.dialog_title_tv);
        RelativeLayout titleLayout = dialogView.findViewById(R.id.dialog_title_rl);

        //加载到内容布局
        messageLayout = dialogView.findViewById(R.id.dialog_message_rl);
        messageText = dialogView.findViewById(R.id.dialog_message_tv);
        confirmText = dialogView.findViewById(R.id.dialog_confirm_tv);
        cancelText = dialogView.findViewById(R.id.dialog_cancel_tv);
        cancelLine = dialogView.findViewById(R.id.dialog_cancel_line);
        //底部按钮布局 和按钮间分割线
        View line = dialogView.findViewById(R.id.line);

        // Both buttons share this object as their listener, and onClick tells them apart by view
        // id.
        confirmText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    public void showMessage(String message) {
        // An empty or null message returns before the message area is made visible, so that area
        // keeps the state the layout gave it.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        messageLayout.setVisibility(View.VISIBLE);
        messageText.setText(message);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Override
    public void onClick(View v) {
        // If no confirm listener is set, tapping confirm does nothing. Only the cancel branch
        // falls back to dismissing the dialog.
        if (v.getId() == R.id.dialog_confirm_tv) {
            if (confirmListener != null) {
                confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (v.getId() == R.id.dialog_cancel_tv) {
            if (cancelListener != null) {
                cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            } else if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setConfirmButton(String confirmText, DialogInterface.OnClickListener listener) {
        this.confirmText.setText(confirmText);

        // A null listener keeps any listener set earlier instead of clearing it. The button text
        // is still replaced.
        if (listener != null) {
            this.confirmListener = listener;
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCancelButton(String cancelText, DialogInterface.OnClickListener listener) {
        // Empty text returns before the cancel button and its divider line are made visible.
        if (TextUtils.isEmpty(cancelText)) {
            return;
        }
        cancelLine.setVisibility(View.VISIBLE);
        this.cancelText.setVisibility(View.VISIBLE);
        this.cancelText.setText(cancelText);
        if (listener != null) {
            cancelListener = listener;
        }
    }

    public void show(int width) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DialogStyle);
            dialog.setContentView(dialogView);
            Window window = dialog.getWindow();
            // The width is written into the window attributes only when the Dialog is created, so
            // later calls with a different width have no effect.
            window.getAttributes().width = width;
            dialog.setOnDismissListener(dismissListener);

        }
        // These two flags are set again on every show, so setter calls made after the first show
        // still take effect.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

}
