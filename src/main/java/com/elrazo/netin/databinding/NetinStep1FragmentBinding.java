/*
 * Declares the abstract binding that the step-1 layout's binding extends. The generated
 * constructor call hands in every view, and two bindable view models wait to be set. Callers reach
 * views only through the public final fields, whose names differ from the parameter names. The
 * constructor fixes the mapping, so renaming a field means changing its assignment too.
 */
package com.elrazo.netin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.UserViewModel;
import com.elrazo.netin.step1.Step1ViewModel;
import com.elrazo.views.TitleBar;

/**
 * Base type for the step-1 layout. The views the binding writes to are kept as fields; the other
 * constructor arguments are accepted and then discarded.
 */
public abstract class NetinStep1FragmentBinding extends ViewDataBinding {
  @Bindable
  @Nullable
  protected Step1ViewModel mStep1ViewModel;

  @Bindable
  @Nullable
  protected UserViewModel mUserViewModel;

  @NonNull
  public final ImageView imgCardBack;

  @NonNull
  public final ImageView imgCardPositive;

  @NonNull
  public final ImageView imgCardHold;

  @NonNull
  public final ImageView imgBusinessPlace;

  @NonNull
  public final ImageView imgPosPosition;

  @NonNull
  public final ImageView imgDoorHead;

  @NonNull
  public final LinearLayout layoutIdCardHold;

  @NonNull
  public final LinearLayout layoutIdCardInfo;

  @NonNull
  public final EditText edtIdCardNum;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvValidDate;

  protected NetinStep1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button betnNext, ImageView imageBack, ImageView imageFront, ImageView imageHold,
      ImageView imagePlace, ImageView imagePosLoc, ImageView imageShopDoor,
      LinearLayout layoutIdCardHold, LinearLayout layoutPosLoc, LinearLayout layoutShopDoor,
      LinearLayout layoutplace, LinearLayout llBack, LinearLayout llFront,
      LinearLayout llIdCardInfo, TextView tvAccName, EditText tvIdCardNum, TextView tvValidDate,
      TitleBar titlebar) {
    // The base class takes the binding component, the root view and the count of observed local
    // fields as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCardBack = imageBack;
    // The front image goes into imgCardPositive and the back image into imgCardBack.
    this.imgCardPositive = imageFront;
    this.imgCardHold = imageHold;
    this.imgBusinessPlace = imagePlace;
    this.imgPosPosition = imagePosLoc;
    // The shop-door image is kept as imgDoorHead, and imagePosLoc as imgPosPosition.
    this.imgDoorHead = imageShopDoor;
    this.layoutIdCardHold = layoutIdCardHold;
    // Only the ID-card info layout and the hold layout are kept; the other layouts are reachable
    // only through the root view.
    this.layoutIdCardInfo = llIdCardInfo;
    // This field holds the EditText passed as tvIdCardNum.
    this.edtIdCardNum = tvIdCardNum;
    this.tvAccName = tvAccName;
    this.tvValidDate = tvValidDate;
  }
}
