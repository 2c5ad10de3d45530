// Stand-in for the SuperTextView library (com.allen.library), which no registry we reach serves.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrazo.quicksign.R;

/**
 * A settings-style row: optional left icon, left text, centre text filling the middle, right
 * text and optional right icon. Texts, colours, sizes and icons come from the sLeft…/sCenter…/
 * sRight… attributes; the row is clickable like any view.
 */
public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon, rightIcon;
    private final TextView leftText, centerText, rightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPadding(pad, 0, pad, 0);
        if (getMinimumHeight() == 0) setMinimumHeight(dp(48));

        leftIcon = icon();
        leftText = text(Gravity.START | Gravity.CENTER_VERTICAL);
        centerText = text(Gravity.CENTER);
        rightText = text(Gravity.END | Gravity.CENTER_VERTICAL);
        centerText.setVisibility(VISIBLE);
        rightIcon = icon();
        addView(leftIcon);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightIcon);
        ((LayoutParams) leftIcon.getLayoutParams()).rightMargin = dp(10);
        ((LayoutParams) rightIcon.getLayoutParams()).leftMargin = dp(6);

        // The library's SuperTextView reads many more attributes than these. Any other attribute
        // set in a layout has no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView, defStyleAttr, 0);
        try {
            setLeftString(a.getString(R.styleable.SuperTextView_sLeftTextString));
            setCenterString(a.getString(R.styleable.SuperTextView_sCenterTextString));
            setRightString(a.getString(R.styleable.SuperTextView_sRightTextString));
            style(leftText, a, R.styleable.SuperTextView_sLeftTextColor, R.styleable.SuperTextView_sLeftTextSize);
            style(centerText, a, R.styleable.SuperTextView_sCenterTextColor, R.styleable.SuperTextView_sCenterTextSize);
            style(rightText, a, R.styleable.SuperTextView_sRightTextColor, R.styleable.SuperTextView_sRightTextSize);
            setIcon(leftIcon, a.getDrawable(R.styleable.SuperTextView_sLeftIconRes));
            setIcon(rightIcon, a.getDrawable(R.styleable.SuperTextView_sRightIconRes));
        } finally {
            a.recycle();
        }
    }

    public SuperTextView setLeftString(CharSequence text) {
        setText(leftText, text);
        return this;
    }

    public String getLeftString() {
        return leftText.getText().toString();
    }

    public SuperTextView setCenterString(CharSequence text) {
        setText(centerText, text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        setText(rightText, text);
        return this;
    }

    public String getRightString() {
        return rightText.getText().toString();
    }

    private void setText(TextView view, CharSequence text) {
        view.setText(text == null ? "" : text);
        // The centre text always keeps its slot, so it goes on pushing the right text to the end.
        if (view != centerText) view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    private static void setIcon(ImageView view, Drawable icon) {
        view.setImageDrawable(icon);
        view.setVisibility(icon == null ? GONE : VISIBLE);
    }

    private static void style(TextView view, TypedArray a, int colorIndex, int sizeIndex) {
        if (a.hasValue(colorIndex)) view.setTextColor(a.getColorStateList(colorIndex));
        if (a.hasValue(sizeIndex)) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, 0));
    }

    private TextView text(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(gravity);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setVisibility(GONE);
        return view;
    }

    private ImageView icon() {
        ImageView view = new ImageView(getContext());
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.setVisibility(GONE);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
