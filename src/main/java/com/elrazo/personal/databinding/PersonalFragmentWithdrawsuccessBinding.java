/*
 * Abstract base for the withdrawal result binding. The subclass maps the layout's views and passes
 * them in; this constructor only forwards the component, root and field count to ViewDataBinding.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the withdrawal result layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentWithdrawsuccessBinding extends ViewDataBinding {

  protected PersonalFragmentWithdrawsuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDrawalresultBack, ImageView imgDrawalresultBankicon, TextView textDrawalresultAccount, TextView textDrawalresultBankname, TextView textDrawalresultBanknum, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
