/*
 * Wires the views of UploadQualifyActivity's layout into its fields and routes their clicks to one
 * handler. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on target. Thirteen of the views also get a debounced click listener
 * that forwards to target.onViewClicked, which tells them apart by view id. unbind sets every
 * field bound here back to null, so bind must run before the activity touches these fields and
 * unbind after it stops using them.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrazo.quicksign.R;

public class UploadQualifyActivity$$ViewBinder<T extends UploadQualifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is absent from source, findRequiredView fails with an error
   * that quotes the description string, and castView fails the same way if the view is not the
   * field's type. Layout ids and field types must therefore stay in step with the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title bar gets no listener; the activity sets it up itself once bind has returned.
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    // The same view object is both stored in the field and given the listener. Every listener here
    // forwards the clicked view unchanged, so onViewClicked must switch on getId() to know which
    // row was tapped.
    view = finder.findRequiredView(source, R.id.ll_upload_license, "field 'textUploadLicense' and method 'onViewClicked'");
    target.textUploadLicense = finder.castView(view, R.id.ll_upload_license, "field 'textUploadLicense'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable posted after the previous click. That flag is shared by every such listener, so
    // two rows tapped in the same instant open only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_address, "field 'textUploadAddress' and method 'onViewClicked'");
    target.textUploadAddress = finder.castView(view, R.id.ll_upload_address, "field 'textUploadAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_door, "field 'textUploadDoor' and method 'onViewClicked'");
    target.textUploadDoor = finder.castView(view, R.id.ll_upload_door, "field 'textUploadDoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_premises, "field 'textUploadPremises' and method 'onViewClicked'");
    target.textUploadPremises = finder.castView(view, R.id.ll_upload_premises, "field 'textUploadPremises'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_pos, "field 'textUploadPos' and method 'onViewClicked'");
    target.textUploadPos = finder.castView(view, R.id.ll_upload_pos, "field 'textUploadPos'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_merchants, "field 'textUploadMerchants' and method 'onViewClicked'");
    target.textUploadMerchants = finder.castView(view, R.id.ll_upload_merchants, "field 'textUploadMerchants'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_userphoto, "field 'textUploadUserphoto' and method 'onViewClicked'");
    target.textUploadUserphoto = finder.castView(view, R.id.ll_upload_userphoto, "field 'textUploadUserphoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked has no case for this id or for ll_personalno_private, so taps on these two
    // containers reach the handler and end without effect.
    view = finder.findRequiredView(source, R.id.rl_personal_private, "field 'rlPersonalPrivate' and method 'onViewClicked'");
    target.rlPersonalPrivate = finder.castView(view, R.id.rl_personal_private, "field 'rlPersonalPrivate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_uploadpersonalno_front, "field 'textUploadpersonalnoFront' and method 'onViewClicked'");
    target.textUploadpersonalnoFront = finder.castView(view, R.id.ll_uploadpersonalno_front, "field 'textUploadpersonalnoFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_uploadpersonalno_back, "field 'textUploadpersonalnoBack' and method 'onViewClicked'");
    target.textUploadpersonalnoBack = finder.castView(view, R.id.ll_uploadpersonalno_back, "field 'textUploadpersonalnoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personalno_private, "field 'llPersonalnoPrivate' and method 'onViewClicked'");
    target.llPersonalnoPrivate = finder.castView(view, R.id.ll_personalno_private, "field 'llPersonalnoPrivate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload_lease, "field 'textUploadLease' and method 'onViewClicked'");
    target.textUploadLease = finder.castView(view, R.id.ll_upload_lease, "field 'textUploadLease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button goes through the same handler; the activity adds its own fast-click check on
    // top of this debounce.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are status labels with no listener. The activity writes each upload
    // result into them and later reads that text back to decide whether submission may proceed.
    view = finder.findRequiredView(source, R.id.text_license, "field 'textLicense'");
    target.textLicense = finder.castView(view, R.id.text_license, "field 'textLicense'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.text_door, "field 'textDoor'");
    target.textDoor = finder.castView(view, R.id.text_door, "field 'textDoor'");
    view = finder.findRequiredView(source, R.id.text_premises, "field 'textPremises'");
    target.textPremises = finder.castView(view, R.id.text_premises, "field 'textPremises'");
    view = finder.findRequiredView(source, R.id.text_pos, "field 'textPos'");
    target.textPos = finder.castView(view, R.id.text_pos, "field 'textPos'");
    view = finder.findRequiredView(source, R.id.text_merchants, "field 'textMerchants'");
    target.textMerchants = finder.castView(view, R.id.text_merchants, "field 'textMerchants'");
    view = finder.findRequiredView(source, R.id.text_userphone, "field 'textUserphone'");
    target.textUserphone = finder.castView(view, R.id.text_userphone, "field 'textUserphone'");
    view = finder.findRequiredView(source, R.id.text_personalno_front, "field 'textPersonalnoFront'");
    target.textPersonalnoFront = finder.castView(view, R.id.text_personalno_front, "field 'textPersonalnoFront'");
    view = finder.findRequiredView(source, R.id.text_personalno_back, "field 'textPersonalnoBack'");
    target.textPersonalnoBack = finder.castView(view, R.id.text_personalno_back, "field 'textPersonalnoBack'");
    view = finder.findRequiredView(source, R.id.text_lease, "field 'textLease'");
    target.textLease = finder.castView(view, R.id.text_lease, "field 'textLease'");
  }

  /**
   * Clears all twenty-four fields that bind set, in the same order. The listeners stay attached to
   * the views themselves, so clearing the fields alone does not detach them.
   */
  @Override public void unbind(T target) {
    target.titlebar = null;
    target.textUploadLicense = null;
    target.textUploadAddress = null;
    target.textUploadDoor = null;
    target.textUploadPremises = null;
    target.textUploadPos = null;
    target.textUploadMerchants = null;
    target.textUploadUserphoto = null;
    target.rlPersonalPrivate = null;
    target.textUploadpersonalnoFront = null;
    target.textUploadpersonalnoBack = null;
    target.llPersonalnoPrivate = null;
    target.textUploadLease = null;
    target.btnNext = null;
    target.textLicense = null;
    target.textAddress = null;
    target.textDoor = null;
    target.textPremises = null;
    target.textPos = null;
    target.textMerchants = null;
    target.textUserphone = null;
    target.textPersonalnoFront = null;
    target.textPersonalnoBack = null;
    target.textLease = null;
  }
}
