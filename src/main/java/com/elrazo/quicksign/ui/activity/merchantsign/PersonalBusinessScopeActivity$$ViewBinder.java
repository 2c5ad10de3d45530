/*
 * Wires the eleven views of PersonalBusinessScopeActivity to its package-visible fields by
 * resource id, and clears those fields again on unbind. bind looks up each view in source through
 * the ButterKnife Finder and casts it to the field's type. unbind only drops the references and
 * does not touch the views themselves.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.view.View;

import butterknife.ButterKnife;

import com.elrazo.quicksign.R;

public class PersonalBusinessScopeActivity$$ViewBinder<T extends com.elrazo.quicksign.ui.activity.merchantsign.PersonalBusinessScopeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field if the id is absent, so
    // every id here must exist in the activity's content view before ButterKnife.bind runs.
    // castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_scope, "field 'tvScope'");
    target.tvScope = finder.castView(view, R.id.tv_scope, "field 'tvScope'");
    view = finder.findRequiredView(source, R.id.rg_t0, "field 'rgT0'");
    target.rgT0 = finder.castView(view, R.id.rg_t0, "field 'rgT0'");
    view = finder.findRequiredView(source, R.id.rg_d0, "field 'rgD0'");
    target.rgD0 = finder.castView(view, R.id.rg_d0, "field 'rgD0'");
    view = finder.findRequiredView(source, R.id.rg_d1, "field 'rgD1'");
    target.rgD1 = finder.castView(view, R.id.rg_d1, "field 'rgD1'");
    view = finder.findRequiredView(source, R.id.rg_balance, "field 'rgBalance'");
    target.rgBalance = finder.castView(view, R.id.rg_balance, "field 'rgBalance'");
    view = finder.findRequiredView(source, R.id.rb_t0_open, "field 'rbT0Open'");
    target.rbT0Open = finder.castView(view, R.id.rb_t0_open, "field 'rbT0Open'");
    view = finder.findRequiredView(source, R.id.rb_d0_open, "field 'rbD0Open'");
    target.rbD0Open = finder.castView(view, R.id.rb_d0_open, "field 'rbD0Open'");
    view = finder.findRequiredView(source, R.id.rb_d1_open, "field 'rbD1Open'");
    target.rbD1Open = finder.castView(view, R.id.rb_d1_open, "field 'rbD1Open'");
    view = finder.findRequiredView(source, R.id.ll_rj_gone, "field 'llRjGone'");
    target.llRjGone = finder.castView(view, R.id.ll_rj_gone, "field 'llRjGone'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any use of these fields in the activity throws a NullPointerException instead
    // of reaching a view from the old layout.
    target.btnNext = null;
    target.titleBar = null;
    target.tvScope = null;
    target.rgT0 = null;
    target.rgD0 = null;
    target.rgD1 = null;
    target.rgBalance = null;
    target.rbT0Open = null;
    target.rbD0Open = null;
    target.rbD1Open = null;
    target.llRjGone = null;
  }
}
