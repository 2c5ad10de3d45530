/*
 * Abstract base for the user page binding. Its implementation passes the root, the tracked field
 * count, an exit button, a message image, nine SuperTextView rows and the title bar.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.allen.library.SuperTextView;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the user page copy layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentUserBinding extends ViewDataBinding {

  /**
   * The twelve view parameters are ordered by name, not by their position in the layout.
   */
  protected PersonalFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnExit, ImageView ivMessage, SuperTextView textAboutus, SuperTextView textAvailableWithdrawMoney, SuperTextView textCommonProblem, SuperTextView textModifyPwd, SuperTextView textProtocol, SuperTextView textRebindPhone, SuperTextView textReward, SuperTextView textSettleInfo, SuperTextView textSuggestCallback, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
