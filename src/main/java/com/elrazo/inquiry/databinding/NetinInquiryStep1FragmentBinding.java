/*
 * Holds the view references and the view model slot of a layout binding whose concrete subclass
 * supplies setViewModel. The constructor passes the binding component, root and local field count
 * to ViewDataBinding and keeps five of the views as public final fields. A fragment can therefore
 * read mercNumInput and set text on the four value views directly. getViewModel returns whatever
 * the subclass last stored in mViewModel.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.netin.NetinInquiryStep1ViewModel;
import com.elrazo.views.TitleBar;

public abstract class NetinInquiryStep1FragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText mercNumInput;
    @NonNull
    public final TextView applyDateView;
    @NonNull
    public final TextView auditStatusView;
    @NonNull
    public final TextView netInChannelView;
    @NonNull
    public final TextView applyTypeView;
    /**
     * Bindable, so a subclass setter can notify listeners under its BR id; it is null until
     * setViewModel runs.
     */
    @Bindable
    @Nullable
    protected NetinInquiryStep1ViewModel mViewModel;

    protected NetinInquiryStep1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowApplyDate, ImageView arrowAuditResult, ImageView arrowNetInSource, ImageView arrowtvApplyType
        , Button btnNetinQuiry, EditText mercNumInput, RelativeLayout layoutApplyDate, RelativeLayout layoutApplyType
        , RelativeLayout layoutAuditResult, RelativeLayout layoutNetInSource, TitleBar titleBar, TextView applyDateView
        , TextView tvApplyDateTtile, TextView tvApplyTypeTtile, TextView auditStatusView, TextView tvAuditResultTtile
        , TextView tvMercName, TextView netInChannelView, TextView tvNetInSourceTtile, TextView applyTypeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mercNumInput = mercNumInput;
        this.applyDateView = applyDateView;
        this.auditStatusView = auditStatusView;
        this.netInChannelView = netInChannelView;
        this.applyTypeView = applyTypeView;
    }

    /**
     * getViewModel returns mViewModel, so whatever this setter stores there is what callers read
     * back.
     */
    public abstract void setViewModel(@Nullable NetinInquiryStep1ViewModel viewModel);

    @Nullable
    public NetinInquiryStep1ViewModel getViewModel() {
        return mViewModel;
    }
}
