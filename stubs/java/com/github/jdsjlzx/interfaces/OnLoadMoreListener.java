// Stand-in for the LRecyclerView library (com.github.jdsjlzx), which no registry we reach serves.
package com.github.jdsjlzx.interfaces;

/** Called when the list's footer comes into view and more rows may be loaded. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
