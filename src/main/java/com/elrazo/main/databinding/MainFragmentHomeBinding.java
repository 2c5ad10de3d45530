/*
 * Abstract base of the home layout binding: the constructor receives the image view, the banner
 * and the recycler view, but it forwards only the component, the root and the field count to
 * ViewDataBinding.
 */
package com.elrazo.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class MainFragmentHomeBinding extends ViewDataBinding {
  protected MainFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Banner indexbanner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
