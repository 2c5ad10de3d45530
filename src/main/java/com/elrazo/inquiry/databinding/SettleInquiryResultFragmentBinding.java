/*
 * Abstract base binding for the settle result-list layout. Its constructor takes the list, refresh
 * layout and title bar, passes only the binding component, root and field count upward, and keeps
 * no view reference.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettleInquiryResultFragmentBinding extends ViewDataBinding {

    protected SettleInquiryResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSettleList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlSettleList
        , com.elrazo.views.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
