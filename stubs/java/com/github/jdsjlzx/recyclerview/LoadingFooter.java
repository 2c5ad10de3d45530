// Stand-in for the LRecyclerView library (com.github.jdsjlzx), which no registry we reach serves.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** The footer row of an LRecyclerView: a spinner and a hint that follow the load-more state. */
final class LoadingFooter extends LinearLayout {
    /**
     * The library's footer also has a network-error state, which this stub leaves out, so no error
     * hint is ever shown.
     */
    enum State { NORMAL, LOADING, NO_MORE }

    private final ProgressBar progress;
    private final TextView hint;
    private State state = State.NORMAL;
    private CharSequence loadingHint = "正在加载...", noMoreHint = "没有更多了";

    LoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = Math.round(48 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        hint = new TextView(context);
        hint.setPadding(height / 4, 0, 0, 0);
        addView(progress);
        addView(hint);
        setState(State.NORMAL);
    }

    void setHints(CharSequence loading, CharSequence noMore) {
        loadingHint = loading;
        noMoreHint = noMore;
        setState(state);
    }

    void setColors(int indicatorColorRes, int hintColorRes, int backgroundColorRes) {
        Context c = getContext();
        progress.setIndeterminateTintList(ContextCompat.getColorStateList(c, indicatorColorRes));
        hint.setTextColor(ContextCompat.getColor(c, hintColorRes));
        setBackgroundColor(ContextCompat.getColor(c, backgroundColorRes));
    }

    State getState() {
        return state;
    }

    void setState(State newState) {
        state = newState;
        progress.setVisibility(state == State.LOADING ? VISIBLE : GONE);
        hint.setText(state == State.LOADING ? loadingHint : state == State.NO_MORE ? noMoreHint : "");
    }
}
