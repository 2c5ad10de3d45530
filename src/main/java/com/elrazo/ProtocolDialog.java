/*
 * Shows a consent dialog whose text links to the privacy policy and the user service agreement.
 * The back key and outside touches cannot close it, so only its two buttons end it. Agreeing
 * stores showProtocol as true through SPUtil before notifying the listener, and disagreeing only
 * notifies. The constructor does all the setup; show() just displays the dialog.
 */
package com.elrazo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrazo.login.R;
import com.elrazo.ui.DWebViewActivity;
import com.elrazo.utils.Convention;
import com.elrazo.utils.SPUtil;

public class ProtocolDialog {
    TextView protocolTextView;
    TextView noAgreeView;
    TextView agreeView;

    Dialog dialog;
    Context context;

    /**
     * The dialog is fully built here, including the clickable text, so a caller only needs to call
     * show.
     */
    public ProtocolDialog(Context context, ProtocolListener listener) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.noticeDialog);
        dialog.setContentView(R.layout.notice_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        noAgreeView = dialog.findViewById(R.id.tv_no_agree);
        agreeView = dialog.findViewById(R.id.tv_yes_agree);
        protocolTextView = dialog.findViewById(R.id.tv_pro);

        // Both handlers dismiss first and notify the listener after, so the callbacks run with the
        // dialog already closed.
        noAgreeView.setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
        agreeView.setOnClickListener(v -> {
            dismiss();
            // Saved before onAgree so the callback can already see the accepted state.
            SPUtil.put(context, "showProtocol", "true");
            listener.onAgree();
        });
        setupProtocolText();
    }


    private void dismiss() {
        dialog.dismiss();
    }

    /**
     * Span offsets are character indexes into the fixed sentence: 4 to 10 covers 《隐私政策》 (indexes 4
     * to 9, end exclusive) and 11 to 19 covers 《用户服务协议》 (11 to 18), so editing the sentence means
     * moving these numbers.
     */
    private void setupProtocolText() {
        //协议
        SpannableString spannableString = new SpannableString("如您同意《隐私政策》、《用户服务协议》，请点击 '同意' 开始使用我们的产品和服务");
        //隐私政策点击跳转
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each span opens the web view activity with a page title and a URL formed from
                // the shared base H5 address plus a path constant.
                Intent intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", com.elrazo.BaseApp.baseH5Url + Convention.h5_yongHuYinSiZhengCeKuaiRuTong);
                ActivityUtils.startActivity(intent);
            }

            // Keeps the default link styling, then makes the link green and removes the underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtils.getColor(R.color.green));
                ds.setUnderlineText(false);
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用户服务协议h5
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, DWebViewActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", com.elrazo.BaseApp.baseH5Url + Convention.h5_yongHuFuWuXieYiKuaiRuTong);
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtils.getColor(R.color.green));
                ds.setUnderlineText(false);
            }
        }, 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Hides the background colour that would otherwise flash on a tapped link.
        protocolTextView.setHighlightColor(Color.TRANSPARENT);
        protocolTextView.setText(spannableString);
        // Without LinkMovementMethod the spans are drawn but taps on them do nothing.
        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both callbacks fire after the dialog has been dismissed.
     */
    public interface ProtocolListener {
        void onDisagree();

        void onAgree();
    }

    public void show() {
        dialog.show();
    }
}
