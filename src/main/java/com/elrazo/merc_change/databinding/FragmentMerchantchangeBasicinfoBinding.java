package com.elrazo.merc_change.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.basicinfo.MerchantChangeBasicInfoViewModel;
import com.elrazo.views.TitleBar;

/**
 * Declares the view handles and the view-model slot for the merchant basic-info form: five text
 * fields exposed as public final views and a bindable view model that a subclass fills in and
 * binds. The constructor receives every view of the layout but keeps only these five; the button
 * and the title bar are not stored.
 */
public abstract class FragmentMerchantchangeBasicinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoView;

  @NonNull
  public final EditText legalPhoneNumView;

  @NonNull
  public final EditText merchantNameView;

  @NonNull
  public final EditText merchantNumView;


  @NonNull
  public final TextView busScopeInfoView;

  @Bindable
  protected MerchantChangeBasicInfoViewModel viewModel;

  protected FragmentMerchantchangeBasicinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView addressInfoView, EditText legalPhoneNumView,
      EditText merchantNameView, EditText merchantNumView, TextView busScopeInfoView, TitleBar title_bar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoView = addressInfoView;
    this.legalPhoneNumView = legalPhoneNumView;
    this.merchantNameView = merchantNameView;
    this.merchantNumView = merchantNumView;
    this.busScopeInfoView = busScopeInfoView;
  }
}
