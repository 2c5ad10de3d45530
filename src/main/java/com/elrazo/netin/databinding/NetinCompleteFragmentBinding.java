/*
 * Abstract base for the completion screen's binding; the constructor receives a button, two text
 * views and a title bar but forwards only the component, root and field count, keeping no view.
 */
package com.elrazo.netin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elrazo.views.TitleBar;

public abstract class NetinCompleteFragmentBinding extends ViewDataBinding {
  protected NetinCompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenTs, TextView tips, TitleBar titlebar, TextView tvOpenTs) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
