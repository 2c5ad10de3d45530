/*
 * Abstract base for the settlement card change binding. Its implementation passes the root, the
 * tracked field count and nine views: the card number and phone inputs, a scan image, four info
 * text views, the next button and the title bar.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the settlement card change layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentSettlechangeBinding extends ViewDataBinding {

  /**
   * Parameters follow the alphabetical order of view names, so the implementation reorders its
   * layout indexes to fit them.
   */
  protected PersonalFragmentSettlechangeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, EditText editSettlechangeCardnum, EditText editSettlechangePhone, ImageView imgSettlechangeScan, TextView textSettleinfoBankname, TextView textSettleinfoCity, TextView textSettleinfoIdnum, TextView textSettleinfoName, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
