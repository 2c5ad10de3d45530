/*
 * Binds FeeInfoActivity's fee input fields, row containers and divider lines to their layout
 * views, and wires the next button to showNext. bind looks up and casts each view by ID, and
 * unbind releases them.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

public class FeeInfoActivity$$ViewBinder<T extends FeeInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the ID is absent from the layout. The quoted
    // field or method description is used only in that error message.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_dibit_rate, "field 'etDibitRate'");
    target.etDibitRate = finder.castView(view, R.id.et_dibit_rate, "field 'etDibitRate'");
    view = finder.findRequiredView(source, R.id.et_dibit_top, "field 'etDibitTop'");
    target.etDibitTop = finder.castView(view, R.id.et_dibit_top, "field 'etDibitTop'");
    view = finder.findRequiredView(source, R.id.et_credit_rate, "field 'etCreditRate'");
    target.etCreditRate = finder.castView(view, R.id.et_credit_rate, "field 'etCreditRate'");
    view = finder.findRequiredView(source, R.id.et_ts_fee, "field 'etTsFee'");
    target.etTsFee = finder.castView(view, R.id.et_ts_fee, "field 'etTsFee'");
    view = finder.findRequiredView(source, R.id.et_t0_rate, "field 'etT0Rate'");
    target.etT0Rate = finder.castView(view, R.id.et_t0_rate, "field 'etT0Rate'");
    view = finder.findRequiredView(source, R.id.et_d0_rate, "field 'etD0Rate'");
    target.etD0Rate = finder.castView(view, R.id.et_d0_rate, "field 'etD0Rate'");
    view = finder.findRequiredView(source, R.id.et_d1_rate, "field 'etD1Rate'");
    target.etD1Rate = finder.castView(view, R.id.et_d1_rate, "field 'etD1Rate'");
    // The divider lines are declared as plain View, so they are stored directly with no castView
    // step.
    view = finder.findRequiredView(source, R.id.line_d0_rate, "field 'lineD0Rate'");
    target.lineD0Rate = view;
    view = finder.findRequiredView(source, R.id.line_d1_rate, "field 'lineD1Rate'");
    target.lineD1Rate = view;
    view = finder.findRequiredView(source, R.id.ll_ts_getmoney_fee, "field 'llTsGetmoneyFee'");
    target.llTsGetmoneyFee = finder.castView(view, R.id.ll_ts_getmoney_fee, "field 'llTsGetmoneyFee'");
    view = finder.findRequiredView(source, R.id.ll_t0_rate, "field 'llT0Rate'");
    target.llT0Rate = finder.castView(view, R.id.ll_t0_rate, "field 'llT0Rate'");
    view = finder.findRequiredView(source, R.id.ll_d0_rate, "field 'llD0Rate'");
    target.llD0Rate = finder.castView(view, R.id.ll_d0_rate, "field 'llD0Rate'");
    view = finder.findRequiredView(source, R.id.ll_d1_rate, "field 'llD1Rate'");
    target.llD1Rate = finder.castView(view, R.id.ll_d1_rate, "field 'llD1Rate'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'showNext'");
    // The debouncing listener ignores a click that arrives right after another one. This comes on
    // top of the isFastClick check inside showNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNext();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears every field that bind set. The next button keeps its listener because it is
    // never held in a field.
    target.titleBar = null;
    target.etDibitRate = null;
    target.etDibitTop = null;
    target.etCreditRate = null;
    target.etTsFee = null;
    target.etT0Rate = null;
    target.etD0Rate = null;
    target.etD1Rate = null;
    target.lineD0Rate = null;
    target.lineD1Rate = null;
    target.llTsGetmoneyFee = null;
    target.llT0Rate = null;
    target.llD0Rate = null;
    target.llD1Rate = null;
  }
}
