/*
 * Copies each annotated view of MyFragment out of an inflated layout into the matching field of
 * the fragment, and later clears those fields again. The fragment's bind call drives bind with the
 * inflated root as the source. Its unbind call drives unbind when the view is destroyed, so the
 * fields hold views only between those two calls.
 */
package com.elrazo.quicksign.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

/**
 * The bound on T lets any subclass of MyFragment use this binder, since it only touches fields
 * that MyFragment itself declares.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is looked up as a required view, so a layout lacking any of the fifteen ids fails
   * here before the later ids are bound; the message string names the field for that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and castView then converts it to the field's declared
    // type, such as TitleBar, TextView, SuperTextView or Button.
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_new_merchant_day_num, "field 'tvNewMerchantDayNum'");
    target.tvNewMerchantDayNum = finder.castView(view, R.id.tv_new_merchant_day_num, "field 'tvNewMerchantDayNum'");
    view = finder.findRequiredView(source, R.id.tv_new_merchant_month_num, "field 'tvNewMerchantMonthNum'");
    target.tvNewMerchantMonthNum = finder.castView(view, R.id.tv_new_merchant_month_num, "field 'tvNewMerchantMonthNum'");
    view = finder.findRequiredView(source, R.id.tv_trade_day_sum, "field 'tvTradeDaySum'");
    target.tvTradeDaySum = finder.castView(view, R.id.tv_trade_day_sum, "field 'tvTradeDaySum'");
    view = finder.findRequiredView(source, R.id.tv_trade_month_num, "field 'tvTradeMonthNum'");
    target.tvTradeMonthNum = finder.castView(view, R.id.tv_trade_month_num, "field 'tvTradeMonthNum'");
    // The field name differs from the id: tvTradeFrost receives the view whose id is
    // tv_new_merchant_freeze_amount.
    view = finder.findRequiredView(source, R.id.tv_new_merchant_freeze_amount, "field 'tvTradeFrost'");
    target.tvTradeFrost = finder.castView(view, R.id.tv_new_merchant_freeze_amount, "field 'tvTradeFrost'");
    view = finder.findRequiredView(source, R.id.text_available_withdraw_money, "field 'textWithDrawAmount'");
    target.textWithDrawAmount = finder.castView(view, R.id.text_available_withdraw_money, "field 'textWithDrawAmount'");
    view = finder.findRequiredView(source, R.id.text_settle_info, "field 'textSettleInfo'");
    target.textSettleInfo = finder.castView(view, R.id.text_settle_info, "field 'textSettleInfo'");
    view = finder.findRequiredView(source, R.id.text_rebind_phone, "field 'textRebindPhone'");
    target.textRebindPhone = finder.castView(view, R.id.text_rebind_phone, "field 'textRebindPhone'");
    view = finder.findRequiredView(source, R.id.text_modify_pwd, "field 'textModifyPwd'");
    target.textModifyPwd = finder.castView(view, R.id.text_modify_pwd, "field 'textModifyPwd'");
    view = finder.findRequiredView(source, R.id.text_common_problem, "field 'textCommonProblem'");
    target.textCommonProblem = finder.castView(view, R.id.text_common_problem, "field 'textCommonProblem'");
    view = finder.findRequiredView(source, R.id.text_suggest_callback, "field 'textSuggestCallback'");
    target.textSuggestCallback = finder.castView(view, R.id.text_suggest_callback, "field 'textSuggestCallback'");
    view = finder.findRequiredView(source, R.id.text_version_info, "field 'textVersionInfo'");
    target.textVersionInfo = finder.castView(view, R.id.text_version_info, "field 'textVersionInfo'");
    view = finder.findRequiredView(source, R.id.text_aboutus, "field 'textAboutUs'");
    target.textAboutUs = finder.castView(view, R.id.text_aboutus, "field 'textAboutUs'");
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit'");
    target.btnExit = finder.castView(view, R.id.btn_exit, "field 'btnExit'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the fragment keeps no references to a
   * destroyed view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvNewMerchantDayNum = null;
    target.tvNewMerchantMonthNum = null;
    target.tvTradeDaySum = null;
    target.tvTradeMonthNum = null;
    target.tvTradeFrost = null;
    target.textWithDrawAmount = null;
    target.textSettleInfo = null;
    target.textRebindPhone = null;
    target.textModifyPwd = null;
    target.textCommonProblem = null;
    target.textSuggestCallback = null;
    target.textVersionInfo = null;
    target.textAboutUs = null;
    target.btnExit = null;
  }
}
