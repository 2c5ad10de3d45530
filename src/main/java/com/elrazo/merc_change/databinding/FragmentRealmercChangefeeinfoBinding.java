/*
 * Declares the fee-info screen binding for RealMerchantChangeFeeInfoViewModel: ten TextViews for
 * the merchant number, settle way, fee template and the various rates and fees, plus a TitleBar
 * and a submit Button. FragmentRealmercChangefeeinfoBindingImpl fills these fields from its
 * inflated layout and keeps the ten TextViews in step with the view model's observable strings.
 * This abstract type fixes only the field set and the view-model accessor.
 */
package com.elrazo.merc_change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRealmercChangefeeinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMerchantNo;

  @NonNull
  public final android.widget.TextView tvSettleWay;

  /**
   * Despite its name, this view shows the view model's rateDesc value, as the implementation wires
   * it.
   */
  @NonNull
  public final android.widget.TextView tvFeeTemplate;

  @NonNull
  public final android.widget.TextView tvDebitRate;

  @NonNull
  public final android.widget.TextView tvDebitTop;

  @NonNull
  public final android.widget.TextView tvCreditRate;

  @NonNull
  public final android.widget.TextView tvTsFee;

  @NonNull
  public final android.widget.TextView tvAliPayRate;

  @NonNull
  public final android.widget.TextView tvWechatPayRate;

  @NonNull
  public final android.widget.TextView tvUniPayRate;

  /**
   * titleBar and btnSubmit are never written by the binding; callers set them up and attach
   * listeners themselves.
   */
  @NonNull
  public final com.elrazo.views.TitleBar titleBar;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * Null until the implementation's setViewModel runs; getViewModel returns whatever was last
   * stored, including null.
   */
  @Bindable
  protected com.elrazo.merc_change.realmerchantfeeinfo.RealMerchantChangeFeeInfoViewModel mViewModel;

  /**
   * The ten TextViews come first and in a fixed order, and the implementation passes them from
   * array slots 1 to 10 in that same order, so reordering parameters here would silently swap
   * views.
   */
  protected FragmentRealmercChangefeeinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvMerchantNo
      , android.widget.TextView tvSettleWay
      , android.widget.TextView tvFeeTemplate
      , android.widget.TextView tvDebitRate
      , android.widget.TextView tvDebitTop
      , android.widget.TextView tvCreditRate
      , android.widget.TextView tvTsFee
      , android.widget.TextView tvAliPayRate
      , android.widget.TextView tvWechatPayRate
      , android.widget.TextView tvUniPayRate
      , com.elrazo.views.TitleBar titleBar
      , android.widget.Button btnSubmit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMerchantNo = tvMerchantNo;
    this.tvSettleWay = tvSettleWay;
    this.tvFeeTemplate = tvFeeTemplate;
    this.tvDebitRate = tvDebitRate;
    this.tvDebitTop = tvDebitTop;
    this.tvCreditRate = tvCreditRate;
    this.tvTsFee = tvTsFee;
    this.tvAliPayRate = tvAliPayRate;
    this.tvWechatPayRate = tvWechatPayRate;
    this.tvUniPayRate = tvUniPayRate;
    this.titleBar = titleBar;
    this.btnSubmit = btnSubmit;
  }

  public abstract void setViewModel(@Nullable com.elrazo.merc_change.realmerchantfeeinfo.RealMerchantChangeFeeInfoViewModel viewModel);

  @Nullable
  public com.elrazo.merc_change.realmerchantfeeinfo.RealMerchantChangeFeeInfoViewModel getViewModel() {
    return mViewModel;
  }
}
