/*
 * Abstract binding base whose constructor receives a RecyclerView, a TitleBar and a
 * SwipeRefreshLayout and forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TradeInquiryResultFragmentBinding extends ViewDataBinding {
    protected TradeInquiryResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTradeList
        , com.elrazo.views.TitleBar titleBar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout tradeListRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
