/*
 * Declares the abstract binding for the settlement layout. Its private and public account forms
 * come as parallel pairs of views. The generated constructor passes thirty-eight views, and
 * fourteen are kept as public final fields under names that differ from the parameters. The two
 * view models are @Bindable and null until set. Pairing a private field with its public twin
 * depends only on the assignments below.
 */
package com.elrazo.netin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.UserViewModel;
import com.elrazo.netin.step3.Step3ViewModel;
import com.elrazo.views.TitleBar;

/**
 * Base type for the step-3 (settlement) layout. The views the binding writes to are kept as
 * fields; the other constructor arguments are accepted and then discarded.
 */
public abstract class NetinStep3FragmentBinding extends ViewDataBinding {
  @Bindable
  @Nullable
  protected UserViewModel mUserViewModel;

  @Bindable
  @Nullable
  protected Step3ViewModel mStep3ViewModel;

  @NonNull
  public final EditText editLegalPerson;

  /**
   * editAccnumPublic holds editAccountNo and editAccnumPrivate holds editBankCardNo, so the public
   * and private account numbers are separate views.
   */
  @NonNull
  public final EditText editAccnumPublic;

  @NonNull
  public final EditText editAccnumPrivate;

  @NonNull
  public final EditText editBankphone;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * textBanknamePublic holds textBank and textBanknamePrivate holds textBankName.
   */
  @NonNull
  public final TextView textBanknamePublic;

  @NonNull
  public final TextView textBanknamePrivate;

  @NonNull
  public final TextView textDistrict;

  @NonNull
  public final TextView textDistrictPublic;

  @NonNull
  public final TextView textIdCardNum;

  /**
   * The customer-name fields hold textRateCode_private and textRateCode_public, not the
   * textRateCodeDesc label.
   */
  @NonNull
  public final TextView textCustomnamePrivate;

  @NonNull
  public final TextView textCustomnamePublic;

  /**
   * textAccName holds textRealName; the textRealNameDesc label is not kept.
   */
  @NonNull
  public final TextView textAccName;

  @NonNull
  public final TextView textUpload;

  protected NetinStep3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBankArrow, ImageView arrowRateCode, Button btnDone, EditText editAccountName,
      EditText editAccountNo, EditText editBankCardNo, EditText editPhone, ImageView imageScanBank,
      ImageView imageSelectCert, ImageView imageSettlePrivate, ImageView imageSettlePublic,
      ImageView imageaaree, ImageView imageaareepublic, LinearLayout layoutPrivate,
      LinearLayout layoutPublic, RelativeLayout layoutSelectArea,
      RelativeLayout layoutSelectAreaPublic, View lineSettlePrivate, View lineSettlePublic,
      LinearLayout llTitle, LinearLayout tabPrivate, LinearLayout tabPublic,
      TextView textAccountName, TextView textAccountNo, TextView textBank, TextView textBankName,
      TextView textDistrict, TextView textDistrictPublic, TextView textIdCard,
      TextView textRateCodeDesc, TextView textRateCode_private, TextView textRateCode_public,
      TextView textRealName, TextView textRealNameDesc, TextView textSettlePrivate,
      TextView textSettlePublic, TextView textUpload, TitleBar titlebar) {
    // The base class receives the component, root and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLegalPerson = editAccountName;
    this.editAccnumPublic = editAccountNo;
    this.editAccnumPrivate = editBankCardNo;
    this.editBankphone = editPhone;
    // layoutTitle holds llTitle. The tab, section and area layouts, divider lines, arrows, button
    // and title bar are not kept.
    this.layoutTitle = llTitle;
    this.textBanknamePublic = textBank;
    this.textBanknamePrivate = textBankName;
    this.textDistrict = textDistrict;
    this.textDistrictPublic = textDistrictPublic;
    // textIdCardNum holds the TextView passed as textIdCard.
    this.textIdCardNum = textIdCard;
    this.textCustomnamePrivate = textRateCode_private;
    this.textCustomnamePublic = textRateCode_public;
    this.textAccName = textRealName;
    this.textUpload = textUpload;
  }
}
