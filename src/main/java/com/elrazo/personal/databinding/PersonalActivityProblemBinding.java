/*
 * Abstract binding base for a layout with a title bar and a recycler view; its constructor hands
 * the binding component, root view and observable field count to ViewDataBinding.
 */
package com.elrazo.personal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.elrazo.views.TitleBar;

public abstract class PersonalActivityProblemBinding extends ViewDataBinding {
  
  protected PersonalActivityProblemBinding(Object _bindingComponent, View _root, int _localFieldCount, LRecyclerView problemRecyclerView, TitleBar problemTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
}
