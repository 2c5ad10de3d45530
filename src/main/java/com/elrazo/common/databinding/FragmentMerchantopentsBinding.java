/*
 * Declares the binding for the merchant opening form. It keeps as fields the seven views whose
 * text or enabled state a subclass ties to a MerchantWithAuthOpenTsViewmodel.
 */
package com.elrazo.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel;
import com.elrazo.views.TitleBar;

public abstract class FragmentMerchantopentsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIdCardNo;
    @NonNull
    public final EditText etImageCode;
    @NonNull
    public final EditText etBankPhone;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final EditText etCheckCode;
    @NonNull
    public final EditText etBankCardNum;

    /**
     * Views arrive in the subclass's index order. Only the seven views that carry bound values are
     * kept as fields.
     */
    protected FragmentMerchantopentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext, TextView tvButton, EditText etBankCardNum, ImageView imageScanCard, ImageView imgVerify
        , TextView textImgVerifty, TextView textMerchantNoDesc, TitleBar titlebar, TextView tvIdCardNo
        , TextView tvRealName, EditText etImageCode, EditText etCheckCode, EditText etBankPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButton = tvButton;
        this.etBankCardNum = etBankCardNum;
        this.tvIdCardNo = tvIdCardNo;
        this.tvRealName = tvRealName;
        this.etImageCode = etImageCode;
        this.etCheckCode = etCheckCode;
        this.etBankPhone = etBankPhone;
    }

    /**
     * Current view model. The subclass setter replaces it, and its executeBindings and five text
     * listeners read it on every call.
     */
    @Bindable
    protected MerchantWithAuthOpenTsViewmodel viewModel;

}
