/*
 * Builds and shows a custom dialog from the netin_view_alertdialog layout through a fluent API.
 * builder() must be called first: it inflates the layout, hides every child view and creates the
 * Dialog. The setters then write text and listeners into those views and record has* flags. show()
 * runs refreshViews(), which reads the flags to decide which views become visible and which
 * background each button gets, and then displays the dialog. Calling a setter before builder()
 * would dereference views that are still null.
 */
package com.elrazo.netin;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomAlertDialog
{
    private Context context ;
    private Dialog dialog ;
    private LinearLayout bgLayout ;

    private Display display ;

    private TextView titleView ;
    private TextView msgView ;
    private Button negButton ;
    private Button posButton ;
    private ImageView lineImage ;

    /**
     * Flags set by the setters and read only at show() time; because visibility is decided there,
     * the setters can be called in any order.
     */
    private boolean hasTitle = false ;
    private boolean hasMsg = false ;
    private boolean hasPosButton = false ;
    private boolean hasNegButton = false ;

    public CustomAlertDialog(Context context)
    {
        this.context = context ;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay() ;
    }

    /**
     * Turns the recorded flags into visibility. With neither title nor message, the title shows a
     * fallback text. With no button set, one default positive button appears that only dismisses.
     * With both set, they get left and right backgrounds plus the divider line. With exactly one
     * set, that button gets the single-button background.
     */
    private void refreshViews()
    {
        if(!this.hasTitle && !this.hasMsg)
        {
            this.titleView.setText("提示");
            this.titleView.setVisibility(View.VISIBLE);
        }

        if(this.hasTitle)
        {
            this.titleView.setVisibility(View.VISIBLE);
        }

        if(this.hasMsg)
        {
            this.msgView.setVisibility(View.VISIBLE);
        }

        if(!this.hasPosButton && !this.hasNegButton)
        {
            this.posButton.setText("确定");
            this.posButton.setVisibility(View.VISIBLE);
            this.posButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            this.posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if(this.hasPosButton && this.hasNegButton)
        {
            this.posButton.setVisibility(View.VISIBLE);
            this.posButton.setBackgroundResource(R.drawable.alertdialog_right_selector);

            this.negButton.setVisibility(View.VISIBLE);
            this.negButton.setBackgroundResource(R.drawable.alertdialog_left_selector);

            this.lineImage.setVisibility(View.VISIBLE);
        }

        if(this.hasPosButton && !this.hasNegButton)
        {
            this.posButton.setVisibility(View.VISIBLE);
            this.posButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if(!this.hasPosButton && this.hasNegButton)
        {
            this.negButton.setVisibility(View.VISIBLE);
            this.negButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public CustomAlertDialog builder()
    {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.netin_view_alertdialog, null) ;

        // 获取自定义Dialog布局中的控件
        bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        msgView = (TextView) view.findViewById(R.id.txt_msg);
        msgView.setVisibility(View.GONE);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        lineImage = (ImageView) view.findViewById(R.id.img_line);
        lineImage.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Once the content is attached, the background is sized to 85% of the display width,
        // truncated to an int, with the height wrapping content: a 1080 px wide display gives 918
        // px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        bgLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this ;
    }

    /**
     * Flags are applied before dialog.show() so the dialog appears with its final layout; calling
     * show() again re-applies the same flags.
     */
    public void show()
    {
        refreshViews() ;
        dialog.show() ;
    }

    /**
     * Marks the message as present; an empty string is replaced by a placeholder text, and any
     * other value is shown as given.
     */
    public CustomAlertDialog setMessage(String msg)
    {
        this.hasMsg = true ;
        if("".equals(msg))
        {
            msgView.setText("内容");
        }
        else
        {
            msgView.setText(msg);
        }
        return this ;
    }

    /**
     * The wrapping listener runs the caller's listener first and then dismisses, so listener must
     * not be null and cannot keep the dialog open.
     */
    public CustomAlertDialog setPositiveButton(String positiveText , final View.OnClickListener listener)
    {
        this.hasPosButton = true ;
        if("".equals(positiveText))
        {
            posButton.setText("确定");
        }
        else
        {
            posButton.setText(positiveText);
        }
        posButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this ;
    }

    /**
     * Follows the same pattern as setPositiveButton: empty text falls back to a default label, and
     * a click calls listener and then dismisses the dialog.
     */
    public CustomAlertDialog setNegativeButton(String negativeText, final View.OnClickListener listener)
    {
        this.hasNegButton = true ;
        if("".equals(negativeText))
        {
            negButton.setText("取消");
        }
        else
        {
            negButton.setText(negativeText);
        }
        negButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this ;
    }

}
