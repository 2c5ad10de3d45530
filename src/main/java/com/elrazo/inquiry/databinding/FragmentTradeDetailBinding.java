/*
 * Abstract binding for the trade-detail fragment's layout. The constructor keeps the title bar and
 * thirteen text views, already found in the inflated root, as final fields. The layout's model
 * sits in the field viewModel, which this class never assigns; setting it is left to a subclass's
 * setViewModel, so getViewModel gives null until one is set.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.trade.TradeDetailViewModel;
import com.elrazo.views.TitleBar;

public abstract class FragmentTradeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView cardNumView;
    @NonNull
    public final TextView cardTypeView;
    @NonNull
    public final TextView mercNameView;
    @NonNull
    public final TextView mercNumView;
    @NonNull
    public final TextView netPointNameView;
    @NonNull
    public final TextView terminalNoView;
    @NonNull
    public final TextView tradeAmountView;
    @NonNull
    public final TextView tradeChargeView;
    @NonNull
    public final TextView tradeDateView;
    @NonNull
    public final TextView tradeFeeView;
    @NonNull
    public final TextView tradeSeriNoView;
    @NonNull
    public final TextView tradeStatusView;
    @NonNull
    public final TextView tradeTypeView;
    @Bindable
    @Nullable
    protected TradeDetailViewModel viewModel;

    protected FragmentTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar, TextView cardNumView, TextView cardTypeView, TextView mercNameView, TextView mercNumView
        , TextView netPointNameView, TextView terminalNoView, TextView tradeAmountView, TextView tradeChargeView
        , TextView tradeDateView, TextView tradeFeeView, TextView tradeSeriNoView, TextView tradeStatusView
        , TextView tradeTypeView
    ) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.cardNumView = cardNumView;
        this.cardTypeView = cardTypeView;
        this.mercNameView = mercNameView;
        this.mercNumView = mercNumView;
        this.netPointNameView = netPointNameView;
        this.terminalNoView = terminalNoView;
        this.tradeAmountView = tradeAmountView;
        this.tradeChargeView = tradeChargeView;
        this.tradeDateView = tradeDateView;
        this.tradeFeeView = tradeFeeView;
        this.tradeSeriNoView = tradeSeriNoView;
        this.tradeStatusView = tradeStatusView;
        this.tradeTypeView = tradeTypeView;
    }

    /**
     * Abstract, so how the model is stored and when the text views are refreshed is the subclass's
     * work; null is allowed.
     */
    public abstract void setViewModel(@Nullable TradeDetailViewModel viewModel);

    @Nullable
    public TradeDetailViewModel getViewModel() {
        return viewModel;
    }
}
