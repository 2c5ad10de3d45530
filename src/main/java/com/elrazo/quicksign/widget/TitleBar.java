/*
 * A custom title bar view that inflates its layout into itself and shows a title, an optional back
 * icon and an optional text or image action. Every initTitleBar overload funnels into
 * initListener, which sets text, visibility and click handling. There, a listener stored earlier
 * by customBack is used instead of the default handler, which finishes the current activity
 * through ActivityManager. customBack should therefore come before initTitleBar, or the text
 * action keeps the default handler.
 */
package com.elrazo.quicksign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.manager.ActivityManager;

public class TitleBar extends RelativeLayout implements View.OnClickListener {

    private TextView tvTitle;
    public TextView tv_operate;
    private ImageView ivOperate;
    /**
     * Static, so it holds the back view of the most recently constructed TitleBar, shared by all
     * instances; getTitleBarBack returns that one.
     */
    private static ImageView iv_back;
    private RelativeLayout titleAll;
    private View.OnClickListener onClickListener;

    public TitleBar(Context context) {
        this(context, null);

    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below find them.
        View.inflate(context, R.layout.title_bar, this);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        titleAll = (RelativeLayout) findViewById(R.id.title_all);
        iv_back = (ImageView) findViewById(R.id.iv_title_back);

        tv_operate = (TextView) findViewById(R.id.tv_title_operate);
        ivOperate = (ImageView) findViewById(R.id.iv_title_operate);
    }

    public static ImageView getTitleBarBack() {
        return iv_back;
    }

    /**
     * 需要给title文字
     *
     * @param title
     */
    public void initTitleBar(Context context, String title) {
        initView(context, title, null, false);
    }

    /**
     * 需要给title文字+是否返回
     *
     * @param title
     */
    public void initTitleBar(Context context, String title, boolean back) {
        initView(context, title, null, back);
    }

    /**
     * 需要给title文字+是否返回+操作按钮(文字或图片资源)
     *
     * @param title
     * @param back
     * @param operate
     */
    public void initTitleBar(Context context, String title, boolean back, Object operate) {
        initView(context, title, operate, back);
    }

    private void initView(Context context, String title, Object operate, boolean back) {

        initListener(title, operate, back);
    }

    /**
     * 设置返回键的点击事件(点击事件包括返回和文字操作或者图片操作)
     *
     * @param onClickListener
     */
    public void customBack(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // Looks up this instance's back view rather than the static field, which may belong to
        // another TitleBar.
        ImageView iv_back = (ImageView) findViewById(R.id.iv_title_back);
        iv_back.setOnClickListener(onClickListener);
        ivOperate.setOnClickListener(onClickListener);
    }


    private void initListener(String title, Object operate, boolean back) {

        tvTitle.setText(title);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_title_back);

        if (back) {
            iv_back.setVisibility(VISIBLE);
            // A listener stored by customBack wins; otherwise this view's onClick finishes the
            // activity.
            if (onClickListener != null) {
                iv_back.setOnClickListener(onClickListener);
            } else {
                iv_back.setOnClickListener(this);
            }
        } else {
            iv_back.setVisibility(GONE);
        }

        if (operate == null) {
            tv_operate.setVisibility(GONE);
            ivOperate.setVisibility(GONE);
        } else {
            // A String shows the text action with a listener. An Integer is used as a drawable
            // resource id and shows the image action without attaching a listener, so customBack
            // or setOperate must supply one. Any other type leaves both views unchanged.
            if (operate instanceof String) {
                tv_operate.setVisibility(VISIBLE);
                ivOperate.setVisibility(GONE);
                tv_operate.setText((String) operate);
                if (onClickListener != null) {
                    tv_operate.setOnClickListener(onClickListener);
                } else {
                    tv_operate.setOnClickListener(this);
                }
            } else if (operate instanceof Integer) {
                tv_operate.setVisibility(GONE);
                ivOperate.setVisibility(VISIBLE);
                ivOperate.setImageDrawable(getResources().getDrawable((Integer) operate));
            }
        }
    }

    public void setBackground(int color) {
        titleAll.setBackgroundColor(color);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setOperate(View.OnClickListener onClickListener) {
        // Replaces the text and image action listeners set by initTitleBar and leaves the back
        // icon's listener alone.
        tv_operate.setOnClickListener(onClickListener);
        ivOperate.setOnClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
        ActivityManager.getInstance().finishActivity();
    }


}
