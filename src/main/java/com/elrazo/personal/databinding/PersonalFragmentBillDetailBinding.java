/*
 * Abstract binding base for a bill detail layout with one result image, five text views (account,
 * bank name, result, serial number and time) and a title bar; its constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrazo.views.TitleBar;

public abstract class PersonalFragmentBillDetailBinding extends ViewDataBinding {
  
  protected PersonalFragmentBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDrawaldetailsResult, TextView textDrawaldetailsAccount, TextView textDrawaldetailsBankname, TextView textDrawaldetailsResult, TextView textDrawaldetailsSerialnum, TextView textDrawaldetailsTime, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
}
