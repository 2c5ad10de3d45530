/*
 * Abstract base of the user layout binding: its constructor receives a button, an image view, a
 * title bar, eleven SuperTextView rows and five TextView counters.
 */
package com.elrazo.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.elrazo.views.TitleBar;

public abstract class MainFragmentUserBinding extends ViewDataBinding {
  protected MainFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, ImageView ivMessage, SuperTextView textAboutus,
      SuperTextView textAvailableWithdrawMoney, SuperTextView textCommonProblem,
      SuperTextView textModifyPwd, SuperTextView textProtocol, SuperTextView textRebindPhone,
      SuperTextView textReward, SuperTextView textSettleInfo, SuperTextView textSuggestCallback,
      SuperTextView textVersionInfo, TitleBar titleBar, SuperTextView tvDialPhone,
      TextView tvNewMerchantDayNum, TextView tvNewMerchantFreezeAmount,
      TextView tvNewMerchantMonthNum, TextView tvTradeDaySum, TextView tvTradeMonthNum) {
    // Only the component, the root and the field count reach ViewDataBinding; the view arguments
    // are not stored at this level.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
