/*
 * Connects the fields of SettleChangeActivity to the views in its inflated layout and routes four
 * of those views' clicks to its single click handler. bind looks up each view by id, casts it to
 * the field's type and stores it on the target. For the scan image, the next button, the
 * card-number field and the city text, it also installs a listener that calls onViewClicked with
 * the clicked view, so the activity tells them apart by id. unbind clears every field bind set, so
 * it must only follow bind.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

public class SettleChangeActivity$$ViewBinder<T extends SettleChangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here rather than leaving a
   * null field. The description string names the field, and for clickable views the method, to
   * identify the failing binding in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.text_settleinfo_name, "field 'textSettleinfoName'");
    target.textSettleinfoName = finder.castView(view, R.id.text_settleinfo_name, "field 'textSettleinfoName'");
    view = finder.findRequiredView(source, R.id.text_settleinfo_idnum, "field 'textSettleinfoIdnum'");
    target.textSettleinfoIdnum = finder.castView(view, R.id.text_settleinfo_idnum, "field 'textSettleinfoIdnum'");
    // The same view reference is reused for the listener below, so the listener goes onto the view
    // just found, before the variable is reassigned.
    view = finder.findRequiredView(source, R.id.img_settlechange_scan, "field 'imgSettlechangeScan' and method 'onViewClicked'");
    target.imgSettlechangeScan = finder.castView(view, R.id.img_settlechange_scan, "field 'imgSettlechangeScan'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_settleinfo_bankname, "field 'textSettleinfoBankname'");
    target.textSettleinfoBankname = finder.castView(view, R.id.text_settleinfo_bankname, "field 'textSettleinfoBankname'");
    view = finder.findRequiredView(source, R.id.edit_settlechange_phone, "field 'editSettlechangePhone'");
    target.editSettlechangePhone = finder.castView(view, R.id.edit_settlechange_phone, "field 'editSettlechangePhone'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on the card-number field also goes to onViewClicked, where it re-enables touch focus
    // so the field can be typed into.
    view = finder.findRequiredView(source, R.id.edit_settlechange_cardnum, "field 'editSettlechangeCardnum' and method 'onViewClicked'");
    target.editSettlechangeCardnum = finder.castView(view, R.id.edit_settlechange_cardnum, "field 'editSettlechangeCardnum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_settleinfo_city, "field 'textSettleinfoCity' and method 'onViewClicked'");
    target.textSettleinfoCity = finder.castView(view, R.id.text_settleinfo_city, "field 'textSettleinfoCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the nine fields set in bind, releasing the view references; the click listeners
   * stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titlebar = null;
    target.textSettleinfoName = null;
    target.textSettleinfoIdnum = null;
    target.imgSettlechangeScan = null;
    target.textSettleinfoBankname = null;
    target.editSettlechangePhone = null;
    target.btnNext = null;
    target.editSettlechangeCardnum = null;
    target.textSettleinfoCity = null;
  }
}
