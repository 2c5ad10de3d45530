/*
 * Keeps the step-one layout in sync with a Step1ViewModel and a UserViewModel. Six image views
 * each load an image string from the user model with a placeholder integer from the step-one
 * model, three layouts take their visibility from step-one integers, and three text views show the
 * ID number, account name and valid date. Setters and observable-field callbacks only OR bits into
 * the shared mDirtyFlags word under the object lock and request a rebind. executeBindings later
 * takes and clears that word, re-reads only the values whose masks match, re-registers those
 * observables by local field id and pushes the results to the views. The three inverse listeners
 * work the other way, copying typed text back into an ObservableField, which in turn marks its own
 * bit dirty.
 */
package com.elrazo.netin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.netin.BR;
import com.elrazo.netin.R;

/**
 * Concrete binding; the public view fields and the mStep1ViewModel and mUserViewModel variables
 * are inherited, and this class adds the dirty-bit bookkeeping and the code that moves values
 * between models and views.
 */
public class NetinStep1FragmentBindingImpl extends NetinStep1FragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and maps only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that carry no binding expression to fixed slots in the bindings array; slots
     * 13 to 19 follow the thirteen slots 0 to 12 that mapBindings fills from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs an id with an index that the private constructor casts by position, e.g.
        // titlebar lands in bindings[13] and is cast to TitleBar; moving an index here needs the
        // same move in that constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 13);
        sViewsWithIds.put(R.id.llFront, 14);
        sViewsWithIds.put(R.id.llBack, 15);
        sViewsWithIds.put(R.id.layoutShopDoor, 16);
        sViewsWithIds.put(R.id.layoutPosLoc, 17);
        sViewsWithIds.put(R.id.layoutplace, 18);
        sViewsWithIds.put(R.id.betnNext, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout at bindings[9], kept here because the superclass constructor takes no argument for
     * it; its visibility follows step1ViewModel.showOtherPic, like mboundView0 at bindings[0],
     * which is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener edtIdCardNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the ID number view's text changes: reads the current text and stores it in
        // userViewModel.idCardNum. If either the model or that field is null, the edit is dropped
        // and the model keeps its old value. A successful set fires the field's callback, which
        // sets bit 0x800 and leads to a later pass that calls setText with the stored value.
        @Override
        public void onChange() {
            // Inverse of userViewModel.idCardNum.get()
            //         is userViewModel.idCardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdCardNum);
            // localize variables for thread safety
            // userViewModel
            com.elrazo.UserViewModel userViewModel = mUserViewModel;
            // userViewModel.idCardNum != null
            boolean userViewModelIdCardNumJavaLangObjectNull = false;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;
            // userViewModel.idCardNum
            androidx.databinding.ObservableField<java.lang.String> userViewModelIdCardNum = null;



            // All checks use the local copy taken above, so a concurrent setUserViewModel cannot
            // swap the reference between the null check and the call.
            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                userViewModelIdCardNum = userViewModel.getIdCardNum();

                userViewModelIdCardNumJavaLangObjectNull = (userViewModelIdCardNum) != (null);
                if (userViewModelIdCardNumJavaLangObjectNull) {




                    // The cast is a no-op on a String; the set is the only write this listener
                    // makes.
                    userViewModelIdCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the ID number listener, for the account name view.
     */
    private androidx.databinding.InverseBindingListener tvAccNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes into userViewModel.accName; a successful set marks bit 0x400 through
        // onChangeUserViewModelaccName.
        @Override
        public void onChange() {
            // Inverse of userViewModel.accName.get()
            //         is userViewModel.accName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAccName);
            // localize variables for thread safety
            // userViewModel.accName
            androidx.databinding.ObservableField<java.lang.String> userViewModelAccName = null;
            // userViewModel.accName != null
            boolean userViewModelAccNameJavaLangObjectNull = false;
            // userViewModel
            com.elrazo.UserViewModel userViewModel = mUserViewModel;
            // userViewModel != null
            boolean userViewModelJavaLangObjectNull = false;



            userViewModelJavaLangObjectNull = (userViewModel) != (null);
            if (userViewModelJavaLangObjectNull) {



                userViewModelAccName = userViewModel.getAccName();

                userViewModelAccNameJavaLangObjectNull = (userViewModelAccName) != (null);
                if (userViewModelAccNameJavaLangObjectNull) {




                    userViewModelAccName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the valid-date view, but the target belongs to Step1ViewModel, so a null
     * step-one model, not a null user model, makes the edit drop.
     */
    private androidx.databinding.InverseBindingListener tvValidDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes into step1ViewModel.validDate; a successful set marks bit 0x1, which brings
        // tvValidDate back under the 0x90001 mask.
        @Override
        public void onChange() {
            // Inverse of step1ViewModel.validDate.get()
            //         is step1ViewModel.validDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvValidDate);
            // localize variables for thread safety
            // step1ViewModel
            com.elrazo.netin.step1.Step1ViewModel step1ViewModel = mStep1ViewModel;
            // step1ViewModel.validDate != null
            boolean step1ViewModelValidDateJavaLangObjectNull = false;
            // step1ViewModel != null
            boolean step1ViewModelJavaLangObjectNull = false;
            // step1ViewModel.validDate
            androidx.databinding.ObservableField<java.lang.String> step1ViewModelValidDate = null;



            // Uses the local mStep1ViewModel copy for the same reason as the other listeners: the
            // field may be replaced from another thread.
            step1ViewModelJavaLangObjectNull = (step1ViewModel) != (null);
            if (step1ViewModelJavaLangObjectNull) {



                step1ViewModelValidDate = step1ViewModel.getValidDate();

                step1ViewModelValidDateJavaLangObjectNull = (step1ViewModelValidDate) != (null);
                if (step1ViewModelValidDateJavaLangObjectNull) {




                    step1ViewModelValidDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined All States and Dependencies
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Public entry point: mapBindings walks root once and fills a 20-slot array, tagged views at 0
     * to 12 and the id-mapped views at 13 to 19, before delegating to the private constructor.
     */
    public NetinStep1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 20 fixes the array length; it must cover the highest index used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each index cast below must match the view type placed there by
     * mapBindings or a ClassCastException follows.
     */
    private NetinStep1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of observable local field ids, 0 to 15, shared by updateRegistration and
        // onFieldChange; adding an observed field means raising it and adding a case, a handler
        // and a free bit.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.elrazo.views.TitleBar) bindings[13]
            );
        // Clears the layout-time tags that mapBindings used to locate each bound view.
        this.imgCardBack.setTag(null);
        this.imgCardPositive.setTag(null);
        this.imgCardHold.setTag(null);
        this.imgBusinessPlace.setTag(null);
        this.imgPosPosition.setTag(null);
        this.imgDoorHead.setTag(null);
        this.layoutIdCardInfo.setTag(null);
        this.layoutIdCardHold.setTag(null);
        // The root container is kept only to clear its tag; no binding expression writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.edtIdCardNum.setTag(null);
        this.tvAccName.setTag(null);
        this.tvValidDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must stay last: it sets bit 0x80000 and requests a rebind, and that bit is the only one
        // that attaches the three text watchers.
        invalidateAll();
    }

    /**
     * Marks everything for refresh and schedules a pass instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with the single bit 0x80000; every mask
                // tested in executeBindings contains that bit, so one pass refreshes every view.
                // This also overwrites the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings; it does not run it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including bits a callback set after executeBindings
            // had cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and turns false only for ids this layout does not declare, so the caller
        // can tell the variable was ignored.
        boolean variableSet = true;
        // Each branch casts to the variable's declared type; a wrong object for a known id throws
        // ClassCastException here.
        if (BR.step1ViewModel == variableId) {
            setStep1ViewModel((com.elrazo.netin.step1.Step1ViewModel) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((com.elrazo.UserViewModel) variable);
        }
        else if (BR.stringValue == variableId) {
            // stringValue is accepted and reported as set, but setStringValue stores nothing and
            // marks no bit, so the call changes no view.
            setStringValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x10000, which every step-one mask in executeBindings contains;
     * the next pass re-reads and re-registers all eight step-one observables and, since several
     * image masks also contain it, reloads the six images. With a null model each block passes
     * null to updateRegistration.
     */
    public void setStep1ViewModel(@Nullable com.elrazo.netin.step1.Step1ViewModel Step1ViewModel) {
        this.mStep1ViewModel = Step1ViewModel;
        synchronized(this) {
            // The OR happens under the lock that executeBindings uses to take and clear the word,
            // so the bit cannot fall between its read and its reset.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that the variable changed before the rebind is queued.
        notifyPropertyChanged(BR.step1ViewModel);
        super.requestRebind();
    }
    /**
     * Same steps as setStep1ViewModel with bit 0x20000, which every user-value mask contains, so
     * all eight user observables are read again.
     */
    public void setUserViewModel(@Nullable com.elrazo.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }
    public void setStringValue(@Nullable java.lang.String StringValue) {
        // not used by any binding expression
    }
    /**
     * Called with the local id given to updateRegistration; the id chooses both the cast and the
     * bit, e.g. id 12 reaches onChangeUserViewModelCARDBACK and sets 0x1000. Returning true is
     * what makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStep1ViewModelValidDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStep1ViewModelShowOtherPic((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUserViewModelCARDHODE((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserViewModelCARDPOSITIVE((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStep1ViewModelPlaceHolderBack((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStep1ViewModelPlaceHolderOther((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeUserViewModelBUSINESSPLACE((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStep1ViewModelShowIdCardInfo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeUserViewModelPOSPOSITION((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUserViewModelDOORHEAD((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeUserViewModelaccName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeUserViewModelIdCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeUserViewModelCARDBACK((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStep1ViewModelPlaceHolder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeStep1ViewModelShowIdCardHold((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeStep1ViewModelPlaceHolderHold((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 15 sets no bit and returns false, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField reports when set changes its
     * value; any other id leaves the flags alone and returns false.
     */
    private boolean onChangeStep1ViewModelValidDate(androidx.databinding.ObservableField<java.lang.String> StepViewModelValidDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in 0x90002, the mask that drives the visibility of the layout at
     * bindings[9].
     */
    private boolean onChangeStep1ViewModelShowOtherPic(androidx.databinding.ObservableField<java.lang.Integer> StepViewModelShowOtherPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in 0xb8004, so a change reloads imgCardHold and also re-reads
     * placeHolderHold.
     */
    private boolean onChangeUserViewModelCARDHODE(androidx.databinding.ObservableField<java.lang.String> UserViewModelCARDHODE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears in 0xb2008, the mask for imgCardPositive and its placeHolder.
     */
    private boolean onChangeUserViewModelCARDPOSITIVE(androidx.databinding.ObservableField<java.lang.String> UserViewModelCARDPOSITIVE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in 0xb1010, so imgCardBack reloads with the new placeholder and a re-read
     * CARD_BACK.
     */
    private boolean onChangeStep1ViewModelPlaceHolderBack(androidx.databinding.ObservableField<java.lang.Integer> StepViewModelPlaceHolderBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in three masks, 0xb0060, 0xb0120 and 0xb0220, so one change reloads three
     * images.
     */
    private boolean onChangeStep1ViewModelPlaceHolderOther(androidx.databinding.ObservableField<java.lang.Integer> StepViewModelPlaceHolderOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears in 0xb0060 and the placeHolderOther mask 0xb0360.
     */
    private boolean onChangeUserViewModelBUSINESSPLACE(androidx.databinding.ObservableField<java.lang.String> UserViewModelBUSINESSPLACE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only layoutIdCardInfo's visibility through 0x90080.
     */
    private boolean onChangeStep1ViewModelShowIdCardInfo(androidx.databinding.ObservableField<java.lang.Integer> StepViewModelShowIdCardInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears in 0xb0120, the imgPosPosition mask.
     */
    private boolean onChangeUserViewModelPOSPOSITION(androidx.databinding.ObservableField<java.lang.String> UserViewModelPOSPOSITION, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears in 0xb0220, the imgDoorHead mask.
     */
    private boolean onChangeUserViewModelDOORHEAD(androidx.databinding.ObservableField<java.lang.String> UserViewModelDOORHEAD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 appears only in 0xa0400, so only tvAccName is rewritten.
     */
    private boolean onChangeUserViewModelaccName(androidx.databinding.ObservableField<java.lang.String> UserViewModelaccName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 appears only in 0xa0800, so only the ID number text is rewritten.
     */
    private boolean onChangeUserViewModelIdCardNum(androidx.databinding.ObservableField<java.lang.String> UserViewModelIdCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 appears in 0xb1010, shared with placeHolderBack.
     */
    private boolean onChangeUserViewModelCARDBACK(androidx.databinding.ObservableField<java.lang.String> UserViewModelCARDBACK, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 appears in 0xb2008, shared with CARD_POSITIVE.
     */
    private boolean onChangeStep1ViewModelPlaceHolder(androidx.databinding.ObservableField<java.lang.Integer> StepViewModelPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives only layoutIdCardHold's visibility through 0x94000.
     */
    private boolean onChangeStep1ViewModelShowIdCardHold(androidx.databinding.ObservableField<java.lang.Integer> StepViewModelShowIdCardHold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 appears in 0xb8004, shared with CARD_HODE.
     */
    private boolean onChangeStep1ViewModelPlaceHolderHold(androidx.databinding.ObservableField<java.lang.Integer> StepViewModelPlaceHolderHold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass over the views: every local below starts as null or 0 and is filled only when
     * its mask matches, so a value passed to a view must be read in the same pass as the view
     * update that uses it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; bits set by callbacks while views are
        // being updated stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // step1ViewModel
        com.elrazo.netin.step1.Step1ViewModel step1ViewModel = mStep1ViewModel;
        // userViewModel
        com.elrazo.UserViewModel userViewModel = mUserViewModel;
        // step1ViewModel.validDate
        androidx.databinding.ObservableField<java.lang.String> step1ViewModelValidDate = null;
        // step1ViewModel.validDate.get()
        java.lang.String step1ViewModelValidDateGet = null;
        // step1ViewModel.showOtherPic
        androidx.databinding.ObservableField<java.lang.Integer> step1ViewModelShowOtherPic = null;
        // step1ViewModel.showOtherPic.get()
        java.lang.Integer step1ViewModelShowOtherPicGet = null;
        // step1ViewModel.showOtherPic.get()
        int step1ViewModelShowOtherPicGetInt0 = 0;
        // step1ViewModel.placeHolderBack
        androidx.databinding.ObservableField<java.lang.Integer> step1ViewModelPlaceHolderBack = null;
        // step1ViewModel.placeHolderBack.get()
        java.lang.Integer step1ViewModelPlaceHolderBackGet = null;
        // step1ViewModel.placeHolderBack.get()
        int step1ViewModelPlaceHolderBackGetInt0 = 0;
        // step1ViewModel.placeHolderOther
        androidx.databinding.ObservableField<java.lang.Integer> step1ViewModelPlaceHolderOther = null;
        // step1ViewModel.placeHolderOther.get()
        java.lang.Integer step1ViewModelPlaceHolderOtherGet = null;
        // step1ViewModel.placeHolderOther.get()
        int step1ViewModelPlaceHolderOtherGetInt0 = 0;
        // step1ViewModel.showIdCardInfo
        androidx.databinding.ObservableField<java.lang.Integer> step1ViewModelShowIdCardInfo = null;
        // step1ViewModel.showIdCardInfo.get()
        java.lang.Integer step1ViewModelShowIdCardInfoGet = null;
        // step1ViewModel.showIdCardInfo.get()
        int step1ViewModelShowIdCardInfoGetInt0 = 0;
        // step1ViewModel.placeHolder
        androidx.databinding.ObservableField<java.lang.Integer> step1ViewModelPlaceHolder = null;
        // step1ViewModel.placeHolder.get()
        java.lang.Integer step1ViewModelPlaceHolderGet = null;
        // step1ViewModel.placeHolder.get()
        int step1ViewModelPlaceHolderGetInt0 = 0;
        // step1ViewModel.showIdCardHold
        androidx.databinding.ObservableField<java.lang.Integer> step1ViewModelShowIdCardHold = null;
        // step1ViewModel.showIdCardHold.get()
        java.lang.Integer step1ViewModelShowIdCardHoldGet = null;
        // step1ViewModel.showIdCardHold.get()
        int step1ViewModelShowIdCardHoldGetInt0 = 0;
        // step1ViewModel.placeHolderHold
        androidx.databinding.ObservableField<java.lang.Integer> step1ViewModelPlaceHolderHold = null;
        // step1ViewModel.placeHolderHold.get()
        java.lang.Integer step1ViewModelPlaceHolderHoldGet = null;
        // step1ViewModel.placeHolderHold.get()
        int step1ViewModelPlaceHolderHoldGetInt0 = 0;
        // userViewModel.CARD_HODE
        androidx.databinding.ObservableField<java.lang.String> userViewModelCARDHODE = null;
        // userViewModel.CARD_HODE.get()
        java.lang.String userViewModelCARDHODEGet = null;
        // userViewModel.CARD_POSITIVE
        androidx.databinding.ObservableField<java.lang.String> userViewModelCARDPOSITIVE = null;
        // userViewModel.CARD_POSITIVE.get()
        java.lang.String userViewModelCARDPOSITIVEGet = null;
        // userViewModel.BUSINESS_PLACE
        androidx.databinding.ObservableField<java.lang.String> userViewModelBUSINESSPLACE = null;
        // userViewModel.BUSINESS_PLACE.get()
        java.lang.String userViewModelBUSINESSPLACEGet = null;
        // userViewModel.POS_POSITION
        androidx.databinding.ObservableField<java.lang.String> userViewModelPOSPOSITION = null;
        // userViewModel.POS_POSITION.get()
        java.lang.String userViewModelPOSPOSITIONGet = null;
        // userViewModel.DOOR_HEAD
        androidx.databinding.ObservableField<java.lang.String> userViewModelDOORHEAD = null;
        // userViewModel.DOOR_HEAD.get()
        java.lang.String userViewModelDOORHEADGet = null;
        // userViewModel.accName
        androidx.databinding.ObservableField<java.lang.String> userViewModelAccName = null;
        // userViewModel.accName.get()
        java.lang.String userViewModelAccNameGet = null;
        // userViewModel.idCardNum
        androidx.databinding.ObservableField<java.lang.String> userViewModelIdCardNum = null;
        // userViewModel.idCardNum.get()
        java.lang.String userViewModelIdCardNumGet = null;
        // userViewModel.CARD_BACK
        androidx.databinding.ObservableField<java.lang.String> userViewModelCARDBACK = null;
        // userViewModel.CARD_BACK.get()
        java.lang.String userViewModelCARDBACKGet = null;

        // Step-one reads. 0xbf3ff leaves out 0x400 and 0x800 because no step-one value feeds the
        // account name or ID number views, but it keeps the user image bits because each image
        // load also needs a step-one placeholder.
        if ((dirtyFlags & 0xbf3ffL) != 0) {


            // validDate is re-read when it changes (0x1), when the model is replaced (0x10000) or
            // on a full pass (0x80000).
            if ((dirtyFlags & 0x90001L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.validDate
                        step1ViewModelValidDate = step1ViewModel.getValidDate();
                    }
                    // Registering under id 0 ties this observable to
                    // onChangeStep1ViewModelValidDate; a different object under the same id
                    // replaces the old listener, and the call runs even when the observable is
                    // null.
                    updateRegistration(0, step1ViewModelValidDate);


                    if (step1ViewModelValidDate != null) {
                        // read step1ViewModel.validDate.get()
                        step1ViewModelValidDateGet = step1ViewModelValidDate.get();
                    }
            }
            // 0x90002 is full pass, model swap or showOtherPic.
            if ((dirtyFlags & 0x90002L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.showOtherPic
                        step1ViewModelShowOtherPic = step1ViewModel.getShowOtherPic();
                    }
                    updateRegistration(1, step1ViewModelShowOtherPic);


                    if (step1ViewModelShowOtherPic != null) {
                        // read step1ViewModel.showOtherPic.get()
                        step1ViewModelShowOtherPicGet = step1ViewModelShowOtherPic.get();
                    }


                    // safeUnbox maps a null Integer to 0, so an unset showOtherPic yields 0, the
                    // value of View.VISIBLE.
                    step1ViewModelShowOtherPicGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(step1ViewModelShowOtherPicGet);
            }
            // 0xb1010 joins placeHolderBack (0x10), CARD_BACK (0x1000) and both model bits,
            // because imgCardBack needs both values; a change to either reads both again.
            if ((dirtyFlags & 0xb1010L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.placeHolderBack
                        step1ViewModelPlaceHolderBack = step1ViewModel.getPlaceHolderBack();
                    }
                    updateRegistration(4, step1ViewModelPlaceHolderBack);


                    if (step1ViewModelPlaceHolderBack != null) {
                        // read step1ViewModel.placeHolderBack.get()
                        step1ViewModelPlaceHolderBackGet = step1ViewModelPlaceHolderBack.get();
                    }


                    step1ViewModelPlaceHolderBackGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(step1ViewModelPlaceHolderBackGet);
            }
            // placeHolderOther serves three images, so 0xb0360 holds BUSINESS_PLACE 0x40,
            // POS_POSITION 0x100 and DOOR_HEAD 0x200 besides its own 0x20.
            if ((dirtyFlags & 0xb0360L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.placeHolderOther
                        step1ViewModelPlaceHolderOther = step1ViewModel.getPlaceHolderOther();
                    }
                    updateRegistration(5, step1ViewModelPlaceHolderOther);


                    if (step1ViewModelPlaceHolderOther != null) {
                        // read step1ViewModel.placeHolderOther.get()
                        step1ViewModelPlaceHolderOtherGet = step1ViewModelPlaceHolderOther.get();
                    }


                    step1ViewModelPlaceHolderOtherGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(step1ViewModelPlaceHolderOtherGet);
            }
            // showIdCardInfo has no user counterpart, so its mask 0x90080 omits the userViewModel
            // bit.
            if ((dirtyFlags & 0x90080L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.showIdCardInfo
                        step1ViewModelShowIdCardInfo = step1ViewModel.getShowIdCardInfo();
                    }
                    updateRegistration(7, step1ViewModelShowIdCardInfo);


                    if (step1ViewModelShowIdCardInfo != null) {
                        // read step1ViewModel.showIdCardInfo.get()
                        step1ViewModelShowIdCardInfoGet = step1ViewModelShowIdCardInfo.get();
                    }


                    step1ViewModelShowIdCardInfoGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(step1ViewModelShowIdCardInfoGet);
            }
            // 0xb2008 pairs placeHolder 0x2000 with CARD_POSITIVE 0x8 for imgCardPositive.
            if ((dirtyFlags & 0xb2008L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.placeHolder
                        step1ViewModelPlaceHolder = step1ViewModel.getPlaceHolder();
                    }
                    updateRegistration(13, step1ViewModelPlaceHolder);


                    if (step1ViewModelPlaceHolder != null) {
                        // read step1ViewModel.placeHolder.get()
                        step1ViewModelPlaceHolderGet = step1ViewModelPlaceHolder.get();
                    }


                    step1ViewModelPlaceHolderGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(step1ViewModelPlaceHolderGet);
            }
            // Like showIdCardInfo, 0x94000 carries no user bit.
            if ((dirtyFlags & 0x94000L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.showIdCardHold
                        step1ViewModelShowIdCardHold = step1ViewModel.getShowIdCardHold();
                    }
                    updateRegistration(14, step1ViewModelShowIdCardHold);


                    if (step1ViewModelShowIdCardHold != null) {
                        // read step1ViewModel.showIdCardHold.get()
                        step1ViewModelShowIdCardHoldGet = step1ViewModelShowIdCardHold.get();
                    }


                    step1ViewModelShowIdCardHoldGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(step1ViewModelShowIdCardHoldGet);
            }
            // 0xb8004 pairs placeHolderHold 0x8000 with CARD_HODE 0x4 for imgCardHold.
            if ((dirtyFlags & 0xb8004L) != 0) {

                    if (step1ViewModel != null) {
                        // read step1ViewModel.placeHolderHold
                        step1ViewModelPlaceHolderHold = step1ViewModel.getPlaceHolderHold();
                    }
                    updateRegistration(15, step1ViewModelPlaceHolderHold);


                    if (step1ViewModelPlaceHolderHold != null) {
                        // read step1ViewModel.placeHolderHold.get()
                        step1ViewModelPlaceHolderHoldGet = step1ViewModelPlaceHolderHold.get();
                    }


                    // A null placeHolderHold value turns into 0 here and reaches loadImage as 0.
                    step1ViewModelPlaceHolderHoldGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(step1ViewModelPlaceHolderHoldGet);
            }
        }
        // User reads. 0xbbf7c covers every user bit and the four placeholder bits 0x10, 0x20,
        // 0x2000 and 0x8000, but not 0x1, 0x2, 0x80 or 0x4000, which affect only step-one views.
        if ((dirtyFlags & 0xbbf7cL) != 0) {


            // Uses the imgCardHold mask, so a placeHolderHold change alone still re-reads
            // CARD_HODE; without that, loadImage would receive the null the local started with.
            if ((dirtyFlags & 0xb8004L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.CARD_HODE
                    userViewModelCARDHODE = userViewModel.getCARD_HODE();
                }
                // Id 2 routes this observable's changes to onChangeUserViewModelCARDHODE.
                updateRegistration(2, userViewModelCARDHODE);


                if (userViewModelCARDHODE != null) {
                    // read userViewModel.CARD_HODE.get()
                    userViewModelCARDHODEGet = userViewModelCARDHODE.get();
                }
            }
            if ((dirtyFlags & 0xb2008L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.CARD_POSITIVE
                    userViewModelCARDPOSITIVE = userViewModel.getCARD_POSITIVE();
                }
                updateRegistration(3, userViewModelCARDPOSITIVE);


                if (userViewModelCARDPOSITIVE != null) {
                    // read userViewModel.CARD_POSITIVE.get()
                    userViewModelCARDPOSITIVEGet = userViewModelCARDPOSITIVE.get();
                }
            }
            // 0xb0060 pairs BUSINESS_PLACE 0x40 with placeHolderOther 0x20; a DOOR_HEAD change
            // (0x200) does not read this value again.
            if ((dirtyFlags & 0xb0060L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.BUSINESS_PLACE
                    userViewModelBUSINESSPLACE = userViewModel.getBUSINESS_PLACE();
                }
                updateRegistration(6, userViewModelBUSINESSPLACE);


                if (userViewModelBUSINESSPLACE != null) {
                    // read userViewModel.BUSINESS_PLACE.get()
                    userViewModelBUSINESSPLACEGet = userViewModelBUSINESSPLACE.get();
                }
            }
            // 0xb0120 pairs POS_POSITION 0x100 with placeHolderOther 0x20.
            if ((dirtyFlags & 0xb0120L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.POS_POSITION
                    userViewModelPOSPOSITION = userViewModel.getPOS_POSITION();
                }
                updateRegistration(8, userViewModelPOSPOSITION);


                if (userViewModelPOSPOSITION != null) {
                    // read userViewModel.POS_POSITION.get()
                    userViewModelPOSPOSITIONGet = userViewModelPOSPOSITION.get();
                }
            }
            // 0xb0220 pairs DOOR_HEAD 0x200 with placeHolderOther 0x20.
            if ((dirtyFlags & 0xb0220L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.DOOR_HEAD
                    userViewModelDOORHEAD = userViewModel.getDOOR_HEAD();
                }
                updateRegistration(9, userViewModelDOORHEAD);


                if (userViewModelDOORHEAD != null) {
                    // read userViewModel.DOOR_HEAD.get()
                    userViewModelDOORHEADGet = userViewModelDOORHEAD.get();
                }
            }
            // The text masks hold no step-one bit: 0xa0400 is full pass, userViewModel swap or
            // accName.
            if ((dirtyFlags & 0xa0400L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.accName
                    userViewModelAccName = userViewModel.getAccName();
                }
                updateRegistration(10, userViewModelAccName);


                if (userViewModelAccName != null) {
                    // read userViewModel.accName.get()
                    userViewModelAccNameGet = userViewModelAccName.get();
                }
            }
            // 0xa0800 is full pass, userViewModel swap or idCardNum.
            if ((dirtyFlags & 0xa0800L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.idCardNum
                    userViewModelIdCardNum = userViewModel.getIdCardNum();
                }
                updateRegistration(11, userViewModelIdCardNum);


                if (userViewModelIdCardNum != null) {
                    // read userViewModel.idCardNum.get()
                    userViewModelIdCardNumGet = userViewModelIdCardNum.get();
                }
            }
            // 0xb1010 matches the placeHolderBack read above, so both loadImage arguments for
            // imgCardBack are fresh together.
            if ((dirtyFlags & 0xb1010L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.CARD_BACK
                    userViewModelCARDBACK = userViewModel.getCARD_BACK();
                }
                updateRegistration(12, userViewModelCARDBACK);


                if (userViewModelCARDBACK != null) {
                    // read userViewModel.CARD_BACK.get()
                    userViewModelCARDBACKGet = userViewModelCARDBACK.get();
                }
            }
        }

        // Each image reloads under the same mask that guarded its two reads; with a null
        // userViewModel the string is null and the placeholder still comes from the step-one
        // model, or 0 when that is null too.
        if ((dirtyFlags & 0xb1010L) != 0) {

                com.elrazo.common.BindingAdapters.loadImage(this.imgCardBack, userViewModelCARDBACKGet, step1ViewModelPlaceHolderBackGetInt0);
        }
        if ((dirtyFlags & 0xb2008L) != 0) {

                com.elrazo.common.BindingAdapters.loadImage(this.imgCardPositive, userViewModelCARDPOSITIVEGet, step1ViewModelPlaceHolderGetInt0);
        }
        if ((dirtyFlags & 0xb8004L) != 0) {

                com.elrazo.common.BindingAdapters.loadImage(this.imgCardHold, userViewModelCARDHODEGet, step1ViewModelPlaceHolderHoldGetInt0);
        }
        // The last three images share step1ViewModelPlaceHolderOtherGetInt0; a placeHolderOther
        // change (0x20) matches all three masks and reloads all three images.
        if ((dirtyFlags & 0xb0060L) != 0) {

                com.elrazo.common.BindingAdapters.loadImage(this.imgBusinessPlace, userViewModelBUSINESSPLACEGet, step1ViewModelPlaceHolderOtherGetInt0);
        }
        if ((dirtyFlags & 0xb0120L) != 0) {

                com.elrazo.common.BindingAdapters.loadImage(this.imgPosPosition, userViewModelPOSPOSITIONGet, step1ViewModelPlaceHolderOtherGetInt0);
        }
        if ((dirtyFlags & 0xb0220L) != 0) {

                com.elrazo.common.BindingAdapters.loadImage(this.imgDoorHead, userViewModelDOORHEADGet, step1ViewModelPlaceHolderOtherGetInt0);
        }
        // The integer goes straight to setVisibility, so the model must hold View.VISIBLE,
        // INVISIBLE or GONE; null becomes 0 and shows the layout.
        if ((dirtyFlags & 0x90080L) != 0) {

                this.layoutIdCardInfo.setVisibility(step1ViewModelShowIdCardInfoGetInt0);
        }
        if ((dirtyFlags & 0x94000L) != 0) {

                this.layoutIdCardHold.setVisibility(step1ViewModelShowIdCardHoldGetInt0);
        }
        // Same rule for the layout at bindings[9], driven by showOtherPic.
        if ((dirtyFlags & 0x90002L) != 0) {

                this.mboundView9.setVisibility(step1ViewModelShowOtherPicGetInt0);
        }
        // Writes the model's ID number into the edit view; an edit sent to the model by the
        // inverse listener comes back through this call.
        if ((dirtyFlags & 0xa0800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdCardNum, userViewModelIdCardNumGet);
        }
        // Only a full pass sets 0x80000; setters and field callbacks never do, so the watchers are
        // attached once per invalidateAll and not on every change.
        if ((dirtyFlags & 0x80000L) != 0) {

                // The null before, on and after callbacks leave the inverse listener as the only
                // reaction to a text edit.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIdCardNumandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAccName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAccNameandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvValidDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvValidDateandroidTextAttrChanged);
        }
        // 0xa0400 covers accName, a userViewModel swap and a full pass.
        if ((dirtyFlags & 0xa0400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccName, userViewModelAccNameGet);
        }
        // 0x90001 covers validDate, a step1ViewModel swap and a full pass; the same mask guarded
        // the read above.
        if ((dirtyFlags & 0x90001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidDate, step1ViewModelValidDateGet);
        }
    }
}
