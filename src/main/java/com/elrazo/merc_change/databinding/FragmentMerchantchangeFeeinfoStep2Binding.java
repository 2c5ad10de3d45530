/*
 * Declares the views of a fee-entry layout as public final fields and holds its
 * MerchantChangeFeeInfoStep2ViewModel for a subclass to bind. The constructor receives the 24
 * views in a fixed order and stores each under its field, and the subclass fills them from slots 1
 * to 24 of its mapped bindings. Callers reach the radio group, submit button and title bar through
 * these fields. The subclass keeps the layouts, EditTexts and VIP TextViews in step with the
 * model.
 */
package com.elrazo.merc_change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMerchantchangeFeeinfoStep2Binding extends ViewDataBinding {
  /**
   * bzLayout, tsLayout, t0Layout, d1Layout and vipLayout are shown or hidden by integer fields of
   * the view model, applied in the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout bzLayout;

  /**
   * etDebitRate, etDebitTop, etCreditRate, etTsFee, etT0Rate and etD1Rate are two-way: typed text
   * is written back into the view model.
   */
  @NonNull
  public final android.widget.EditText etDebitRate;

  @NonNull
  public final android.widget.EditText etDebitTop;

  @NonNull
  public final android.widget.EditText etCreditRate;

  @NonNull
  public final android.widget.LinearLayout tsLayout;

  @NonNull
  public final android.widget.EditText etTsFee;

  @NonNull
  public final android.widget.LinearLayout t0Layout;

  @NonNull
  public final android.widget.EditText etT0Rate;

  @NonNull
  public final android.widget.LinearLayout d1Layout;

  @NonNull
  public final android.widget.EditText etD1Rate;

  @NonNull
  public final android.widget.LinearLayout vipLayout;

  /**
   * The VIP TextViews only display values; nothing reads their text back.
   */
  @NonNull
  public final android.widget.TextView tvVipFee;

  @NonNull
  public final android.widget.TextView tvDebitRateVip;

  @NonNull
  public final android.widget.TextView tvDebitTopVip;

  @NonNull
  public final android.widget.TextView tvCreditRateVip;

  @NonNull
  public final android.widget.TextView tvTsFeeVip;

  @NonNull
  public final android.widget.TextView tvAliPayRateVip;

  @NonNull
  public final android.widget.TextView tvWechatPayRateVip;

  @NonNull
  public final android.widget.TextView tvUniPayRateVip;

  /**
   * titleBar, rgProfitType, its two buttons and btnSubmit have no binding expressions. Any
   * behaviour they get comes from code holding this binding.
   */
  @NonNull
  public final com.elrazo.views.TitleBar titleBar;

  @NonNull
  public final android.widget.RadioGroup rgProfitType;

  @NonNull
  public final android.widget.RadioButton rbProfitBz;

  @NonNull
  public final android.widget.RadioButton rbProfitVip;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * Bindable. It is null until setViewModel runs, and getViewModel returns that same reference.
   */
  @Bindable
  protected com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoStep2ViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes views, since every
   * argument is stored as given.
   */
  protected FragmentMerchantchangeFeeinfoStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout bzLayout
      , android.widget.EditText etDebitRate
      , android.widget.EditText etDebitTop
      , android.widget.EditText etCreditRate
      , android.widget.LinearLayout tsLayout
      , android.widget.EditText etTsFee
      , android.widget.LinearLayout t0Layout
      , android.widget.EditText etT0Rate
      , android.widget.LinearLayout d1Layout
      , android.widget.EditText etD1Rate
      , android.widget.LinearLayout vipLayout
      , android.widget.TextView tvVipFee
      , android.widget.TextView tvDebitRateVip
      , android.widget.TextView tvDebitTopVip
      , android.widget.TextView tvCreditRateVip
      , android.widget.TextView tvTsFeeVip
      , android.widget.TextView tvAliPayRateVip
      , android.widget.TextView tvWechatPayRateVip
      , android.widget.TextView tvUniPayRateVip
      , com.elrazo.views.TitleBar titleBar
      , android.widget.RadioGroup rgProfitType
      , android.widget.RadioButton rbProfitBz
      , android.widget.RadioButton rbProfitVip
      , android.widget.Button btnSubmit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bzLayout = bzLayout;
    this.etDebitRate = etDebitRate;
    this.etDebitTop = etDebitTop;
    this.etCreditRate = etCreditRate;
    this.tsLayout = tsLayout;
    this.etTsFee = etTsFee;
    this.t0Layout = t0Layout;
    this.etT0Rate = etT0Rate;
    this.d1Layout = d1Layout;
    this.etD1Rate = etD1Rate;
    this.vipLayout = vipLayout;
    this.tvVipFee = tvVipFee;
    this.tvDebitRateVip = tvDebitRateVip;
    this.tvDebitTopVip = tvDebitTopVip;
    this.tvCreditRateVip = tvCreditRateVip;
    this.tvTsFeeVip = tvTsFeeVip;
    this.tvAliPayRateVip = tvAliPayRateVip;
    this.tvWechatPayRateVip = tvWechatPayRateVip;
    this.tvUniPayRateVip = tvUniPayRateVip;
    this.titleBar = titleBar;
    this.rgProfitType = rgProfitType;
    this.rbProfitBz = rbProfitBz;
    this.rbProfitVip = rbProfitVip;
    this.btnSubmit = btnSubmit;
  }

  /**
   * Abstract here. The concrete setter also marks the binding dirty, so every field is re-read.
   */
  public abstract void setViewModel(@Nullable com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoStep2ViewModel viewModel);

  @Nullable
  public com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoStep2ViewModel getViewModel() {
    return mViewModel;
  }
}
