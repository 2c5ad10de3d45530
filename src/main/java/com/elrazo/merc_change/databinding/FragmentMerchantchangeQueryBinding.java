/*
 * Holds the query screen's merchant number input and the bindable MerchantChangeQueryViewModel
 * reference that subclasses assign. The constructor also receives the search icon and title bar
 * views but stores only the input.
 */
package com.elrazo.merc_change.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.query.MerchantChangeQueryViewModel;
import com.elrazo.views.TitleBar;

public abstract class FragmentMerchantchangeQueryBinding extends ViewDataBinding {
    @NonNull
    public final EditText merchantNumInput;

    @Bindable
    protected MerchantChangeQueryViewModel mViewModel;

    protected FragmentMerchantchangeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText merchantNumInput
        , ImageView searchIcon
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantNumInput = merchantNumInput;
    }
}
