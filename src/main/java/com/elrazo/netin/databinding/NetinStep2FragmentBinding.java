package com.elrazo.netin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.netin.step2.Step2ViewModel;
import com.elrazo.views.TitleBar;

/**
 * Base type for the step-2 layout. Only editText, textViewSecond (the district, passed as textView3)
 * and textViewFirst are kept as fields.
 * The other constructor arguments are accepted and then discarded.
 */
public abstract class NetinStep2FragmentBinding extends ViewDataBinding {
  @Bindable
  protected Step2ViewModel viewModel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewFirst;

  protected NetinStep2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, Button edtStart, EditText editText, ImageView imageView,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, TextView textView2,
      TextView textView3, TextView textView4, TextView textViewFirst, TextView textViewSecond,
      TitleBar topView) {
    // _localFieldCount sizes the table of observable registrations kept by ViewDataBinding, so it
    // must equal the number of local field ids the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textViewSecond = textView3;
    this.textViewFirst = textViewFirst;
  }
}
