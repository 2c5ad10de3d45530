/*
 * Abstract base for this layout's binding; the constructor receives two image views and a title
 * bar but forwards only the component, root and field count.
 */
package com.elrazo.netin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elrazo.views.TitleBar;

public abstract class NetinFragmentNetinTypeBinding extends ViewDataBinding {
  protected NetinFragmentNetinTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageEnterPrize, ImageView imageMicro, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
