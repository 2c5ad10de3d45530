/*
 * Wraps one child view, created by the subclass, inside a SwipeRefreshLayout. Pull-down goes
 * through SwipeRefreshLayout's own listener to onPullDownToRefresh, while load-more runs when the
 * subclass calls loadMoreIfAtEnd. footerState allows one load-more in RESET, blocks in REFRESHING
 * until onPullUpRefreshComplete, and blocks in NO_MORE_DATA until setHasMoreData(true).
 */
package com.elrazo.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A view that refreshes when pulled down and loads more when scrolled to its end. The refreshable
 * view is the only child; pull-down is SwipeRefreshLayout's, the load-more footer state is an
 * {@link ILoadingLayout.State}.
 */
public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private OnRefreshListener<T> refreshListener;
    private boolean pullLoadEnabled;
    private boolean scrollLoadEnabled;
    private ILoadingLayout.State footerState = ILoadingLayout.State.RESET;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs inside the base constructor, before any subclass field is initialised, so
        // createRefreshableView must not depend on subclass fields.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pull-down starts off; setPullRefreshEnabled(true) turns it on.
        setEnabled(false);
        // The zero-argument lambda matches SwipeRefreshLayout's listener, not this class's
        // two-method interface. It forwards the gesture to whichever listener is set later.
        setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onPullDownToRefresh(this);
            }
        });
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its last item completely. */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        scrollLoadEnabled = enabled;
    }

    public void setHasMoreData(boolean hasMoreData) {
        // Setting true also clears a REFRESHING state.
        footerState = hasMoreData ? ILoadingLayout.State.RESET : ILoadingLayout.State.NO_MORE_DATA;
    }

    /** Shows the refreshing state and, after delayMillis, asks the listener to refresh. */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        postDelayed(() -> {
            // setRefreshing(true) only shows the spinner and doesn't fire SwipeRefreshLayout's
            // listener, so the listener is called here directly.
            setRefreshing(true);
            if (refreshListener != null) {
                refreshListener.onPullDownToRefresh(this);
            }
        }, delayMillis);
    }

    public void onPullDownRefreshComplete() {
        setRefreshing(false);
    }

    public void onPullUpRefreshComplete() {
        // Only a load in progress returns to RESET, so a NO_MORE_DATA set during that load stays.
        if (footerState == ILoadingLayout.State.REFRESHING) {
            footerState = ILoadingLayout.State.RESET;
        }
    }

    /** Called by the subclass when a scroll stops: at the end, loads the next page once. */
    protected void loadMoreIfAtEnd() {
        // A load starts only when a load mode is on, no load is running or exhausted, no pull-down
        // refresh is running, and the end is visible.
        if ((pullLoadEnabled || scrollLoadEnabled) && footerState == ILoadingLayout.State.RESET
                && !isRefreshing() && isReadyForPullUp() && refreshListener != null) {
            // Set before the callback, so scrolls that stop while the page is loading find
            // REFRESHING and start nothing.
            footerState = ILoadingLayout.State.REFRESHING;
            refreshListener.onPullUpToRefresh(this);
        }
    }
}
