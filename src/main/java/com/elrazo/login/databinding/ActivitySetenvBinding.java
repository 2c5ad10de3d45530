/*
 * Base type for activity_setenv's binding. It has no view fields and one nullable UrlChangeVM kept
 * in mViewModelBrId, which the subclass's setViewModelBrId writes and getViewModelBrId returns,
 * null before the first call.
 */
package com.elrazo.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetenvBinding extends ViewDataBinding {
  @Nullable
  protected com.elrazo.urlchange.UrlChangeVM mViewModelBrId;

  protected ActivitySetenvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModelBrId(@Nullable com.elrazo.urlchange.UrlChangeVM viewModelBrId);

  @Nullable
  public com.elrazo.urlchange.UrlChangeVM getViewModelBrId() {
    return mViewModelBrId;
  }
}
