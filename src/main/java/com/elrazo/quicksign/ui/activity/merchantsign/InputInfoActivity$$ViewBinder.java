/*
 * Binds InputInfoActivity's annotated field and click methods to views in the bound source. It
 * stores the title bar in titleBar and makes each of the three rows call its matching method
 * through a DebouncingOnClickListener. All four ids go through findRequiredView, so a layout that
 * lacks any of them fails when bind runs. unbind clears titleBar, which is the only reference kept
 * on the target.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrazo.quicksign.R;
import com.elrazo.quicksign.widget.TitleBar;

public class InputInfoActivity$$ViewBinder<T extends InputInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titlebar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.rl_personal_sign, "method 'netInByPersonal'");
        // DebouncingOnClickListener drops a click that follows another too closely, so one quick
        // double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.netInByPersonal();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_merchant_sign, "method 'netInMerchant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.netInMerchant();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_merchant_sign_result, "method 'netInWithSpecial'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.netInWithSpecial();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The click listeners stay on their views; only the stored field is released.
        target.titleBar = null;
    }
}
