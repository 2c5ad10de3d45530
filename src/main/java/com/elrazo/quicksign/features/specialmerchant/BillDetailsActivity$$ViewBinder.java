/*
 * Wires BillDetailsActivity's seven annotated view fields to the views with matching ids in the
 * given source, and clears them again. bind looks up each id through the ButterKnife Finder, which
 * fails with an exception naming the field if a required view is absent, then casts the view to
 * the field's type. unbind sets every field back to null so the activity no longer holds the
 * views.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

public class BillDetailsActivity$$ViewBinder<T extends BillDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and is used only in the error message when the lookup
    // or cast fails.
    view = finder.findRequiredView(source, R.id.img_drawaldetails_result, "field 'imgDrawaldetailsResult'");
    target.imgDrawaldetailsResult = finder.castView(view, R.id.img_drawaldetails_result, "field 'imgDrawaldetailsResult'");
    view = finder.findRequiredView(source, R.id.text_drawaldetails_account, "field 'textDrawaldetailsAccount'");
    target.textDrawaldetailsAccount = finder.castView(view, R.id.text_drawaldetails_account, "field 'textDrawaldetailsAccount'");
    view = finder.findRequiredView(source, R.id.text_drawaldetails_result, "field 'textDrawaldetailsResult'");
    target.textDrawaldetailsResult = finder.castView(view, R.id.text_drawaldetails_result, "field 'textDrawaldetailsResult'");
    view = finder.findRequiredView(source, R.id.text_drawaldetails_bankname, "field 'textDrawaldetailsBankname'");
    target.textDrawaldetailsBankname = finder.castView(view, R.id.text_drawaldetails_bankname, "field 'textDrawaldetailsBankname'");
    view = finder.findRequiredView(source, R.id.text_drawaldetails_serialnum, "field 'textDrawaldetailsSerialnum'");
    target.textDrawaldetailsSerialnum = finder.castView(view, R.id.text_drawaldetails_serialnum, "field 'textDrawaldetailsSerialnum'");
    view = finder.findRequiredView(source, R.id.text_drawaldetails_time, "field 'textDrawaldetailsTime'");
    target.textDrawaldetailsTime = finder.castView(view, R.id.text_drawaldetails_time, "field 'textDrawaldetailsTime'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
  }

  @Override public void unbind(T target) {
    // Must mirror the fields bound above; a field added to bind but not here would keep its view
    // after unbinding.
    target.imgDrawaldetailsResult = null;
    target.textDrawaldetailsAccount = null;
    target.textDrawaldetailsResult = null;
    target.textDrawaldetailsBankname = null;
    target.textDrawaldetailsSerialnum = null;
    target.textDrawaldetailsTime = null;
    target.titlebar = null;
  }
}
