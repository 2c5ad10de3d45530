/*
 * Abstract binding base for a layout with a search text field, a search icon, a recycler view and
 * a title bar; the constructor passes the binding component, root view and observable field count
 * up to ViewDataBinding.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.elrazo.views.TitleBar;

public abstract class PersonalActivityProblemListBinding extends ViewDataBinding {
  
  protected PersonalActivityProblemListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etProblemListText, ImageView ivProblemListSearch, LRecyclerView problemRecyclerView, TitleBar problemTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
}
