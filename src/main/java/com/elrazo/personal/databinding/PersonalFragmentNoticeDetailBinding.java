/*
 * Abstract base for the notice detail binding. Its constructor takes the root, the tracked field
 * count and the title bar plus three text views.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the notice detail layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentNoticeDetailBinding extends ViewDataBinding {

  /**
   * Only the first three arguments go on to ViewDataBinding.
   */
  protected PersonalFragmentNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titlebar, TextView tvContent, TextView tvNoticeTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
