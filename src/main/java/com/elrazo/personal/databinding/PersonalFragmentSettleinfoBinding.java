/*
 * Abstract base for the settlement info binding. Its implementation passes the root, the tracked
 * field count, five info text views, a change button and the title bar.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the settlement info layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentSettleinfoBinding extends ViewDataBinding {

  /**
   * The view parameters are in alphabetical order of name, which is why the Button sits third.
   */
  protected PersonalFragmentSettleinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textSettleinfoBankname, TextView textSettleinfoCardnum, Button textSettleinfoChange, TextView textSettleinfoIdnum, TextView textSettleinfoName, TextView textSettleinfoPhone, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
