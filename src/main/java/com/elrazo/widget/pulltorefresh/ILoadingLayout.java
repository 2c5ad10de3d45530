/*
 * Contract for a loading layout that a pull-to-refresh view drives. The view reads and sets the
 * layout's state, asks for its content size, and passes it the pull scale as the finger moves.
 */
package com.elrazo.widget.pulltorefresh;

/**
 * 用于刷新UI的接口
 */
public interface ILoadingLayout {

    enum State {
        /**
         * 初始化状态
         */
        NONE,
        /**
         * 重置状态
         */
        RESET,
        /**
         * 下拉刷新
         */
        PULL_TO_REFRESH,
        /**
         * 释放刷新
         */
        RELEASE_TO_REFRESH,
        /**
         * 正在刷新
         */
        REFRESHING,
        /**
         * 正在加载
         */
        @Deprecated
        LOADING,
        /**
         * 没有更多
         */
        NO_MORE_DATA;
    }

    State getState();

    /**
     * 设置状态
     * */
    void setState(State state);

    /**
     * 获取加载头的高度
     */
    int getContentSize();

    /**
     * 在下拉的时候使位移量,保持和用户手指一致
     * @param scaleOfLayout
     */
    void onPull(float scaleOfLayout);
}
