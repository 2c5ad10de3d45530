/*
 * Supplies a plain ListView as the refreshable child and runs the base class's load-more check
 * when scrolling settles. The last visible position decides whether the end is shown.
 */
package com.elrazo.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A {@link ListView} with pull-down refresh and load-more when the user scrolls to its end.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checks when a scroll stops or a fling starts; the onScroll calls made mid-scroll
                // do nothing.
                if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING) {
                    loadMoreIfAtEnd();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        return listView;
    }

    @Override
    protected boolean isReadyForPullUp() {
        ListView listView = getRefreshableView();
        int count = listView.getCount();
        // An empty list never counts as being at its end; with 20 rows, a last visible position of
        // 19 gives true.
        return count > 0 && listView.getLastVisiblePosition() >= count - 1;
    }
}
