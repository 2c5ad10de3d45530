/*
 * Shows the screen before the check starts: a tip line with part of its text colored red, and a
 * start button that disables itself and calls the StartListener passed to newInstance.
 */
package com.dalvavex.sdk.live.widget.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvavex.sdk.live.widget.R;

/**
 * Takes its listener at construction; one that the framework rebuilds (no-argument constructor) has
 * none, and the host activity replaces it with a new one.
 */
@SuppressLint("ValidFragment")
public class TipFragment extends Fragment {

    /**
     * Null when the framework rebuilt the fragment through the no-argument constructor.
     */
    private StartListener listener;

    public TipFragment() {
    }

    protected TipFragment(StartListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.jy_tip_fragment, null);
        TextView txtTip = root.findViewById(R.id.txt_tip);
        SpannableString spannableString = new SpannableString("请摘掉眼镜，按提示操作");
        // 0xFFFF0000 is opaque red in ARGB. The span covers the characters at indexes 1 to 4, with
        // the end index 5 exclusive.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF0000);
        spannableString.setSpan(redSpan, 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTip.setText(spannableString);
        root.findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so a second tap cannot call onStartClick again while this view
                // exists.
                v.setEnabled(false);
                listener.onStartClick();
            }
        });
        return root;
    }

    public interface StartListener {
        void onStartClick();
    }

    public static TipFragment newInstance(StartListener listener) {
        return new TipFragment(listener);
    }
}
