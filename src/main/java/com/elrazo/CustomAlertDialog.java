/*
 * Builds and shows a modal dialog with an optional title, an optional message and up to two
 * buttons through chained calls. build() must run first: it inflates the layout, hides every part
 * and creates the Dialog. The setters then write into those views and set flags for the parts they
 * supplied. show() turns the flags into visibility through updateButtons, fills in a default title
 * or button when none was given, and picks the button backgrounds before the dialog appears.
 */
package com.elrazo;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrazo.login.R;

/**
 * 自定义dialog
 */
public class CustomAlertDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout container;
    private TextView titleView;
    private TextView messageView;
    private Button negativeButton;
    private Button positiveButton;
    private ImageView dividerView;
    private Display display;
    /**
     * These four flags are set by the matching setters and read only in updateButtons at show
     * time, so the setters may be called in any order.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;
    /**
     * Shown when setMessage gets an empty string; it is parsed with Html.fromHtml, so the tags
     * become paragraphs, line breaks and bold headings rather than literal text.
     */
    String defaultMessage = "" +
            "      <p>" +
            "\t\t\t\t为了您能正常使用APP，需授权以下权限，拒绝授权使用该权限将无法使用APP。" +
            "</p>" +
            "        <p>" +
            "\t\t\t\t<strong>1）位置权限</strong><br>" +
            "        \t\t\t\t" +
            "为了保证您的资金帐户安全，需要获取您的位置信息用于收款交易。" +
            "</p>" +
            "        <p>" +
            "\t\t\t\t<strong>2）相机权限</strong><br>" +
            "        \t\t\t\t" +
            "为了保证您的实名信息为本人，我们将采用您的人脸信息用于实名认证。" +
            "</p>" +
            "        <p>" +
            "\t\t\t\t<strong>3）相册权限</strong><br>" +
            "        \t\t\t\t" +
            "为了保存应用图片/咨询内容相关图片，我们需要获取您的相册/存储权限。" +
            "</p>" +
            "        <p>" +
            "\t\t\t\t<strong>4）消息推送权限</strong><br>" +
            "        \t\t\t\t" +
            "为提升您的服务体验及改进服务质量，我们会根据您的授权提供个性化推送服务。" +
            "</p>" +
            "        <p>" +
            "\t\t\t\t<strong>5）设备信息</strong><br>" +
            "        \t\t\t\t" +
            "使用设备标识进行统计、账户安全风控和服务推送等。" +
            "</p>" +
            "        <p>" +
            "\t\t\t\t<strong>6）存储权限</strong><br>" +
            "        \t\t\t\t" +
            "您使用新增商户、商户信息变更等服务时需上传手机中的照片、图片，我们需要获取您的相册/存储权限。" +
            "</p>";


    /**
     * Only the default display is kept here so build can size the dialog to its width; no views
     * exist yet, so build must follow before any setter.
     */
    public CustomAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    /**
     * Runs from show after all setters; every part stays GONE from build unless one of these
     * branches makes it visible.
     */
    private void updateButtons() {

        // With neither a title nor a message the dialog would have nothing above the buttons, so a
        // fallback title is shown.
        if (!hasTitle && !hasMessage) {
            this.titleView.setText("提示");
            this.titleView.setVisibility(View.VISIBLE);

        }

        if (hasTitle) {
            this.titleView.setVisibility(View.VISIBLE);
        }

        if (hasMessage) {
            this.messageView.setVisibility(View.VISIBLE);
        }

        // When no button was supplied, one default button is added whose click only dismisses, so
        // the dialog can still be closed.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // Two buttons share the bottom row: negative takes the left-corner background, positive
        // the right, and the divider sits between them.
        if (hasPositive && hasNegative) {
            this.positiveButton.setVisibility(View.VISIBLE);
            this.positiveButton
                    .setBackgroundResource(R.drawable.alertdialog_right_selector);

            this.negativeButton.setVisibility(View.VISIBLE);
            this.negativeButton
                    .setBackgroundResource(R.drawable.alertdialog_left_selector);

            this.dividerView.setVisibility(View.VISIBLE);
        }
        // A lone button, positive or negative, gets the full-width single background.
        if (hasPositive && !hasNegative) {
            this.positiveButton.setVisibility(View.VISIBLE);
            this.positiveButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!hasPositive && hasNegative) {
            this.negativeButton.setVisibility(View.VISIBLE);
            this.negativeButton
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

    }

    /**
     * Requires build first, since titleView is null until then; an empty string clears the text.
     */
    public CustomAlertDialog setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText("");
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        return this;
    }


    public CustomAlertDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog, null);
        // 获取自定义Dialog布局中的控件
        container = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerView = (ImageView) view.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Width is 85% of the display width, cut to an int: a 720-pixel-wide display gives 612.
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Empty text falls back to 确定. The wrapper calls the caller's listener first and then
     * dismisses, so listener must be non-null and runs while the dialog is still showing.
     */
    public CustomAlertDialog setPositiveButton(String text,
                                               final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Needs build to have run; updateButtons comes before dialog.show so visibility and
     * backgrounds are settled before the dialog appears.
     */
    public void show() {
        updateButtons();
        dialog.show();
    }

    /**
     * An empty string shows the HTML default text; any other string is set as plain text with no
     * HTML parsing.
     */
    public CustomAlertDialog setMessage(String message) {
        hasMessage = true;
        if ("".equals(message)) {
            messageView.setText(Html.fromHtml(defaultMessage));
        } else {
            messageView.setText(message);
        }
        return this;
    }

    /**
     * Needs the Dialog created in build; passing false stops the back key from cancelling it.
     */
    public CustomAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Works like setPositiveButton, with 取消 as the empty-text default and the same non-null
     * listener rule.
     */
    public CustomAlertDialog setNegativeButton(String text,
                                               final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

}
