/*
 * Shows a dialog built from a layout, with a scrollable text body and two buttons; touching
 * outside does not close it. Each button closes the dialog and reports the choice through
 * DialogActions. Callers construct it first, then call show.
 */
package com.elrazo.netin.complete;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.elrazo.netin.R;

public class BindTerminalDialog {

    Context context;
    Dialog dialog;

    TextView contentText, closeButton;
    TextView agreeButton;

    public interface DialogActions {
        void onClose();
        void onAgree();
    }

    public BindTerminalDialog(Context context,DialogActions actions) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.noticeDialog);
        dialog.setContentView(R.layout.dialog_bind_terminal);
        dialog.setCanceledOnTouchOutside(false);
        contentText = dialog.findViewById(R.id.tv_notice_content);
        closeButton = dialog.findViewById(R.id.textClose);
        agreeButton = dialog.findViewById(R.id.tv_yes_agree);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Close dismisses before notifying, while agree notifies first and dismisses after, so
        // onAgree runs while the dialog is still showing.
        closeButton.setOnClickListener(view -> {
            dismissDialog();
            actions.onClose();
        });
        agreeButton.setOnClickListener(view -> {
            actions.onAgree();
            dismissDialog();
        });
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
