/*
 * Binds the seven view fields of SetEnvActivity to the views of its inflated layout and clears
 * them again. bind handles each field the same way. findRequiredView looks the view up by id, and
 * its description string names the field in the error ButterKnife raises when the id is absent.
 * castView then converts the view to the field's declared type. unbind nulls the same seven
 * fields, so the activity stops referencing the views after it is unbound.
 */
package com.elrazo.quicksign.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

public class SetEnvActivity$$ViewBinder<T extends SetEnvActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in field order. An absent id stops binding at that field, leaving it and the
   * later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.rb_sit, "field 'rbSit'");
    target.rbSit = finder.castView(view, R.id.rb_sit, "field 'rbSit'");
    view = finder.findRequiredView(source, R.id.rb_sit_new, "field 'rbSitNew'");
    target.rbSitNew = finder.castView(view, R.id.rb_sit_new, "field 'rbSitNew'");
    view = finder.findRequiredView(source, R.id.rb_uat, "field 'rbUat'");
    target.rbUat = finder.castView(view, R.id.rb_uat, "field 'rbUat'");
    view = finder.findRequiredView(source, R.id.rb_prd, "field 'rbPrd'");
    target.rbPrd = finder.castView(view, R.id.rb_prd, "field 'rbPrd'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.activity_billList_layout, "field 'activityBillListLayout'");
    target.activityBillListLayout = finder.castView(view, R.id.activity_billList_layout, "field 'activityBillListLayout'");
  }

  /**
   * Must clear exactly the fields bind sets; a field added to bind but not here would keep its
   * view referenced.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.rbSit = null;
    target.rbSitNew = null;
    target.rbUat = null;
    target.rbPrd = null;
    target.radiogroup = null;
    target.activityBillListLayout = null;
  }
}
