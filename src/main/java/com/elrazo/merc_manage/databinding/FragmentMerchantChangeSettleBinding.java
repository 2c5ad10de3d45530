/*
 * Declares the settlement-change layout's binding, meaning the view-model variable and the views a
 * fragment may touch directly. The subclass constructor hands every mapped view to this
 * constructor. This constructor keeps only the two radio buttons, the card-number input and the
 * four text views whose content comes from the view model.
 */
package com.elrazo.merc_manage.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel;

/**
 * Binding base for the settlement-change layout; only the views bound to view-model values are
 * kept as fields.
 */
public abstract class FragmentMerchantChangeSettleBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by setViewModel in the implementation and read by its text listeners and by
   * executeBindings; it stays null until a view model is set.
   */
  @Bindable
  protected MerchantChangeSettleViewModel mViewModel;
  @NonNull
  public final android.widget.EditText editCardUpside;
  @NonNull
  public final android.widget.RadioButton radioPrivateSettle;
  @NonNull
  public final android.widget.RadioButton radioPublicSettle;
  @NonNull
  public final android.widget.TextView textChooseArea;
  @NonNull
  public final android.widget.TextView textChooseBank;
  @NonNull
  public final android.widget.TextView textChooseBankPublic;
  @NonNull
  public final android.widget.TextView textUploadAccountOpenPermission;
  /**
   * The title bar, radio group, scan image and submit button are passed in but not stored; reach
   * them through the root view.
   */
  protected FragmentMerchantChangeSettleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnSubmit
      , android.widget.EditText editCardUpside
      , android.widget.ImageView imageScanCard
      , android.widget.RadioButton radioPrivateSettle
      , android.widget.RadioButton radioPublicSettle
      , android.widget.RadioGroup radiogroup
      , android.widget.TextView textChooseArea
      , android.widget.TextView textChooseBank
      , android.widget.TextView textChooseBankPublic
      , android.widget.TextView textUploadAccountOpenPermission
      , com.elrazo.views.TitleBar titleBar) {
    // _localFieldCount is the number of observable slots the binding can register, 17 in the
    // implementation, one for each view-model field it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardUpside = editCardUpside;
    this.radioPrivateSettle = radioPrivateSettle;
    this.radioPublicSettle = radioPublicSettle;
    this.textChooseArea = textChooseArea;
    this.textChooseBank = textChooseBank;
    this.textChooseBankPublic = textChooseBankPublic;
    this.textUploadAccountOpenPermission = textUploadAccountOpenPermission;
  }
}
