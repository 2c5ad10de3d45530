/*
 * Keeps the views of a two-way form layout in step with two view models: a UserViewModel that
 * supplies license, address, account and image fields, and a Step2RealViewModel that supplies
 * district, scope and an image placeholder. Model changes reach the views through one shared bit
 * mask, mDirtyFlags, guarded by synchronized(this). The two setters and onFieldChange set bits,
 * requestRebind schedules executeBindings, and executeBindings takes and clears the mask, re-reads
 * only the flagged fields and pushes them into the views. User edits flow back through seven
 * InverseBindingListener fields. The constructor ends with invalidateAll, so the first pass fills
 * every view and attaches the text watchers that carry those edits.
 */
package com.elrazo.netin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.netin.BR;
import com.elrazo.netin.R;

/**
 * The bit meanings of mDirtyFlags are listed in the block after that field. Bits 0 to 13 are the
 * local field ids used by updateRegistration and onFieldChange, bits 14 and 15 mark a newly set
 * view model, and bit 16 asks for a full pass.
 */
public class NetinStep2RealFragmentBindingImpl extends NetinStep2RealFragmentBinding  {

    /**
     * No other layouts are included, so null goes to mapBindings for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that carries no binding expression to its slot in the array that
     * mapBindings fills, so those views can be found and handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 35 are assigned here. Slot 0 is the root and slots 1 to 13 hold the views
        // with expressions, so the array size of 36 passed to mapBindings must stay one above the
        // highest slot, 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 14);
        sViewsWithIds.put(R.id.layoutBusLicPic, 15);
        sViewsWithIds.put(R.id.layoutHandpick, 16);
        sViewsWithIds.put(R.id.textShopName, 17);
        sViewsWithIds.put(R.id.textShopPic1, 18);
        sViewsWithIds.put(R.id.layoutStartDate, 19);
        sViewsWithIds.put(R.id.textStartDateDesc, 20);
        sViewsWithIds.put(R.id.arrowStartDate, 21);
        sViewsWithIds.put(R.id.layoutEnddDate, 22);
        sViewsWithIds.put(R.id.textEndDateDesc, 23);
        sViewsWithIds.put(R.id.arrowEndDate, 24);
        sViewsWithIds.put(R.id.layoutSelectArea, 25);
        sViewsWithIds.put(R.id.textDistrictDesc, 26);
        sViewsWithIds.put(R.id.imageScanBank, 27);
        sViewsWithIds.put(R.id.textAddressDesc, 28);
        sViewsWithIds.put(R.id.textScopeDesc, 29);
        sViewsWithIds.put(R.id.arrowScope, 30);
        sViewsWithIds.put(R.id.layoutShopTitle1, 31);
        sViewsWithIds.put(R.id.layoutPosLocation, 32);
        sViewsWithIds.put(R.id.layoutPosLocation1, 33);
        sViewsWithIds.put(R.id.layoutPosLocation2, 34);
        sViewsWithIds.put(R.id.btn_bca_next, 35);
    }
    /**
     * Root view taken from slot 0 of the bindings array. The other bound views are reached through
     * this but are not declared in this class, so they are fields of the parent binding.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Copies the text of busLicenseNoEdit into userViewModel.busLicenseNo whenever the text
     * watcher attached in executeBindings reports a change. It uses getTextString, which reads the
     * view's current text as a String.
     */
    private androidx.databinding.InverseBindingListener busLicenseNoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.busLicenseNo.get()
            //         is userViewModel.busLicenseNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(busLicenseNoEdit);
            // localize variables for thread safety
            // userViewModel.busLicenseNo != null
            boolean userViewModelBusLicenseNoJavaLangObjectNull = false;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.busLicenseNo
            androidx.databinding.ObservableField<java.lang.String> userViewModelBusLicenseNo = null;
            // userViewModel
            com.elrazo.UserViewModel userViewModel = mUserViewModel;



            // If no UserViewModel has been set yet, the typed text is simply discarded; the view
            // keeps it, but nothing is stored.
            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                // The getter is called on every edit rather than cached, so a field object that
                // the view model has replaced still receives the text.
                userViewModelBusLicenseNo = userViewModel.getBusLicenseNo();

                userViewModelBusLicenseNoJavaLangObjectNull = (userViewModelBusLicenseNo) != (null);
                // A view model whose field is null also drops the edit without error.
                if (userViewModelBusLicenseNoJavaLangObjectNull) {




                    // set notifies the field's observers, which raises bit 6 and makes
                    // executeBindings call setText with the same string.
                    // TextViewBindingAdapter.setText leaves a view alone when the contents are
                    // unchanged, so the round trip stops there instead of looping.
                    userViewModelBusLicenseNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the license-number listener, carrying addrDetailEdit text into
     * userViewModel.addrDetail. An edit made while either reference is null is not stored.
     */
    private androidx.databinding.InverseBindingListener addrDetailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.addrDetail.get()
            //         is userViewModel.addrDetail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addrDetailEdit);
            // localize variables for thread safety
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel
            com.elrazo.UserViewModel userViewModel = mUserViewModel;
            // userViewModel.addrDetail
            androidx.databinding.ObservableField<java.lang.String> userViewModelAddrDetail = null;
            // userViewModel.addrDetail != null
            boolean userViewModelAddrDetailJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {




                userViewModelAddrDetail = userViewModel.getAddrDetail();

                userViewModelAddrDetailJavaLangObjectNull = (userViewModelAddrDetail) != (null);
                if (userViewModelAddrDetailJavaLangObjectNull) {




                    // Raises bit 7 (0x80) through onAddrDetailChanged; the next pass writes the
                    // value back to addrDetailEdit.
                    userViewModelAddrDetail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries accregisterNumEdit text into userViewModel.accregisterNum, with the same two null
     * checks that drop the edit.
     */
    private androidx.databinding.InverseBindingListener accregisterNumListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.accregisterNum.get()
            //         is userViewModel.accregisterNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accregisterNumEdit);
            // localize variables for thread safety
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel
            com.elrazo.UserViewModel userViewModel = mUserViewModel;
            // userViewModel.accregisterNum
            androidx.databinding.ObservableField<java.lang.String> userViewModelAccregisterNum = null;
            // userViewModel.accregisterNum != null
            boolean userViewModelAccregisterNumJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                userViewModelAccregisterNum = userViewModel.getAccregisterNum();

                userViewModelAccregisterNumJavaLangObjectNull = (userViewModelAccregisterNum) != (null);
                if (userViewModelAccregisterNumJavaLangObjectNull) {



                    // Raises bit 11 (0x800), whose rebind reads the field again and reapplies it
                    // to accregisterNumEdit.
                    userViewModelAccregisterNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the three listeners above, this one writes into the Step2RealViewModel. A null
     * mStep2RealViewModel therefore drops scope edits even while a UserViewModel is set.
     */
    private androidx.databinding.InverseBindingListener mccScopeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of step2RealViewModel.mccScope.get()
            //         is step2RealViewModel.mccScope.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mccScopeEdit);
            // localize variables for thread safety
            // step2RealViewModel.mccScope
            androidx.databinding.ObservableField<java.lang.String> step2RealViewModelMccScope = null;
            // step2RealViewModel != null
            boolean step2RealViewModelJavaLangObjectNull = false;
            // step2RealViewModel.mccScope != null
            boolean step2RealViewModelMccScopeJavaLangObjectNull = false;
            // step2RealViewModel
            com.elrazo.netin.step2.Step2RealViewModel step2RealViewModel = mStep2RealViewModel;



            step2RealViewModelJavaLangObjectNull = (step2RealViewModel) != (null);
            if (step2RealViewModelJavaLangObjectNull) {




                step2RealViewModelMccScope = step2RealViewModel.getMccScope();

                step2RealViewModelMccScopeJavaLangObjectNull = (step2RealViewModelMccScope) != (null);
                if (step2RealViewModelMccScopeJavaLangObjectNull) {




                    // Raises bit 2 (0x4). Its rebind mask 0x18004 joins that bit with bits 15 and
                    // 16 only.
                    step2RealViewModelMccScope.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries districtEdit text into step2RealViewModel.district, with the same null handling as
     * the scope listener.
     */
    private androidx.databinding.InverseBindingListener districtListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of step2RealViewModel.district.get()
            //         is step2RealViewModel.district.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(districtEdit);
            // localize variables for thread safety
            // step2RealViewModel.district
            androidx.databinding.ObservableField<java.lang.String> step2RealViewModelDistrict = null;
            // step2RealViewModel
            com.elrazo.netin.step2.Step2RealViewModel step2RealViewModel = mStep2RealViewModel;
            // step2RealViewModel != null
            boolean step2RealViewModelJavaLangObjectNull = false;
            // step2RealViewModel.district != null
            boolean step2RealViewModelDistrictJavaLangObjectNull = false;



            step2RealViewModelJavaLangObjectNull = (step2RealViewModel) != (null);
            if (step2RealViewModelJavaLangObjectNull) {




                step2RealViewModelDistrict = step2RealViewModel.getDistrict();

                step2RealViewModelDistrictJavaLangObjectNull = (step2RealViewModelDistrict) != (null);
                if (step2RealViewModelDistrictJavaLangObjectNull) {




                    // Raises bit 1 (0x2), which only the district read and the district text
                    // update respond to.
                    step2RealViewModelDistrict.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries busLicenseValidityPeroidEdit text into the UserViewModel field of the same name.
     */
    private androidx.databinding.InverseBindingListener busLicenseValidityPeroidListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.busLicenseValidityPeroid.get()
            //         is userViewModel.busLicenseValidityPeroid.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(busLicenseValidityPeroidEdit);
            // localize variables for thread safety
            // userViewModel
            com.elrazo.UserViewModel userViewModel = mUserViewModel;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.busLicenseValidityPeroid
            androidx.databinding.ObservableField<java.lang.String> userViewModelBusLicenseValidityPeroid = null;
            // userViewModel.busLicenseValidityPeroid != null
            boolean userViewModelBusLicenseValidityPeroidJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {




                userViewModelBusLicenseValidityPeroid = userViewModel.getBusLicenseValidityPeroid();

                userViewModelBusLicenseValidityPeroidJavaLangObjectNull = (userViewModelBusLicenseValidityPeroid) != (null);
                if (userViewModelBusLicenseValidityPeroidJavaLangObjectNull) {




                    // Raises bit 9 (0x200), picked up by the 0x14200 mask in executeBindings.
                    userViewModelBusLicenseValidityPeroid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries busLicenseValidityPeroidStartEdit text into the matching UserViewModel field; it is
     * kept separate from the period listener so each view writes only its own field.
     */
    private androidx.databinding.InverseBindingListener busLicenseValidityPeroidStartListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.busLicenseValidityPeroidStart.get()
            //         is userViewModel.busLicenseValidityPeroidStart.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(busLicenseValidityPeroidStartEdit);
            // localize variables for thread safety
            // userViewModel.busLicenseValidityPeroidStart
            androidx.databinding.ObservableField<java.lang.String> userViewModelBusLicenseValidityPeroidStart = null;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel
            com.elrazo.UserViewModel userViewModel = mUserViewModel;
            // userViewModel.busLicenseValidityPeroidStart != null
            boolean userViewModelBusLicenseValidityPeroidStartJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {




                userViewModelBusLicenseValidityPeroidStart = userViewModel.getBusLicenseValidityPeroidStart();

                userViewModelBusLicenseValidityPeroidStartJavaLangObjectNull = (userViewModelBusLicenseValidityPeroidStart) != (null);
                if (userViewModelBusLicenseValidityPeroidStartJavaLangObjectNull) {




                    // Raises bit 8 (0x100), picked up by the 0x14100 mask.
                    userViewModelBusLicenseValidityPeroidStart.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and gathers all 36 views into an array, slotted as
     * described for sViewsWithIds; the private constructor then stores them.
     */
    public NetinStep2RealFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Nothing here inflates views; every view already exists inside
     * root.
     */
    private NetinStep2RealFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local field ids this binding registers, 0 through 13,
        // matching the cases of onFieldChange. The casts that follow must keep the parent
        // constructor's parameter order, or construction fails with ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[35]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.elrazo.views.TitleBar) bindings[14]
            );
        // The layout tags that let mapBindings find the bound views are cleared once the views are
        // stored.
        this.busLicenseNoEdit.setTag(null);
        this.addrDetailEdit.setTag(null);
        this.accregisterNumEdit.setTag(null);
        this.imageUri.setTag(null);
        this.handBusinessImage.setTag(null);
        this.posPositionImage.setTag(null);
        this.showPlace1Image.setTag(null);
        this.showPlace2Image.setTag(null);
        this.doorHeadImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mccScopeEdit.setTag(null);
        this.districtEdit.setTag(null);
        this.busLicenseValidityPeroidEdit.setTag(null);
        this.busLicenseValidityPeroidStartEdit.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Must come last, after all views and listener fields exist. It sets bit 16 and schedules
        // the first pass, which fills every view, with both models null at first, and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any earlier bits. That is harmless, because 0x10000
        // alone satisfies every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x10000, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. An id this layout does not declare returns false and changes
     * nothing. An object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userViewModel == variableId) {
            setUserViewModel((com.elrazo.UserViewModel) variable);
        }
        else if (BR.step2RealViewModel == variableId) {
            setStep2RealViewModel((com.elrazo.netin.step2.Step2RealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 14 (0x4000), which belongs to every mask guarding a UserViewModel field and to the
     * placeholder mask. The next pass therefore re-reads all user fields and moves their observers
     * to the new object's fields. Passing null clears those views, because every read then stays
     * null.
     */
    public void setUserViewModel(@Nullable com.elrazo.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Informs observers of this binding's own userViewModel property, separately from the view
        // refresh that requestRebind schedules.
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 15 (0x8000). District, scope and the placeholder hang on it, and because every
     * image call takes the placeholder, all six images reload too. For example, with only 0x8000
     * set, mask 0x1c401 matches, so HAND_BUSINESS is read again and handBusinessImage calls
     * loadImage.
     */
    public void setStep2RealViewModel(@Nullable com.elrazo.netin.step2.Step2RealViewModel Step2RealViewModel) {
        this.mStep2RealViewModel = Step2RealViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.step2RealViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the id given at registration, and each case casts to the field type
     * registered under it. true means a rebind is needed; an id outside 0 to 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHandBusinessChanged2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDistrictChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMccScopeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onShowPlace2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPosPositionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDoorHeadChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onBusLicenseNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onAddrDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onBusLicenseValidityPeroidStartChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onBusLicenseValidityPeroidChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onPlaceHolderChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onAccregisterNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onShowPlace1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onBuslicenseChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << localFieldId, here 0x1 for id 0. Only a whole-object
     * notification, BR._all, which ObservableField.set sends, marks the field dirty; any other
     * property id is ignored and returns false.
     */
    private boolean onHandBusinessChanged2(androidx.databinding.ObservableField<java.lang.String> HandBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) appears in only two masks, the district read and the district text update, so
     * typing in the district view reloads nothing else.
     */
    private boolean onDistrictChanged(androidx.databinding.ObservableField<java.lang.String> District, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMccScopeChanged(androidx.databinding.ObservableField<java.lang.String> MccScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPlace2Changed(androidx.databinding.ObservableField<java.lang.String> ShowPlace2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPosPositionChanged(androidx.databinding.ObservableField<java.lang.String> PosPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDoorHeadChanged(androidx.databinding.ObservableField<java.lang.String> DoorHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBusLicenseNoChanged(androidx.databinding.ObservableField<java.lang.String> BusLicenseNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddrDetailChanged(androidx.databinding.ObservableField<java.lang.String> AddrDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBusLicenseValidityPeroidStartChanged(androidx.databinding.ObservableField<java.lang.String> BusLicenseValidityPeroidStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBusLicenseValidityPeroidChanged(androidx.databinding.ObservableField<java.lang.String> BusLicenseValidityPeroid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is in the mask of every image, so one placeholder change reloads all six
     * images while leaving every text view untouched.
     */
    private boolean onPlaceHolderChanged(androidx.databinding.ObservableField<java.lang.Integer> PlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccregisterNumChanged(androidx.databinding.ObservableField<java.lang.String> AccregisterNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPlace1Changed(androidx.databinding.ObservableField<java.lang.String> ShowPlace1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives the imageUri view alone, plus a fresh read of the placeholder that
     * its loadImage call needs.
     */
    private boolean onBuslicenseChanged(androidx.databinding.ObservableField<java.lang.String> buslicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass on the flagged subset. Each field is read only under the same mask
     * that later writes its view, so a value reaching a view always comes from a read made in this
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock means a bit raised while this pass runs
            // lands in the cleared mask and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userViewModel.HAND_BUSINESS
        androidx.databinding.ObservableField<java.lang.String> userViewModelHANDBUSINESS = null;
        // userViewModel.HAND_BUSINESS.get()
        java.lang.String userViewModelHANDBUSINESSGet = null;
        // userViewModel.showPlace2
        androidx.databinding.ObservableField<java.lang.String> userViewModelShowPlace2 = null;
        // userViewModel.showPlace2.get()
        java.lang.String userViewModelShowPlace2Get = null;
        // userViewModel.POS_POSITION
        androidx.databinding.ObservableField<java.lang.String> userViewModelPOSPOSITION = null;
        // userViewModel.POS_POSITION.get()
        java.lang.String userViewModelPOSPOSITIONGet = null;
        // userViewModel.DOOR_HEAD
        androidx.databinding.ObservableField<java.lang.String> userViewModelDOORHEAD = null;
        // userViewModel.DOOR_HEAD.get()
        java.lang.String userViewModelDOORHEADGet = null;
        // userViewModel.busLicenseNo
        androidx.databinding.ObservableField<java.lang.String> userViewModelBusLicenseNo = null;
        // userViewModel.busLicenseNo.get()
        java.lang.String userViewModelBusLicenseNoGet = null;
        // userViewModel.addrDetail
        androidx.databinding.ObservableField<java.lang.String> userViewModelAddrDetail = null;
        // userViewModel.addrDetail.get()
        java.lang.String userViewModelAddrDetailGet = null;
        // userViewModel.busLicenseValidityPeroidStart
        androidx.databinding.ObservableField<java.lang.String> userViewModelBusLicenseValidityPeroidStart = null;
        // userViewModel.busLicenseValidityPeroidStart.get()
        java.lang.String userViewModelBusLicenseValidityPeroidStartGet = null;
        // userViewModel.busLicenseValidityPeroid
        androidx.databinding.ObservableField<java.lang.String> userViewModelBusLicenseValidityPeroid = null;
        // userViewModel.busLicenseValidityPeroid.get()
        java.lang.String userViewModelBusLicenseValidityPeroidGet = null;
        // userViewModel.accregisterNum
        androidx.databinding.ObservableField<java.lang.String> userViewModelAccregisterNum = null;
        // userViewModel.accregisterNum.get()
        java.lang.String userViewModelAccregisterNumGet = null;
        // userViewModel.showPlace1
        androidx.databinding.ObservableField<java.lang.String> userViewModelShowPlace1 = null;
        // userViewModel.showPlace1.get()
        java.lang.String userViewModelShowPlace1Get = null;
        // userViewModel.BUSLICENSE
        androidx.databinding.ObservableField<java.lang.String> userViewModelBUSLICENSE = null;
        // userViewModel.BUSLICENSE.get()
        java.lang.String userViewModelBUSLICENSEGet = null;
        // step2RealViewModel.district
        androidx.databinding.ObservableField<java.lang.String> step2RealViewModelDistrict = null;
        // step2RealViewModel.district.get()
        java.lang.String step2RealViewModelDistrictGet = null;
        // step2RealViewModel.mccScope
        androidx.databinding.ObservableField<java.lang.String> step2RealViewModelMccScope = null;
        // step2RealViewModel.mccScope.get()
        java.lang.String step2RealViewModelMccScopeGet = null;
        // step2RealViewModel.placeHolder
        androidx.databinding.ObservableField<java.lang.Integer> step2RealViewModelPlaceHolder = null;
        // step2RealViewModel.placeHolder.get()
        int step2RealViewModelPlaceHolderGet = 0;
        // userViewModel
        com.elrazo.UserViewModel userViewModel = mUserViewModel;
        // step2RealViewModel
        com.elrazo.netin.step2.Step2RealViewModel step2RealViewModel = mStep2RealViewModel;

        // 0x1fff9 is every bit from 0 to 16 except 1 and 2 (district and scope). Those are the
        // only changes that need no UserViewModel field.
        if ((dirtyFlags & 0x1fff9L) != 0) {
            // 0x1c401 is bits 0, 10, 14, 15 and 16. The placeholder bit and bit 15 are included
            // because the image call below needs this string together with the placeholder;
            // without them, a placeholder change would pass null as the image value.
            if ((dirtyFlags & 0x1c401L) != 0) {
                if (userViewModel != null) {
                    userViewModelHANDBUSINESS = userViewModel.getHAND_BUSINESS();
                }
                // Moves the observer for local id 0 onto the current field object and off any
                // earlier one, so a replaced or detached field stops raising bit 0. A null field
                // leaves nothing registered.
                updateRegistration(0, userViewModelHANDBUSINESS);
                // A null view model or field leaves the value null, and loadImage receives null.
                if (userViewModelHANDBUSINESS != null) {
                    userViewModelHANDBUSINESSGet = userViewModelHANDBUSINESS.get();
                }
            }
            // Same scheme for showPlace2 under id 3: 0x1c408 is bits 3, 10, 14, 15 and 16.
            if ((dirtyFlags & 0x1c408L) != 0) {
                if (userViewModel != null) {
                    userViewModelShowPlace2 = userViewModel.getShowPlace2();
                }
                updateRegistration(3, userViewModelShowPlace2);
                if (userViewModelShowPlace2 != null) {
                    userViewModelShowPlace2Get = userViewModelShowPlace2.get();
                }
            }
            if ((dirtyFlags & 0x1c410L) != 0) {
                if (userViewModel != null) {
                    userViewModelPOSPOSITION = userViewModel.getPOS_POSITION();
                }
                updateRegistration(4, userViewModelPOSPOSITION);
                if (userViewModelPOSPOSITION != null) {
                    userViewModelPOSPOSITIONGet = userViewModelPOSPOSITION.get();
                }
            }
            if ((dirtyFlags & 0x1c420L) != 0) {
                if (userViewModel != null) {
                    userViewModelDOORHEAD = userViewModel.getDOOR_HEAD();
                }
                updateRegistration(5, userViewModelDOORHEAD);
                if (userViewModelDOORHEAD != null) {
                    userViewModelDOORHEADGet = userViewModelDOORHEAD.get();
                }
            }
            // Text fields use narrower masks. 0x14040 is bits 6, 14 and 16, so neither a
            // placeholder change nor a new Step2RealViewModel rewrites this text.
            if ((dirtyFlags & 0x14040L) != 0) {
                if (userViewModel != null) {
                    userViewModelBusLicenseNo = userViewModel.getBusLicenseNo();
                }
                // Registered under id 6, which onFieldChange routes to onBusLicenseNoChanged.
                updateRegistration(6, userViewModelBusLicenseNo);
                if (userViewModelBusLicenseNo != null) {
                    userViewModelBusLicenseNoGet = userViewModelBusLicenseNo.get();
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                if (userViewModel != null) {
                    userViewModelAddrDetail = userViewModel.getAddrDetail();
                }
                updateRegistration(7, userViewModelAddrDetail);
                if (userViewModelAddrDetail != null) {
                    userViewModelAddrDetailGet = userViewModelAddrDetail.get();
                }
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                if (userViewModel != null) {
                    userViewModelBusLicenseValidityPeroidStart = userViewModel.getBusLicenseValidityPeroidStart();
                }
                updateRegistration(8, userViewModelBusLicenseValidityPeroidStart);
                if (userViewModelBusLicenseValidityPeroidStart != null) {
                    userViewModelBusLicenseValidityPeroidStartGet = userViewModelBusLicenseValidityPeroidStart.get();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                if (userViewModel != null) {
                    userViewModelBusLicenseValidityPeroid = userViewModel.getBusLicenseValidityPeroid();
                }
                updateRegistration(9, userViewModelBusLicenseValidityPeroid);
                if (userViewModelBusLicenseValidityPeroid != null) {
                    userViewModelBusLicenseValidityPeroidGet = userViewModelBusLicenseValidityPeroid.get();
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                if (userViewModel != null) {
                    userViewModelAccregisterNum = userViewModel.getAccregisterNum();
                }
                updateRegistration(11, userViewModelAccregisterNum);
                if (userViewModelAccregisterNum != null) {
                    userViewModelAccregisterNumGet = userViewModelAccregisterNum.get();
                }
            }
            // 0x1d400 is bits 10, 12, 14, 15 and 16. showPlace1 follows the image rule even though
            // its bit sits among the text fields.
            if ((dirtyFlags & 0x1d400L) != 0) {
                if (userViewModel != null) {
                    userViewModelShowPlace1 = userViewModel.getShowPlace1();
                }
                updateRegistration(12, userViewModelShowPlace1);
                if (userViewModelShowPlace1 != null) {
                    userViewModelShowPlace1Get = userViewModelShowPlace1.get();
                }
            }
            // 0x1e400 is bits 10, 13, 14, 15 and 16, the image rule again for BUSLICENSE under id
            // 13.
            if ((dirtyFlags & 0x1e400L) != 0) {
                if (userViewModel != null) {
                    userViewModelBUSLICENSE = userViewModel.getBUSLICENSE();
                }
                updateRegistration(13, userViewModelBUSLICENSE);
                if (userViewModelBUSLICENSE != null) {
                    userViewModelBUSLICENSEGet = userViewModelBUSLICENSE.get();
                }
            }
        }
        // 0x1f43f covers bits 14 to 16, district and scope, the placeholder, and every image bit
        // (0, 3, 4, 5, 12, 13). An image change on the user side still needs the placeholder read
        // here.
        if ((dirtyFlags & 0x1f43fL) != 0) {
            // 0x18002 is bits 1, 15 and 16, so a new UserViewModel alone does not reload the
            // district.
            if ((dirtyFlags & 0x18002L) != 0) {
                if (step2RealViewModel != null) {
                    step2RealViewModelDistrict = step2RealViewModel.getDistrict();
                }
                updateRegistration(1, step2RealViewModelDistrict);
                if (step2RealViewModelDistrict != null) {
                    step2RealViewModelDistrictGet = step2RealViewModelDistrict.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (step2RealViewModel != null) {
                    step2RealViewModelMccScope = step2RealViewModel.getMccScope();
                }
                updateRegistration(2, step2RealViewModelMccScope);
                if (step2RealViewModelMccScope != null) {
                    step2RealViewModelMccScopeGet = step2RealViewModelMccScope.get();
                }
            }
            // 0x1f439 joins the placeholder with every image bit and both model bits. Example:
            // with only bit 3 (0x8) set, 0x8 & 0x1f439 is non-zero, so the placeholder is read and
            // showPlace2Image gets both values.
            if ((dirtyFlags & 0x1f439L) != 0) {
                if (step2RealViewModel != null) {
                    step2RealViewModelPlaceHolder = step2RealViewModel.getPlaceHolder();
                }
                // Registered under id 10, so a later set on the placeholder field raises bit 10.
                updateRegistration(10, step2RealViewModelPlaceHolder);
                // safeUnbox turns a null Integer into 0. A missing view model, a missing field or
                // a null value therefore hands loadImage a placeholder of 0.
                step2RealViewModelPlaceHolderGet = androidx.databinding.ViewDataBinding.safeUnbox(step2RealViewModelPlaceHolder != null ? step2RealViewModelPlaceHolder.get() : null);
            }
        }
        // Guarded by the same mask as the read of this value, so the string is current rather than
        // the null it starts as.
        if ((dirtyFlags & 0x14040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busLicenseNoEdit, userViewModelBusLicenseNoGet);
        }
        // Only invalidateAll in this class sets bit 16, so the seven watchers are attached on the
        // constructor's first pass and again after any later invalidateAll; setters and field
        // changes never reattach them. The before, on and after callbacks are null; only the
        // inverse listener is passed.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.busLicenseNoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, busLicenseNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addrDetailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addrDetailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accregisterNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accregisterNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mccScopeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mccScopeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.districtEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, districtListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.busLicenseValidityPeroidEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, busLicenseValidityPeroidListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.busLicenseValidityPeroidStartEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, busLicenseValidityPeroidStartListener);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addrDetailEdit, userViewModelAddrDetailGet);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accregisterNumEdit, userViewModelAccregisterNumGet);
        }
        // imageUri is loaded from the BUSLICENSE string with the current placeholder, under the
        // same mask that read both values.
        if ((dirtyFlags & 0x1e400L) != 0) {
            com.elrazo.common.BindingAdapters.loadImage(this.imageUri, userViewModelBUSLICENSEGet, step2RealViewModelPlaceHolderGet);
        }
        // Each remaining image call reuses its read mask, so every image reloads on its own bit,
        // the placeholder bit, either model bit or a full pass.
        if ((dirtyFlags & 0x1c401L) != 0) {
            com.elrazo.common.BindingAdapters.loadImage(this.handBusinessImage, userViewModelHANDBUSINESSGet, step2RealViewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1c410L) != 0) {
            com.elrazo.common.BindingAdapters.loadImage(this.posPositionImage, userViewModelPOSPOSITIONGet, step2RealViewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1d400L) != 0) {
            com.elrazo.common.BindingAdapters.loadImage(this.showPlace1Image, userViewModelShowPlace1Get, step2RealViewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1c408L) != 0) {
            com.elrazo.common.BindingAdapters.loadImage(this.showPlace2Image, userViewModelShowPlace2Get, step2RealViewModelPlaceHolderGet);
        }
        if ((dirtyFlags & 0x1c420L) != 0) {
            com.elrazo.common.BindingAdapters.loadImage(this.doorHeadImage, userViewModelDOORHEADGet, step2RealViewModelPlaceHolderGet);
        }
        // 0x18004 is bits 2, 15 and 16, so a new UserViewModel leaves the scope text alone.
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mccScopeEdit, step2RealViewModelMccScopeGet);
        }
        // 0x18002 ties the district text to its own bit, a new Step2RealViewModel, or a full pass.
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtEdit, step2RealViewModelDistrictGet);
        }
        // 0x14200 is bits 9, 14 and 16: the period text follows its own field or a new
        // UserViewModel.
        if ((dirtyFlags & 0x14200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busLicenseValidityPeroidEdit, userViewModelBusLicenseValidityPeroidGet);
        }
        // 0x14100 is bits 8, 14 and 16, the same rule for the period start text, which ends the
        // pass.
        if ((dirtyFlags & 0x14100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busLicenseValidityPeroidStartEdit, userViewModelBusLicenseValidityPeroidStartGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.HAND_BUSINESS
        flag 1 (0x2L): step2RealViewModel.district
        flag 2 (0x4L): step2RealViewModel.mccScope
        flag 3 (0x8L): userViewModel.showPlace2
        flag 4 (0x10L): userViewModel.POS_POSITION
        flag 5 (0x20L): userViewModel.DOOR_HEAD
        flag 6 (0x40L): userViewModel.busLicenseNo
        flag 7 (0x80L): userViewModel.addrDetail
        flag 8 (0x100L): userViewModel.busLicenseValidityPeroidStart
        flag 9 (0x200L): userViewModel.busLicenseValidityPeroid
        flag 10 (0x400L): step2RealViewModel.placeHolder
        flag 11 (0x800L): userViewModel.accregisterNum
        flag 12 (0x1000L): userViewModel.showPlace1
        flag 13 (0x2000L): userViewModel.BUSLICENSE
        flag 14 (0x4000L): userViewModel
        flag 15 (0x8000L): step2RealViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
