/*
 * Declares the abstract binding for the enterprise step-2 layout. The generated constructor call
 * passes all of its views; only the thirteen kept here become public final fields under new names.
 * The two view models are @Bindable and start null until assigned. The assignments in the
 * constructor are the only record of which view each field holds.
 */
package com.elrazo.netin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.UserViewModel;
import com.elrazo.netin.step2.Step2RealViewModel;
import com.elrazo.views.TitleBar;

/**
 * Base type for the enterprise step-2 layout. The views the binding writes to are kept as fields;
 * the other constructor arguments are accepted and then discarded.
 */
public abstract class NetinStep2RealFragmentBinding extends ViewDataBinding {
  @Bindable
  @Nullable
  protected UserViewModel mUserViewModel;

  @Bindable
  @Nullable
  protected Step2RealViewModel mStep2RealViewModel;

  @NonNull
  public final EditText busLicenseNoEdit;

  @NonNull
  public final EditText addrDetailEdit;

  @NonNull
  public final EditText accregisterNumEdit;

  /**
   * This field is a view, not the binding variable that BR.imageUri (38) names; it holds
   * imageBusLicPic.
   */
  @NonNull
  public final ImageView imageUri;

  /**
   * handBusinessImage holds imageHandpick.
   */
  @NonNull
  public final ImageView handBusinessImage;

  /**
   * posPositionImage holds imagePosLocation; the two show-place fields take imagePosLocation1 and
   * imagePosLocation2 in that order.
   */
  @NonNull
  public final ImageView posPositionImage;

  @NonNull
  public final ImageView showPlace1Image;

  @NonNull
  public final ImageView showPlace2Image;

  @NonNull
  public final ImageView doorHeadImage;

  /**
   * This field is a TextView despite its name, holding textBusinessScope; districtEdit likewise
   * holds the TextView textDistrict.
   */
  @NonNull
  public final TextView mccScopeEdit;

  @NonNull
  public final TextView districtEdit;

  /**
   * The field without "Start" holds textEndDate, and its Start twin holds textStartDate.
   */
  @NonNull
  public final TextView busLicenseValidityPeroidEdit;

  @NonNull
  public final TextView busLicenseValidityPeroidStartEdit;

  protected NetinStep2RealFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowEndDate, ImageView arrowScope,
      ImageView arrowStartDate, Button btnBcaNext, EditText editBusLicenseNo,
      EditText editDetailAddress, EditText editShopName, ImageView imageBusLicPic,
      ImageView imageHandpick, ImageView imagePosLocation, ImageView imagePosLocation1,
      ImageView imagePosLocation2, ImageView imageScanBank, ImageView imageShopTitle1,
      LinearLayout layoutBusLicPic, RelativeLayout layoutEnddDate, LinearLayout layoutHandpick,
      LinearLayout layoutPosLocation, LinearLayout layoutPosLocation1,
      LinearLayout layoutPosLocation2, RelativeLayout layoutSelectArea,
      LinearLayout layoutShopTitle1, RelativeLayout layoutStartDate, TextView textAddressDesc,
      TextView textBusinessScope, TextView textDistrict, TextView textDistrictDesc,
      TextView textEndDate, TextView textEndDateDesc, TextView textScopeDesc,
      TextView textShopName, TextView textShopPic1, TextView textStartDate,
      TextView textStartDateDesc, TitleBar titlebar) {
    // The base class takes the binding component, root and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.busLicenseNoEdit = editBusLicenseNo;
    this.addrDetailEdit = editDetailAddress;
    // accregisterNumEdit holds the view passed as editShopName.
    this.accregisterNumEdit = editShopName;
    this.imageUri = imageBusLicPic;
    this.handBusinessImage = imageHandpick;
    this.posPositionImage = imagePosLocation;
    this.showPlace1Image = imagePosLocation1;
    this.showPlace2Image = imagePosLocation2;
    // doorHeadImage holds imageShopTitle1. The arrows, button, scan image, description texts,
    // shop-name text and title bar are not kept.
    this.doorHeadImage = imageShopTitle1;
    this.mccScopeEdit = textBusinessScope;
    this.districtEdit = textDistrict;
    this.busLicenseValidityPeroidEdit = textEndDate;
    this.busLicenseValidityPeroidStartEdit = textStartDate;
  }
}
