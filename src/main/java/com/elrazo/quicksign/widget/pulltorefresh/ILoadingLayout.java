package com.elrazo.quicksign.widget.pulltorefresh;

/**
 * Contract for the header/footer views of pull-to-refresh: they report and accept a State and
 * react to pull distance.
 */
public interface ILoadingLayout {

    /**
     * The state of Refreshing.
     */
    public enum State {
        /**
         * When the UI is in a state which means that heading/footing Loading is
         * disabled
         */
        NONE,
        /** When the UI is in a state which means that scroll to Reset. */
        RESET,
        /** When the UI is in a state which means that pull to Refresh. */
        PULL_TO_REFRESH,
        /** When the UI is in a state which means that release to Refresh. */
        RELEASE_TO_REFRESH,
        /** When the UI is in a state which means that going to refresh. */
        REFRESHING,
        /**
         * When the UI is in a state which means that going to loading or going
         * to refresh
         */
        @Deprecated LOADING,
        /** When the UI is in a state which means that no more data. */
        NO_MORE_DATA
    }

    public State getState();

    public void setState(final State state);

    /**
     * scaleOfLayout is the pull amount relative to the layout's size, passed on each pull step.
     */
    public void onPull(float scaleOfLayout);

    /**
     * Size of the content along the pull direction, used to scale the pull.
     */
    public int getContentSize();

}
