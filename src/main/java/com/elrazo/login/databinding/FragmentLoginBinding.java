/*
 * Abstract binding for fragment_login that exposes no views and keeps one nullable LoginVM. The
 * concrete subclass stores it via setLoginVm, and getLoginVm returns it.
 */
package com.elrazo.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.login.LoginVM;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @Nullable
  protected LoginVM mLoginVm;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoginVm(@Nullable LoginVM loginVm);

  @Nullable
  public LoginVM getLoginVm() {
    return mLoginVm;
  }
}
