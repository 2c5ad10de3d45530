/*
 * Looks up each view that the activity's annotated fields need in the given source, casts it to
 * the field's type and assigns it. unbind clears the same eight fields again. bind must run after
 * the layout has been set, because every lookup here is a required one, and the quoted field name
 * is the description used when an id cannot be found.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.view.View;

import butterknife.ButterKnife;

import com.elrazo.quicksign.R;

public class BindTerminalActivity$$ViewBinder<T extends com.elrazo.quicksign.ui.activity.merchantsign.BindTerminalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched and then cast separately, so a wrong widget type is reported with the same
   * field name as a missing id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.ll_head_serial, "field 'llHeadSerial'");
    target.llHeadSerial = finder.castView(view, R.id.ll_head_serial, "field 'llHeadSerial'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.et_serial_first, "field 'etSerialFirst'");
    target.etSerialFirst = finder.castView(view, R.id.et_serial_first, "field 'etSerialFirst'");
    view = finder.findRequiredView(source, R.id.et_serial_second, "field 'etSerialSecond'");
    target.etSerialSecond = finder.castView(view, R.id.et_serial_second, "field 'etSerialSecond'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target no longer points at views from
   * a layout it has released.
   */
  @Override public void unbind(T target) {
    target.btnComplete = null;
    target.tvAdd = null;
    target.llHeadSerial = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.etSerialFirst = null;
    target.etSerialSecond = null;
    target.titleBar = null;
  }
}
