/*
 * Abstract binding base for an announcement layout made of a ListView and a title bar; the
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.elrazo.views.TitleBar;

public abstract class PersonalFragmentAnnouncementBinding extends ViewDataBinding {
  
  protected PersonalFragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listview, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
}
