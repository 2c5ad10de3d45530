/*
 * Abstract base that the Impl subclass fills in. The subclass casts the mapped views and passes
 * them all to this constructor, which keeps only editImgVerify. The subclass's binding code reads
 * the view model from mPsdLength.
 */
package com.elrazo.personal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.personal.fragment.PersonalVM;
import com.elrazo.views.TitleBar;

/**
 * Base binding for the withdrawal layout; it keeps the bound view model and the image code input,
 * the one view bound to it.
 */
public abstract class PersonalFragmentWithdrawsteponeBinding extends ViewDataBinding {
  /**
   * Holds the whole PersonalVM. The subclass sets it in setPsdLength and reads its imagecode field
   * each time it binds.
   */
  @Bindable
  protected PersonalVM mPsdLength;
  @NonNull
  public final EditText editImgVerify;

  /**
   * Of the views passed in, only editImgVerify is stored; the others are not kept once this
   * constructor returns.
   */
  protected PersonalFragmentWithdrawsteponeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDrawal, Button btnDrawalAll, TextView btnGetVerify, EditText editImgVerify, ImageView imgDrawalBankicon, ImageView imgVerify, LinearLayout sendPhonelayout, EditText textDrawalAccount, TextView textDrawalBankname, TextView textDrawalCardnum, EditText textDrawalInputverify, TextView textDrawalUserphone2, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImgVerify = editImgVerify;
  }
}
