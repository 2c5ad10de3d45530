/*
 * Binds the activity's five annotated view fields to the views in the inflated layout and clears
 * them again. bind looks up each required view by id and casts it to the field's declared type,
 * and unbind nulls the same five fields, so the two lists must be kept in step with the @Bind
 * fields of MerchantsInNetActivity.
 */
package com.elrazo.quicksign.features.specialmerchant;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

public class MerchantsInNetActivity$$ViewBinder<T extends MerchantsInNetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and castView
        // fails on a type mismatch, so a layout change surfaces at bind time; the quoted field
        // name appears in those errors.
        view = (View) finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titlebar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg'");
        target.btnSendMsg = (TextView) finder.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'");
        view = (View) finder.findRequiredView(source, R.id.btn_merchant_next_step, "field 'btnMerchantNextStep'");
        target.btnMerchantNextStep = (Button) finder.castView(view, R.id.btn_merchant_next_step, "field 'btnMerchantNextStep'");
        view = (View) finder.findRequiredView(source, R.id.txt_merchant_phone, "field 'txtMerchantPhone'");
        target.txtMerchantPhone = (EditText) finder.castView(view, R.id.txt_merchant_phone, "field 'txtMerchantPhone'");
        view = (View) finder.findRequiredView(source, R.id.txt_merchant_msg, "field 'txtMerchantMsg'");
        target.txtMerchantMsg = (EditText) finder.castView(view, R.id.txt_merchant_msg, "field 'txtMerchantMsg'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the views be collected once the activity unbinds; any
        // field added to bind needs a matching line here.
        target.titleBar = null;
        target.btnSendMsg = null;
        target.btnMerchantNextStep = null;
        target.txtMerchantPhone = null;
        target.txtMerchantMsg = null;
    }
}
