// Stand-in for the LRecyclerView library (com.github.jdsjlzx), which no registry we reach serves.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

/**
 * A RecyclerView with load-more paging. Give it an {@link LRecyclerViewAdapter}; while load-more
 * is enabled the adapter shows a footer row, and when that row scrolls into view (and the list is
 * neither loading nor marked as having no more) the footer shows the loading hint and
 * {@link OnLoadMoreListener#onLoadMore()} runs. The caller then adds the rows, calls
 * {@link #refreshComplete(int)}, and {@link #setNoMore(boolean) setNoMore(true)} once the last
 * page is in. Pull-to-refresh is kept off: no caller of this stand-in sets a refresh listener.
 */
public class LRecyclerView extends RecyclerView {
    private LRecyclerViewAdapter wrapper;
    private LoadingFooter footer;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean loading;
    private boolean noMore;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footer = new LoadingFooter(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                maybeLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapper != null) wrapper.attachFooter(footer, loadMoreEnabled);
        super.setAdapter(adapter);
        fitFooterSpan();
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        fitFooterSpan();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) loading = false;
        footer.setState(noMore ? LoadingFooter.State.NO_MORE : LoadingFooter.State.NORMAL);
        if (wrapper != null) wrapper.attachFooter(footer, enabled);
    }

    /** Pull-to-refresh needs a refresh listener, which no caller sets: the list never refreshes itself. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends a load started by the footer; pageSize is the page size the caller asked for. */
    public void refreshComplete(int pageSize) {
        loading = false;
        if (!noMore) footer.setState(LoadingFooter.State.NORMAL);
    }

    public void setNoMore(boolean isNoMore) {
        noMore = isNoMore;
        loading = false;
        footer.setState(noMore ? LoadingFooter.State.NO_MORE : LoadingFooter.State.NORMAL);
    }

    /** Footer texts while loading, after the last page, and (unused here) on a network error. */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        footer.setHints(loading, noMore);
    }

    /** Colour resources of the footer's spinner, hint text and background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footer.setColors(indicatorColor, hintColor, backgroundColor);
    }

    /** Colours of the pull-to-refresh header, which this stand-in never shows (see setPullRefreshEnabled). */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
    }

    private void maybeLoadMore() {
        if (!loadMoreEnabled || loadMoreListener == null || loading || noMore || wrapper == null) return;
        LayoutManager lm = getLayoutManager();
        int last = NO_POSITION;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
        }
        if (last == NO_POSITION || !wrapper.isFooter(last)) return;
        loading = true;
        footer.setState(LoadingFooter.State.LOADING);
        loadMoreListener.onLoadMore();
    }

    /** In a grid the footer takes a whole row. */
    private void fitFooterSpan() {
        if (!(getLayoutManager() instanceof GridLayoutManager) || wrapper == null) return;
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
        if (old instanceof FooterSpan) return;
        grid.setSpanSizeLookup(new FooterSpan(grid, old));
    }

    private final class FooterSpan extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup rows;

        FooterSpan(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup rows) {
            this.grid = grid;
            this.rows = rows;
        }

        @Override
        public int getSpanSize(int position) {
            return wrapper != null && wrapper.isFooter(position) ? grid.getSpanCount() : rows.getSpanSize(position);
        }
    }
}
