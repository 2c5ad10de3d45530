/*
 * Abstract base binding for the settle inquiry form. It exposes the merchant number input, apply
 * date input and audit status view as public final fields, and holds a bindable
 * SettleInquiryStep1ViewModel for subclasses to bind from. Of the ten views its constructor
 * receives, only those three are kept.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.settle.SettleInquiryStep1ViewModel;

public abstract class SettleInquiryStep1FragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText mercNumInput;
    @NonNull
    public final EditText applyDateInput;
    @NonNull
    public final TextView auditStatusView;
    @Bindable
    protected SettleInquiryStep1ViewModel viewModel;

    protected SettleInquiryStep1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowNetInQuiry
        , android.widget.Button btnSettleQuiry
        , android.widget.EditText mercNumInput
        , android.widget.EditText applyDateInput
        , android.widget.RelativeLayout layoutSettleList
        , android.widget.TextView auditStatusView
        , com.elrazo.views.TitleBar titleBar
        , android.widget.TextView tvApplyDateTtile
        , android.widget.TextView tvAuditStatusTtile
        , android.widget.TextView tvMercName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The other seven views passed in, such as the title bar and button, are not stored
        // anywhere.
        this.mercNumInput = mercNumInput;
        this.applyDateInput = applyDateInput;
        this.auditStatusView = auditStatusView;
    }
}
