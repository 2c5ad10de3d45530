/*
 * Holds typed view references and a view-model slot for the merchant detail layout, as an abstract
 * base that a concrete binding subclass extends. The subclass's constructor call supplies every
 * view. This class keeps the LinearLayout and TextView ones in public final fields, passes the
 * binding component, root view and local field count up to ViewDataBinding, and leaves the view
 * model in a protected field for subclasses to fill. Nothing here reads or writes view contents,
 * so all text and visibility changes happen through these fields from outside.
 */
package com.elrazo.merc_manage.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.elrazo.merc_manage.merchant.MerchantDetailViewModel;

/**
 * Binding base for the merchant detail layout; only the views bound to view-model values are kept
 * as fields.
 */
public abstract class FragmentMerchantDetailBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected MerchantDetailViewModel mViewModel;

  @NonNull
  public final android.widget.LinearLayout hiddenRateT1Layout;
  @NonNull
  public final android.widget.LinearLayout hiddenRateT1Layout2;
  @NonNull
  public final android.widget.LinearLayout hiddenRateT1Layout3;
  @NonNull
  public final android.widget.LinearLayout hiddenRateT1Layout4;
  @NonNull
  public final android.widget.LinearLayout hiddenRateT1Layout5;
  /**
   * Despite their names, settleLayout, terminalLayout and feeChangeLayout are declared as
   * TextViews, so only TextView methods are available on them.
   */
  @NonNull
  public final android.widget.TextView settleLayout;
  @NonNull
  public final android.widget.TextView terminalLayout;
  @NonNull
  public final android.widget.TextView merchantNameView;
  @NonNull
  public final android.widget.TextView merchantDebitFeeView;
  @NonNull
  public final android.widget.TextView buslicNumView;
  @NonNull
  public final android.widget.TextView merchantDebitFeeTopView;
  @NonNull
  public final android.widget.TextView merchantDebitFeeT1View;
  @NonNull
  public final android.widget.TextView merchantLoanFeeView;
  @NonNull
  public final android.widget.TextView merchantDebitFeeTopT1View;
  @NonNull
  public final android.widget.TextView auditRemarkView;
  @NonNull
  public final android.widget.TextView feeChangeLayout;
  @NonNull
  public final android.widget.TextView merchantLoanFeeAddT1View;
  @NonNull
  public final android.widget.TextView merchantLoanFeeAddView;
  @NonNull
  public final android.widget.TextView merchantLoanFeeT1View;
  @NonNull
  public final android.widget.TextView merchantNumView;
  @NonNull
  public final android.widget.TextView merchantPhoneView;
  @NonNull
  public final android.widget.TextView busScopeView;
  @NonNull
  public final android.widget.TextView merchantBusAddrView;
  @NonNull
  public final android.widget.TextView settleTypeView;
  @NonNull
  public final android.widget.TextView settleTypeT1View;
  /**
   * The two lists, the title bar and the status text are passed in but not stored; reach them
   * through the root view.
   */
  protected FragmentMerchantDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.LinearLayout hiddenRateT1Layout, android.widget.LinearLayout hiddenRateT1Layout2
      , android.widget.LinearLayout hiddenRateT1Layout3, android.widget.LinearLayout hiddenRateT1Layout4
      , android.widget.LinearLayout hiddenRateT1Layout5
      , com.github.jdsjlzx.recyclerview.LRecyclerView recyclerViewSettle
      , com.github.jdsjlzx.recyclerview.LRecyclerView recyclerViewTerminal
      , android.widget.TextView settleLayout, android.widget.TextView terminalLayout, com.elrazo.views.TitleBar titleBar
      , android.widget.TextView merchantNameView, android.widget.TextView merchantDebitFeeView
      , android.widget.TextView buslicNumView, android.widget.TextView merchantDebitFeeTopView
      , android.widget.TextView merchantDebitFeeT1View, android.widget.TextView merchantLoanFeeView
      , android.widget.TextView merchantDebitFeeTopT1View, android.widget.TextView auditRemarkView
      , android.widget.TextView feeChangeLayout, android.widget.TextView merchantLoanFeeAddT1View
      , android.widget.TextView merchantLoanFeeAddView, android.widget.TextView merchantLoanFeeT1View
      , android.widget.TextView merchantNumView, android.widget.TextView merchantPhoneView
      , android.widget.TextView busScopeView, android.widget.TextView merchantBusAddrView
      , android.widget.TextView settleTypeView, android.widget.TextView settleTypeT1View
      , android.widget.TextView tvMerchantStatus) {
    // Java requires the super call to come first; the base class receives the root view and the
    // local field count, the number of observable fields it will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are matched by position, not by name: most parameters share the TextView type, so
    // swapping two in this parameter list or in the subclass's call still compiles but binds the
    // wrong view. Each final field must be assigned exactly once here, or compilation fails.
    this.hiddenRateT1Layout = hiddenRateT1Layout;
    this.hiddenRateT1Layout2 = hiddenRateT1Layout2;
    this.hiddenRateT1Layout3 = hiddenRateT1Layout3;
    this.hiddenRateT1Layout4 = hiddenRateT1Layout4;
    this.hiddenRateT1Layout5 = hiddenRateT1Layout5;
    this.settleLayout = settleLayout;
    this.terminalLayout = terminalLayout;
    this.merchantNameView = merchantNameView;
    this.merchantDebitFeeView = merchantDebitFeeView;
    this.buslicNumView = buslicNumView;
    this.merchantDebitFeeTopView = merchantDebitFeeTopView;
    this.merchantDebitFeeT1View = merchantDebitFeeT1View;
    this.merchantLoanFeeView = merchantLoanFeeView;
    this.merchantDebitFeeTopT1View = merchantDebitFeeTopT1View;
    this.auditRemarkView = auditRemarkView;
    this.feeChangeLayout = feeChangeLayout;
    this.merchantLoanFeeAddT1View = merchantLoanFeeAddT1View;
    this.merchantLoanFeeAddView = merchantLoanFeeAddView;
    this.merchantLoanFeeT1View = merchantLoanFeeT1View;
    this.merchantNumView = merchantNumView;
    this.merchantPhoneView = merchantPhoneView;
    this.busScopeView = busScopeView;
    this.merchantBusAddrView = merchantBusAddrView;
    // Assignments follow the field declaration order above, which makes a field that was never
    // assigned easy to spot when comparing the two lists.
    this.settleTypeView = settleTypeView;
    this.settleTypeT1View = settleTypeT1View;
  }
}
