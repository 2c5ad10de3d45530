/*
 * Abstract binding for forget_pwd_step1_fragment that exposes no views and holds one nullable
 * ForgetPwdVM. The concrete subclass stores the model through setViewModel, and getViewModel reads
 * it back, returning null before the first call.
 */
package com.elrazo.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ForgetPwdStep1FragmentBinding extends ViewDataBinding {
  @Nullable
  protected com.elrazo.forgetpwd.ForgetPwdVM mViewModel;

  protected ForgetPwdStep1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.elrazo.forgetpwd.ForgetPwdVM viewModel);

  @Nullable
  public com.elrazo.forgetpwd.ForgetPwdVM getViewModel() {
    return mViewModel;
  }
}
