/*
 * Base type for the binding of a result screen holding a SwipeRefreshLayout, a RecyclerView and a
 * TitleBar; its constructor hands the component, root and slot count to ViewDataBinding.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrazo.views.TitleBar;

public abstract class NetinInquiryResultFragmentBinding extends ViewDataBinding {
  protected NetinInquiryResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView transactionList, TitleBar viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
