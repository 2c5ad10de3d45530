/*
 * Shows a modal notice dialog with a scrollable text body and two buttons, and reports the user's
 * choice to the listener given at construction. The constructor inflates the layout and wires the
 * buttons, showDialog then displays it, and either button closes it.
 */
package com.elrazo.netin.step2;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.elrazo.netin.R;

public class PreauthNoticeDialog {
    Context context;
    Dialog dialog;
    TextView noticeContentView;
    TextView disagreeButton;
    TextView agreeButton;

    public PreauthNoticeDialog(Context context, final PreauthDialogListener listener) {
        this.context = context;
        dialog = new Dialog(context, R.style.noticeDialog);
        dialog.setContentView(R.layout.dialog_preauth);
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失

        noticeContentView = dialog.findViewById(R.id.tv_notice_content);
        disagreeButton = dialog.findViewById(R.id.tv_no_agree);
        agreeButton = dialog.findViewById(R.id.tv_yes_agree);

        // Lets long notice text scroll inside its text view rather than stretching the dialog.
        noticeContentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Disagree closes the dialog before notifying, while agree notifies first and closes
        // afterward, so onAgree runs while the dialog is still showing.
        disagreeButton.setOnClickListener(view -> {
            dismissDialog();
            listener.onDisagree();
        });
        agreeButton.setOnClickListener(view -> {
            listener.onAgree();
            dismissDialog();
        });
    }

    private void dismissDialog(){
        dialog.dismiss();
    }

    public interface PreauthDialogListener{
         void onAgree();
         void onDisagree();
    }

    public void showDialog() {
        dialog.show();
    }
}
