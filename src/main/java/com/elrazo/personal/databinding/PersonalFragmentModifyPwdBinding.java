/*
 * Abstract base for the password change binding. Its implementation passes the root, the tracked
 * field count and the button, two CommonInputItem fields and the title bar, and only the first
 * three values reach ViewDataBinding.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.elrazo.common.CommonInputItem;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the password change layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentModifyPwdBinding extends ViewDataBinding {

  protected PersonalFragmentModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, CommonInputItem etCurrentPwd, CommonInputItem etNewPassword, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
