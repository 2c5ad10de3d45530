/*
 * Abstract base for the reward registration binding. Its implementation supplies the root, the
 * tracked field count and nine views: a filter input, a search button, a status row with four
 * status text views, a pull-to-refresh list and the title bar.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elrazo.views.TitleBar;
import com.elrazo.widget.pulltorefresh.PullToRefreshListView;

/**
 * Base binding for the reward registration layout; the views are passed in but not stored.
 */
public abstract class PersonalFragmentRewardgoldBinding extends ViewDataBinding {

  /**
   * The view parameters arrive in alphabetical order of their names, not in layout index order.
   */
  protected PersonalFragmentRewardgoldBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText filterEdit, LinearLayout linearStatus, PullToRefreshListView listview, Button searchBt, TextView statusAgent, TextView statusAll, TextView statusCancel, TextView statusMer, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
