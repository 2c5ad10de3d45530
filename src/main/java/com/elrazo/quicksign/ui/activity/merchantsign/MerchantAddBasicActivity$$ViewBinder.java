/*
 * The binder ButterKnife.bind uses for MerchantAddBasicActivity; bind and unbind leave the target
 * untouched, so they may run in any order or more than once.
 */
package com.elrazo.quicksign.ui.activity.merchantsign;

import butterknife.ButterKnife;

/**
 * MerchantAddBasicActivity calls ButterKnife.bind but declares no @Bind field or @OnClick method,
 * so there is nothing to bind: its views are looked up with findViewById.
 */
public class MerchantAddBasicActivity$$ViewBinder<T extends MerchantAddBasicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
