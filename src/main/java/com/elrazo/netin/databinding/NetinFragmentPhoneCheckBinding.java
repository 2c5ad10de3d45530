/*
 * Abstract base for a binding with phone, check-code and image-code inputs: it holds the bindable
 * view model and exposes the five views the subclass reads and writes, a button label, an
 * agreement check box and three text inputs. The constructor receives every view of the layout but
 * keeps only those five.
 */
package com.elrazo.netin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.netin.phonecheck.PhoneCheckVM;
import com.elrazo.views.TitleBar;

public abstract class NetinFragmentPhoneCheckBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setVm and read by its inverse listeners and executeBindings; null until
   * a view model is bound.
   */
  @Bindable
  protected PhoneCheckVM vm;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final EditText checkCodeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText imageCodeInput;

  protected NetinFragmentPhoneCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankCardServiceProtocolBtn, Button btnNext, TextView buttonText,
      CheckBox agreeCheck, ImageView imgVerify, RelativeLayout llCheckBox, TextView protocolYinsi,
      TextView textImgverifycode, TextView textMerchantNoDesc, TitleBar titlebar,
      EditText checkCodeInput, EditText phoneInput, EditText imageCodeInput,
      TextView userServiceProtocolBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.agreeCheck = agreeCheck;
    this.checkCodeInput = checkCodeInput;
    this.phoneInput = phoneInput;
    this.imageCodeInput = imageCodeInput;
  }
}
