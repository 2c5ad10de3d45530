package com.elrazo.merc_change.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel;
import com.elrazo.views.TitleBar;

/**
 * Holds view handles for the merchant fee-info form: two text views, a container layout and six
 * radio buttons, plus a bindable view model for a subclass to bind. The constructor takes more
 * views than it keeps; the button, the three RadioGroups and the title bar are passed but not
 * stored in fields.
 */
public abstract class FragmentMerchantchangeFeeinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final LinearLayout feeContainer;


  @NonNull
  public final RadioButton rateOptionOne;

  @NonNull
  public final RadioButton rateOptionTwo;

  @NonNull
  public final RadioButton rateOptionThree;

  @NonNull
  public final RadioButton rateOptionFour;

  @NonNull
  public final RadioButton rateOptionFive;

  @NonNull
  public final RadioButton rateOptionSix;

  /**
   * Named with an m prefix, unlike the basic-info binding's viewModel, so subclasses must refer to
   * it by this name.
   */
  @Bindable
  protected MerchantChangeFeeInfoViewModel mViewModel;

  protected FragmentMerchantchangeFeeinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView feeText, TextView feeTip,
      LinearLayout feeContainer, RadioButton marginRateAlipay, RadioButton marginRateLadder,
      RadioButton marginRateVac, RadioButton marginRateWechat, RadioButton rateOptionAlipay,
      RadioButton rateOptionLadder, RadioGroup rgGainRate, RadioGroup rgWorkRate,
      RadioGroup rgWorkReturn,TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // tipText takes the feeTip argument, the one after feeText, so swapping those two arguments
    // swaps the fields.
    this.tipText = feeTip;
    this.feeText = feeText;
    this.feeContainer = feeContainer;
    // rateOptionOne to rateOptionSix take the six RadioButton parameters in their declared order,
    // so callers must pass the buttons in that order for each field to point at the intended
    // option.
    this.rateOptionOne = marginRateAlipay;
    this.rateOptionTwo = marginRateLadder;
    this.rateOptionThree = marginRateVac;
    this.rateOptionFour =marginRateWechat;
    this.rateOptionFive =rateOptionAlipay;
    this.rateOptionSix = rateOptionLadder;
  }
}
