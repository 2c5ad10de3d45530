/*
 * Abstract binding base for the merchant terminal-binding layout. It holds the
 * MerchantBindTerminalViewModel in a @Bindable field. It also keeps the terminal-number input, top
 * hint, service-fee layout, terminal list and change-terminal hint as public final references,
 * which the concrete binding reads from and writes to.
 */
package com.elrazo.merc_manage.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel;

public abstract class FragmentMerchantBindTerminalBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected MerchantBindTerminalViewModel mViewModel;

  @NonNull
  public final android.widget.EditText editTerminalNum;
  @NonNull
  public final android.widget.TextView textTopHint;
  @NonNull
  public final android.widget.LinearLayout layoutServiceFee;
  @NonNull
  public final android.widget.ListView listTerminal;
  @NonNull
  public final android.widget.TextView textChangeTermHint;
  protected FragmentMerchantBindTerminalBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.Button btnNext, android.widget.EditText editTerminalNum, android.widget.TextView textTopHint
      , android.widget.ImageView ivTakePhoto, android.view.View line, android.widget.LinearLayout layoutServiceFee
      , android.widget.TextView posnumAddpos, android.widget.ListView listTerminal, android.widget.TextView textChangeTermHint
      , com.elrazo.views.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTerminalNum = editTerminalNum;
    this.textTopHint = textTopHint;
    this.layoutServiceFee = layoutServiceFee;
    this.listTerminal = listTerminal;
    this.textChangeTermHint = textChangeTermHint;
  }
}
