/*
 * Wires DrawResultActivity's view fields to the views found in a given source, then clears them
 * again. bind looks up each id through the Finder, casts the view to the field's type and stores
 * it on the target. The back button also gets a click listener that calls the target's
 * onViewClicked. unbind nulls the same eight fields, so it pairs with an earlier bind call.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

/**
 * Bounding T by DrawResultActivity lets a subclass reuse this binder, because only fields declared
 * on DrawResultActivity are assigned.
 */
public class DrawResultActivity$$ViewBinder<T extends DrawResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and it is also the view that receives the click
    // listener below.
    View view;
    // findRequiredView throws when the id is absent, and the description string becomes part of
    // that error so the failing field is named.
    view = finder.findRequiredView(source, R.id.img_drawalresult_bankicon, "field 'imgDrawalresultBankicon'");
    target.imgDrawalresultBankicon = finder.castView(view, R.id.img_drawalresult_bankicon, "field 'imgDrawalresultBankicon'");
    view = finder.findRequiredView(source, R.id.text_drawalresult_bankname, "field 'textDrawalresultBankname'");
    target.textDrawalresultBankname = finder.castView(view, R.id.text_drawalresult_bankname, "field 'textDrawalresultBankname'");
    view = finder.findRequiredView(source, R.id.text_drawalresult_banknum, "field 'textDrawalresultBanknum'");
    target.textDrawalresultBanknum = finder.castView(view, R.id.text_drawalresult_banknum, "field 'textDrawalresultBanknum'");
    view = finder.findRequiredView(source, R.id.text_drawalresult_account, "field 'textDrawalresultAccount'");
    target.textDrawalresultAccount = finder.castView(view, R.id.text_drawalresult_account, "field 'textDrawalresultAccount'");
    // The description names both the field and the method because this single view backs both the
    // button field and the click handler.
    view = finder.findRequiredView(source, R.id.btn_drawalresult_back, "field 'btnDrawalresultBack' and method 'onViewClicked'");
    target.btnDrawalresultBack = finder.castView(view, R.id.btn_drawalresult_back, "field 'btnDrawalresultBack'");
    // DebouncingOnClickListener drops further clicks until the main thread runs its next posted
    // task, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.text_drawalresult_result, "field 'textDrawalresultResult'");
    target.textDrawalresultResult = finder.castView(view, R.id.text_drawalresult_result, "field 'textDrawalresultResult'");
    view = finder.findRequiredView(source, R.id.text_drawalresult_notice, "field 'textDrawalresultNotice'");
    target.textDrawalresultNotice = finder.castView(view, R.id.text_drawalresult_notice, "field 'textDrawalresultNotice'");
  }

  @Override
  public void unbind(T target) {
    target.imgDrawalresultBankicon = null;
    target.textDrawalresultBankname = null;
    target.textDrawalresultBanknum = null;
    target.textDrawalresultAccount = null;
    target.btnDrawalresultBack = null;
    target.titlebar = null;
    target.textDrawalresultResult = null;
    target.textDrawalresultNotice = null;
  }
}
