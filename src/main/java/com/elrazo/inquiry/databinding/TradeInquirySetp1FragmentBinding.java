/*
 * Abstract binding base that keeps four of its constructor's views as public fields for code and
 * subclasses to use, and holds the @Bindable view model that the subclass sets.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel;
import com.elrazo.views.TitleBar;

public abstract class TradeInquirySetp1FragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText mercNameEdit;
    @NonNull
    public final EditText tradeSeriNoEdit;
    @NonNull
    public final EditText mercNumEdit;
    @NonNull
    public final TextView tradeDateText;
    /**
     * Written by the subclass's setViewModel and read by its bindings and inverse listeners.
     */
    @Bindable
    protected TradeInquiryStep1ViewModel viewModel;
    protected TradeInquirySetp1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowTradeDate, Button btnTradeQuiry, EditText mercNameEdit, EditText tradeSeriNoEdit
        , EditText mercNumEdit, RelativeLayout layoutTradeDate
        , TitleBar titleBar, TextView tvMercName, TextView tvMercNum, TextView tvSeriNo
        , TextView tvTradeDate, TextView tvTradeDateTtile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mercNameEdit = mercNameEdit;
        this.tradeSeriNoEdit = tradeSeriNoEdit;
        this.mercNumEdit = mercNumEdit;
        // tradeDateText is the view passed in as tvTradeDate.
        this.tradeDateText = tvTradeDate;
    }
}
