/*
 * Abstract binding base for a bill list layout holding a recycler view, a total amount text view
 * and a title bar; its constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.elrazo.views.TitleBar;

public abstract class PersonalFragmeentBilllistBinding extends ViewDataBinding {
  
  protected PersonalFragmeentBilllistBinding(Object _bindingComponent, View _root, int _localFieldCount, LRecyclerView listBill, TextView textAmountAll, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
}
