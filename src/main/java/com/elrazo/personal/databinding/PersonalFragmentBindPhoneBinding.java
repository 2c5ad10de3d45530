/*
 * Abstract binding base for a phone-binding layout, holding a @Bindable view model field and a
 * public final phoneInput EditText. Its constructor forwards the component, root and field count
 * to ViewDataBinding, and of the views it is given it keeps only the phoneInput argument.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.personal.fragment.PersonalVM;
import com.elrazo.views.TitleBar;

public abstract class PersonalFragmentBindPhoneBinding extends ViewDataBinding {
  @Bindable
  protected PersonalVM mVm;
  @NonNull
  public final EditText phoneInput;

  
  protected PersonalFragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button phoneBtnConfirm, Button phoneGetverificationCode, EditText phoneNumberInput, EditText phoneInputCode, ImageView phoneLogo, TitleBar titlebar, EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
  }
}
