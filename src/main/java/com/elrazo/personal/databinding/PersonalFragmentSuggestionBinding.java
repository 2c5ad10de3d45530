/*
 * Abstract base for the feedback binding. Its implementation passes the root, the tracked field
 * count, the next button, two text inputs and the title bar.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the feedback layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentSuggestionBinding extends ViewDataBinding {

  /**
   * Only the first three arguments are forwarded to ViewDataBinding.
   */
  protected PersonalFragmentSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, EditText etSuggestionContent, EditText etSuggestionTitle, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
