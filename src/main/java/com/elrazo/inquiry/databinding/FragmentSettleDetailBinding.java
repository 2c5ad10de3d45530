/*
 * Abstract binding for the settle-detail fragment's layout. The constructor keeps the title bar
 * and ten text views, already found in the inflated root, as final fields. The layout's model sits
 * in mViewModel, which this class never assigns; setting it is left to a subclass's setViewModel,
 * so getViewModel gives null until then.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.settle.SettleDetailViewModel;
import com.elrazo.views.TitleBar;

public abstract class FragmentSettleDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView settleStatusView;
    @NonNull
    public final TextView realSettleAmountView;
    @NonNull
    public final TextView settleDateView;
    @NonNull
    public final TextView settleTypeView;
    @NonNull
    public final TextView mercNameView;
    @NonNull
    public final TextView netPointerNameView;
    @NonNull
    public final TextView serviceAmountView;
    @NonNull
    public final TextView tradeFeeView;
    @NonNull
    public final TextView tradeTimesView;
    @NonNull
    public final TextView tradeAmountView;
    @Bindable
    @Nullable
    protected SettleDetailViewModel mViewModel;

    protected FragmentSettleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar, TextView settleStatusView, TextView realSettleAmountView, TextView settleDateView
        , TextView settleTypeView, TextView mercNameView, TextView netPointerNameView, TextView serviceAmountView
        , TextView tradeFeeView, TextView tradeTimesView, TextView tradeAmountView
    ) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.settleStatusView = settleStatusView;
        this.realSettleAmountView = realSettleAmountView;
        this.settleDateView = settleDateView;
        this.settleTypeView = settleTypeView;
        this.mercNameView = mercNameView;
        this.netPointerNameView = netPointerNameView;
        this.serviceAmountView = serviceAmountView;
        this.tradeFeeView = tradeFeeView;
        this.tradeTimesView = tradeTimesView;
        this.tradeAmountView = tradeAmountView;
    }

    /**
     * Abstract, so storing the model and rebinding the views is the subclass's work; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable SettleDetailViewModel viewModel);

    @Nullable
    public SettleDetailViewModel getViewModel() {
        return mViewModel;
    }
}
