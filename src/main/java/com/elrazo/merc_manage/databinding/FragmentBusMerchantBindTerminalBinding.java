/*
 * Abstract binding base for the bus-merchant terminal-binding layout; its constructor hands the
 * binding component, root view and count of observed fields up to ViewDataBinding.
 */
package com.elrazo.merc_manage.databinding;

public abstract class FragmentBusMerchantBindTerminalBinding extends androidx.databinding.ViewDataBinding {
  protected FragmentBusMerchantBindTerminalBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnNext, android.widget.EditText editFeeValue, android.widget.RelativeLayout layoutFeeValue
      , com.allen.library.SuperTextView textFeeBy, android.widget.TextView textFeeDesc, com.allen.library.SuperTextView textFeeType
      , com.allen.library.SuperTextView textTerminalFlag, com.allen.library.SuperTextView textTerminalType
      , com.elrazo.views.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
