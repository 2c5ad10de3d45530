/*
 * Holds typed references to the settlement-info screen's views and to the
 * MerchantChangeSettleInfoViewModel they display. A concrete subclass supplies setViewModel and
 * the update logic, while callers use the final view fields directly. The views arrive once
 * through the constructor, so each field keeps the same view for the binding's whole life.
 */
package com.elrazo.merc_change.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.settleinfo.MerchantChangeSettleInfoViewModel;
import com.elrazo.views.TitleBar;

public abstract class FragmentMerchantchangeSettleinfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Only bankCardNumView and bankPhoneNumView are EditText; the other text fields are declared as
   * plain TextView.
   */
  @NonNull
  public final EditText bankCardNumView;

  @NonNull
  public final TextView idCardNumView;

  @NonNull
  public final TextView merchantNameView;

  @NonNull
  public final TextView merchantNumView;

  @NonNull
  public final TextView accountNameView;

  @NonNull
  public final EditText bankPhoneNumView;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView bankNameView;

  @NonNull
  public final TextView bankAddressView;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that runs, and
   * getViewModel then returns null.
   */
  @Bindable
  protected MerchantChangeSettleInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the remaining arguments must be the inflated views, in the order of these fields.
   */
  protected FragmentMerchantchangeSettleinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText bankCardNumView, TextView idCardNumView,
      TextView merchantNameView, TextView merchantNumView, TextView accountNameView,
      EditText bankPhoneNumView, ImageView ivTakePhoto, TitleBar titleBar, TextView bankNameView,
      TextView bankAddressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.bankCardNumView = bankCardNumView;
    this.idCardNumView = idCardNumView;
    this.merchantNameView = merchantNameView;
    this.merchantNumView = merchantNumView;
    this.accountNameView = accountNameView;
    this.bankPhoneNumView = bankPhoneNumView;
    this.ivTakePhoto = ivTakePhoto;
    this.titleBar = titleBar;
    this.bankNameView = bankNameView;
    this.bankAddressView = bankAddressView;
  }

  public abstract void setViewModel(@Nullable MerchantChangeSettleInfoViewModel viewModel);

  @Nullable
  public MerchantChangeSettleInfoViewModel getViewModel() {
    return mViewModel;
  }
}
