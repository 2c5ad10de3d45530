/*
 * Keeps the settlement-change layout in step with a MerchantChangeSettleViewModel. Each of 17
 * observable fields of the view model gets a registration slot and a dirty bit; a change sets the
 * bit in onFieldChange, and executeBindings later rereads only the dirty fields and writes them to
 * their views. Four text inputs also run the other way, with a text watcher copying typed text
 * back into the matching ObservableField. mDirtyFlags is the shared state and is touched under the
 * binding's lock; setViewModel or invalidateAll must run before a pass reads anything.
 */
package com.elrazo.merc_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.merc_manage.BR;
import com.elrazo.merc_manage.R;

public class FragmentMerchantChangeSettleBindingImpl extends FragmentMerchantChangeSettleBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go after the bound views in the
        // bindings array: titleBar at 18, radiogroup 19, image_scan_card 20 and btn_submit 21,
        // which is why mapBindings is asked for 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 18);
        sViewsWithIds.put(R.id.radiogroup, 19);
        sViewsWithIds.put(R.id.image_scan_card, 20);
        sViewsWithIds.put(R.id.btn_submit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bound views that the base class does not expose; only executeBindings writes to them. The
     * layouts among them only get a visibility, and the two plain TextViews only get text.
     */
    @NonNull
    private final android.widget.LinearLayout privateSettleLayout;
    @NonNull
    private final android.widget.TextView privateSettleNameView;
    @NonNull
    private final android.widget.TextView privateSettleIdCardNumView;
    @NonNull
    private final android.widget.LinearLayout publicSettleLayout;
    /**
     * publicSettleNameView, publicSettleNumView and settlePhoneNumView are EditTexts bound both
     * ways through the listeners below.
     */
    @NonNull
    private final android.widget.EditText publicSettleNameView;
    @NonNull
    private final android.widget.EditText publicSettleNumView;
    @NonNull
    private final android.widget.LinearLayout privateSettleBankLayout;
    @NonNull
    private final android.widget.LinearLayout publicSettleBankLayout;
    @NonNull
    private final android.widget.EditText settlePhoneNumView;
    @NonNull
    private final android.widget.LinearLayout publicSettlelicLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCardUpsideandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editCardUpside once setTextWatcher has attached it, and
        // stores the current text into privateSettleNum; nothing happens while there is no view
        // model or no field.
        @Override
        public void onChange() {
            // Inverse of viewModel.privateSettleNum.get()
            //         is viewModel.privateSettleNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCardUpside);
            // localize variables for thread safety
            // viewModel
            com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.privateSettleNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPrivateSettleNum = null;
            // viewModel.privateSettleNum != null
            boolean viewModelPrivateSettleNumJavaLangObjectNull = false;



            // Without a view model the typed text is dropped and remains only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivateSettleNum = viewModel.getPrivateSettleNum();

                viewModelPrivateSettleNumJavaLangObjectNull = (viewModelPrivateSettleNum) != (null);
                if (viewModelPrivateSettleNumJavaLangObjectNull) {




                    // This set notifies the binding's own registration and marks bit 0x20; the
                    // rebind then writes the same text back, which TextViewBindingAdapter.setText
                    // skips when the text is unchanged, so typing does not loop.
                    viewModelPrivateSettleNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener publicSettleNameViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the public settle account name input, writing into publicSettleName.
        @Override
        public void onChange() {
            // Inverse of viewModel.publicSettleName.get()
            //         is viewModel.publicSettleName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publicSettleNameView);
            // localize variables for thread safety
            // viewModel
            com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.publicSettleName
            androidx.databinding.ObservableField<java.lang.String> viewModelPublicSettleName = null;
            // viewModel.publicSettleName != null
            boolean viewModelPublicSettleNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPublicSettleName = viewModel.getPublicSettleName();

                viewModelPublicSettleNameJavaLangObjectNull = (viewModelPublicSettleName) != (null);
                if (viewModelPublicSettleNameJavaLangObjectNull) {




                    // Marks bit 0x200, so the name is rewritten only if it differs.
                    viewModelPublicSettleName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener publicSettleNumViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the public settle account number input into publicSettleNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.publicSettleNum.get()
            //         is viewModel.publicSettleNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(publicSettleNumView);
            // localize variables for thread safety
            // viewModel
            com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.publicSettleNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPublicSettleNum = null;
            // viewModel.publicSettleNum != null
            boolean viewModelPublicSettleNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPublicSettleNum = viewModel.getPublicSettleNum();

                viewModelPublicSettleNumJavaLangObjectNull = (viewModelPublicSettleNum) != (null);
                if (viewModelPublicSettleNumJavaLangObjectNull) {




                    // Marks bit 0x400 through onChangePublicSettleNum.
                    viewModelPublicSettleNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settlePhoneNumViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone input into settlePhoneNum, the fourth and last two-way field.
        @Override
        public void onChange() {
            // Inverse of viewModel.settlePhoneNum.get()
            //         is viewModel.settlePhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settlePhoneNumView);
            // localize variables for thread safety
            // viewModel
            com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.settlePhoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelSettlePhoneNum = null;
            // viewModel.settlePhoneNum != null
            boolean viewModelSettlePhoneNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettlePhoneNum = viewModel.getSettlePhoneNum();

                viewModelSettlePhoneNumJavaLangObjectNull = (viewModelSettlePhoneNum) != (null);
                if (viewModelSettlePhoneNumJavaLangObjectNull) {




                    // Marks bit 0x4000 through onChangeSettlePhoneNum.
                    viewModelSettlePhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it; either way
     * hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's views into an array of 22 by their tags and by the ids in sViewsWithIds,
     * then continues in the private constructor.
     */
    public FragmentMerchantChangeSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantChangeSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots and matches the cases 0 to 16 of onFieldChange.
        // Each cast fixes an array index to a view; for example, index 6 is editCardUpside and
        // index 18 is the title bar.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.elrazo.views.TitleBar) bindings[18]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.editCardUpside.setTag(null);
        this.radioPrivateSettle.setTag(null);
        this.radioPublicSettle.setTag(null);
        this.textChooseArea.setTag(null);
        this.textChooseBank.setTag(null);
        this.textChooseBankPublic.setTag(null);
        this.textUploadAccountOpenPermission.setTag(null);
        // bindings[0] is the root LinearLayout; the indexes from 3 to 16 that the base class does
        // not take are kept in the private fields here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privateSettleLayout = (android.widget.LinearLayout) bindings[3];
        this.privateSettleLayout.setTag(null);
        this.privateSettleNameView = (android.widget.TextView) bindings[4];
        this.privateSettleNameView.setTag(null);
        this.privateSettleIdCardNumView = (android.widget.TextView) bindings[5];
        this.privateSettleIdCardNumView.setTag(null);
        this.publicSettleLayout = (android.widget.LinearLayout) bindings[7];
        this.publicSettleLayout.setTag(null);
        this.publicSettleNameView = (android.widget.EditText) bindings[8];
        this.publicSettleNameView.setTag(null);
        this.publicSettleNumView = (android.widget.EditText) bindings[9];
        this.publicSettleNumView.setTag(null);
        this.privateSettleBankLayout = (android.widget.LinearLayout) bindings[10];
        this.privateSettleBankLayout.setTag(null);
        this.publicSettleBankLayout = (android.widget.LinearLayout) bindings[12];
        this.publicSettleBankLayout.setTag(null);
        this.settlePhoneNumView = (android.widget.EditText) bindings[15];
        this.settlePhoneNumView.setTag(null);
        this.publicSettlelicLayout = (android.widget.LinearLayout) bindings[16];
        this.publicSettlelicLayout.setTag(null);
        // Links the root view to this binding so that the binding can later be found from its
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 18 alone instead of adding to them; because every field
     * mask in executeBindings includes 0x40000, this still rereads all 17 fields and also attaches
     * the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while any bit is set, for example between a field change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id BR.viewModel (57) is accepted, and its value must be a MerchantChangeSettleViewModel
     * or null or the cast fails; any other id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then reads no fields, which leaves texts null, radio buttons
     * unchecked and visibilities 0 (View.VISIBLE), so every section shows.
     */
    public void setViewModel(@Nullable com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 is in every field mask (0x20000 inside each 0x6xxxx mask), so a new view
            // model rereads and re-registers all 17 fields; it does not reattach the text
            // watchers, which need bit 18.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot, where the slot equals the first argument of
     * updateRegistration in executeBindings; for example, case 5 is privateSettleNum. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivateSettleIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePublicSettleIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePrivateSettleVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePrivateSettleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePrivateSettleIdCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePrivateSettleNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePrivateSettleBankVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangePrivateSettleBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePublicSettleVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePublicSettleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePublicSettleNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePublicSettleBankVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangePublicSettleBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSettleAddressInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSettlePhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePublicSettlelicLayoutVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangePublicSettlePhotoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId BR._all, the id a whole ObservableField reports when set; any
     * other id is ignored and false is returned.
     */
    private boolean onChangePrivateSettleIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivateSettleIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which leads to the checked state of radioPublicSettle.
     */
    private boolean onChangePublicSettleIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPublicSettleIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives the visibility of privateSettleLayout.
     */
    private boolean onChangePrivateSettleVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPrivateSettleVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, rewrites the text of privateSettleNameView.
     */
    private boolean onChangePrivateSettleName(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivateSettleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, rewrites the text of privateSettleIdCardNumView.
     */
    private boolean onChangePrivateSettleIdCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivateSettleIdCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, rewrites editCardUpside, the input whose own edits also arrive here
     * through editCardUpsideandroidTextAttrChanged.
     */
    private boolean onChangePrivateSettleNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivateSettleNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the visibility of privateSettleBankLayout.
     */
    private boolean onChangePrivateSettleBankVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPrivateSettleBankVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, rewrites the bank name in textChooseBank.
     */
    private boolean onChangePrivateSettleBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivateSettleBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives the visibility of publicSettleLayout.
     */
    private boolean onChangePublicSettleVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPublicSettleVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, rewrites publicSettleNameView, which its text watcher also writes back.
     */
    private boolean onChangePublicSettleName(androidx.databinding.ObservableField<java.lang.String> ViewModelPublicSettleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, rewrites publicSettleNumView, which is two-way like slot 9.
     */
    private boolean onChangePublicSettleNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPublicSettleNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, drives the visibility of publicSettleBankLayout.
     */
    private boolean onChangePublicSettleBankVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPublicSettleBankVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, rewrites textChooseBankPublic.
     */
    private boolean onChangePublicSettleBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelPublicSettleBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, rewrites the address text in textChooseArea.
     */
    private boolean onChangeSettleAddressInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSettleAddressInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, rewrites settlePhoneNumView, which is two-way.
     */
    private boolean onChangeSettlePhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlePhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, drives the visibility of publicSettlelicLayout.
     */
    private boolean onChangePublicSettlelicLayoutVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPublicSettlelicLayoutVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, the last of the 17, rewrites the text of
     * textUploadAccountOpenPermission.
     */
    private boolean onChangePublicSettlePhotoText(androidx.databinding.ObservableField<java.lang.String> ViewModelPublicSettlePhotoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes the pending bits, rereads and re-registers each dirty
     * view-model field, and then applies the values to views. All values are read first and
     * applied afterwards, under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a field or the view model is null: false for checked, 0 for
        // visibility and null for text.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateSettleIsCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateSettleIsCheck = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPublicSettleIsCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPublicSettleIsCheck = null;
        int viewModelPrivateSettleVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPrivateSettleVisibilityStatus = null;
        java.lang.String viewModelPrivateSettleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivateSettleName = null;
        java.lang.String viewModelPrivateSettleIdCardNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivateSettleIdCardNum = null;
        java.lang.String viewModelPrivateSettleNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivateSettleNum = null;
        int viewModelPrivateSettleBankVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPrivateSettleBankVisibilityStatus = null;
        java.lang.String viewModelPrivateSettleBankNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivateSettleBankName = null;
        int viewModelPublicSettleVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPublicSettleVisibilityStatus = null;
        java.lang.String viewModelPublicSettleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublicSettleName = null;
        java.lang.String viewModelPublicSettleNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublicSettleNum = null;
        int viewModelPublicSettleBankVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPublicSettleBankVisibilityStatus = null;
        java.lang.String viewModelPublicSettleBankNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublicSettleBankName = null;
        java.lang.String viewModelSettleAddressInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettleAddressInfo = null;
        java.lang.String viewModelSettlePhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettlePhoneNum = null;
        int viewModelPublicSettlelicLayoutVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPublicSettlelicLayoutVisibilityStatus = null;
        java.lang.String viewModelPublicSettlePhotoTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPublicSettlePhotoText = null;
        // The whole pass uses the model read into this local.
        com.elrazo.merc_manage.changesettle.MerchantChangeSettleViewModel viewModel = mViewModel;

        // 0x7ffff covers all 19 bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Example: mask 0x60001 is bit 0 plus bits 17 and 18, so privateSettleIsCheck is
            // reread when it changes, when a view model is set, or on invalidateAll.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateSettleIsCheck
                        viewModelPrivateSettleIsCheck = viewModel.getPrivateSettleIsCheck();
                    }
                    // updateRegistration ties slot 0 to this field's current object and listens to
                    // the new one when the view model has been replaced; with null it only stops
                    // listening.
                    updateRegistration(0, viewModelPrivateSettleIsCheck);


                    if (viewModelPrivateSettleIsCheck != null) {
                        // read viewModel.privateSettleIsCheck.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateSettleIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivateSettleIsCheck.get());
                    }
            }

            // Bit 1 plus bits 17 and 18 select publicSettleIsCheck.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettleIsCheck
                        viewModelPublicSettleIsCheck = viewModel.getPublicSettleIsCheck();
                    }
                    // Slot 1 now listens to publicSettleIsCheck.
                    updateRegistration(1, viewModelPublicSettleIsCheck);


                    if (viewModelPublicSettleIsCheck != null) {
                        // read viewModel.publicSettleIsCheck.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPublicSettleIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublicSettleIsCheck.get());
                    }
            }

            // privateSettleVisibilityStatus holds an Integer visibility; a null value unboxes to
            // 0.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateSettleVisibilityStatus
                        viewModelPrivateSettleVisibilityStatus = viewModel.getPrivateSettleVisibilityStatus();
                    }
                    updateRegistration(2, viewModelPrivateSettleVisibilityStatus);


                    if (viewModelPrivateSettleVisibilityStatus != null) {
                        // read viewModel.privateSettleVisibilityStatus.get()
                        viewModelPrivateSettleVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivateSettleVisibilityStatus.get());
                    }
            }

            // Text fields stay null when the field or its value is null.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateSettleName
                        viewModelPrivateSettleName = viewModel.getPrivateSettleName();
                    }
                    updateRegistration(3, viewModelPrivateSettleName);


                    if (viewModelPrivateSettleName != null) {
                        // read viewModel.privateSettleName.get()
                        viewModelPrivateSettleNameGet = viewModelPrivateSettleName.get();
                    }
            }

            // The private ID-card number is display-only and has no text watcher.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateSettleIdCardNum
                        viewModelPrivateSettleIdCardNum = viewModel.getPrivateSettleIdCardNum();
                    }
                    updateRegistration(4, viewModelPrivateSettleIdCardNum);


                    if (viewModelPrivateSettleIdCardNum != null) {
                        // read viewModel.privateSettleIdCardNum.get()
                        viewModelPrivateSettleIdCardNumGet = viewModelPrivateSettleIdCardNum.get();
                    }
            }

            // privateSettleNum feeds editCardUpside, whose edits also write into it.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateSettleNum
                        viewModelPrivateSettleNum = viewModel.getPrivateSettleNum();
                    }
                    updateRegistration(5, viewModelPrivateSettleNum);


                    if (viewModelPrivateSettleNum != null) {
                        // read viewModel.privateSettleNum.get()
                        viewModelPrivateSettleNumGet = viewModelPrivateSettleNum.get();
                    }
            }

            // The private bank section's visibility uses slot 6.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateSettleBankVisibilityStatus
                        viewModelPrivateSettleBankVisibilityStatus = viewModel.getPrivateSettleBankVisibilityStatus();
                    }
                    updateRegistration(6, viewModelPrivateSettleBankVisibilityStatus);


                    if (viewModelPrivateSettleBankVisibilityStatus != null) {
                        // read viewModel.privateSettleBankVisibilityStatus.get()
                        viewModelPrivateSettleBankVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivateSettleBankVisibilityStatus.get());
                    }
            }

            // The private bank name uses slot 7.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateSettleBankName
                        viewModelPrivateSettleBankName = viewModel.getPrivateSettleBankName();
                    }
                    updateRegistration(7, viewModelPrivateSettleBankName);


                    if (viewModelPrivateSettleBankName != null) {
                        // read viewModel.privateSettleBankName.get()
                        viewModelPrivateSettleBankNameGet = viewModelPrivateSettleBankName.get();
                    }
            }

            // The public section's visibility uses slot 8.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettleVisibilityStatus
                        viewModelPublicSettleVisibilityStatus = viewModel.getPublicSettleVisibilityStatus();
                    }
                    updateRegistration(8, viewModelPublicSettleVisibilityStatus);


                    if (viewModelPublicSettleVisibilityStatus != null) {
                        // read viewModel.publicSettleVisibilityStatus.get()
                        viewModelPublicSettleVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublicSettleVisibilityStatus.get());
                    }
            }

            // The public account name uses slot 9 and is two-way.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettleName
                        viewModelPublicSettleName = viewModel.getPublicSettleName();
                    }
                    updateRegistration(9, viewModelPublicSettleName);


                    if (viewModelPublicSettleName != null) {
                        // read viewModel.publicSettleName.get()
                        viewModelPublicSettleNameGet = viewModelPublicSettleName.get();
                    }
            }

            // The public account number uses slot 10 and is two-way.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettleNum
                        viewModelPublicSettleNum = viewModel.getPublicSettleNum();
                    }
                    updateRegistration(10, viewModelPublicSettleNum);


                    if (viewModelPublicSettleNum != null) {
                        // read viewModel.publicSettleNum.get()
                        viewModelPublicSettleNumGet = viewModelPublicSettleNum.get();
                    }
            }

            // The public bank section's visibility uses slot 11.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettleBankVisibilityStatus
                        viewModelPublicSettleBankVisibilityStatus = viewModel.getPublicSettleBankVisibilityStatus();
                    }
                    updateRegistration(11, viewModelPublicSettleBankVisibilityStatus);


                    if (viewModelPublicSettleBankVisibilityStatus != null) {
                        // read viewModel.publicSettleBankVisibilityStatus.get()
                        viewModelPublicSettleBankVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublicSettleBankVisibilityStatus.get());
                    }
            }

            // The public bank name uses slot 12.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettleBankName
                        viewModelPublicSettleBankName = viewModel.getPublicSettleBankName();
                    }
                    updateRegistration(12, viewModelPublicSettleBankName);


                    if (viewModelPublicSettleBankName != null) {
                        // read viewModel.publicSettleBankName.get()
                        viewModelPublicSettleBankNameGet = viewModelPublicSettleBankName.get();
                    }
            }

            // The address text uses slot 13.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleAddressInfo
                        viewModelSettleAddressInfo = viewModel.getSettleAddressInfo();
                    }
                    updateRegistration(13, viewModelSettleAddressInfo);


                    if (viewModelSettleAddressInfo != null) {
                        // read viewModel.settleAddressInfo.get()
                        viewModelSettleAddressInfoGet = viewModelSettleAddressInfo.get();
                    }
            }

            // The phone number uses slot 14 and is two-way.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settlePhoneNum
                        viewModelSettlePhoneNum = viewModel.getSettlePhoneNum();
                    }
                    updateRegistration(14, viewModelSettlePhoneNum);


                    if (viewModelSettlePhoneNum != null) {
                        // read viewModel.settlePhoneNum.get()
                        viewModelSettlePhoneNumGet = viewModelSettlePhoneNum.get();
                    }
            }

            // The public licence section's visibility uses slot 15.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettlelicLayoutVisibilityStatus
                        viewModelPublicSettlelicLayoutVisibilityStatus = viewModel.getPublicSettlelicLayoutVisibilityStatus();
                    }
                    updateRegistration(15, viewModelPublicSettlelicLayoutVisibilityStatus);


                    if (viewModelPublicSettlelicLayoutVisibilityStatus != null) {
                        // read viewModel.publicSettlelicLayoutVisibilityStatus.get()
                        viewModelPublicSettlelicLayoutVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPublicSettlelicLayoutVisibilityStatus.get());
                    }
            }

            // Mask 0x70000 is bit 16 plus bits 17 and 18, for publicSettlePhotoText.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publicSettlePhotoText
                        viewModelPublicSettlePhotoText = viewModel.getPublicSettlePhotoText();
                    }
                    updateRegistration(16, viewModelPublicSettlePhotoText);


                    if (viewModelPublicSettlePhotoText != null) {
                        // read viewModel.publicSettlePhotoText.get()
                        viewModelPublicSettlePhotoTextGet = viewModelPublicSettlePhotoText.get();
                    }
            }
        }
        // Writing phase: only the views whose bits are set are touched.
        if ((dirtyFlags & 0x60001L) != 0) {

            // One-way binding: the checked state goes into the radio button, and nothing here
            // copies a tap back into privateSettleIsCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPrivateSettle, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivateSettleIsCheckGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // The same one-way checked binding for radioPublicSettle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPublicSettle, androidxDatabindingViewDataBindingSafeUnboxViewModelPublicSettleIsCheckGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // setVisibility takes the unboxed int as it is, for example 8 for View.GONE.
            this.privateSettleLayout.setVisibility(viewModelPrivateSettleVisibilityStatusGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // Display-only text without a watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateSettleNameView, viewModelPrivateSettleNameGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // Display-only as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privateSettleIdCardNumView, viewModelPrivateSettleIdCardNumGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Writes privateSettleNum into editCardUpside; when the value equals what was just
            // typed, setText leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardUpside, viewModelPrivateSettleNumGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.privateSettleBankLayout.setVisibility(viewModelPrivateSettleBankVisibilityStatusGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // textChooseBank shows privateSettleBankName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChooseBank, viewModelPrivateSettleBankNameGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // The private and public sections each have their own visibility field, so they are
            // not coupled here.
            this.publicSettleLayout.setVisibility(viewModelPublicSettleVisibilityStatusGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // publicSettleNameView shows publicSettleName, and its watcher writes typed text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicSettleNameView, viewModelPublicSettleNameGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // publicSettleNumView shows publicSettleNum, and its watcher writes typed text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicSettleNumView, viewModelPublicSettleNumGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // The public bank section's visibility.
            this.publicSettleBankLayout.setVisibility(viewModelPublicSettleBankVisibilityStatusGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // textChooseBankPublic shows publicSettleBankName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChooseBankPublic, viewModelPublicSettleBankNameGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // textChooseArea shows settleAddressInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChooseArea, viewModelSettleAddressInfoGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // settlePhoneNumView shows settlePhoneNum, and its watcher writes typed text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settlePhoneNumView, viewModelSettlePhoneNumGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // The public licence section's visibility.
            this.publicSettlelicLayout.setVisibility(viewModelPublicSettlelicLayoutVisibilityStatusGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // textUploadAccountOpenPermission shows publicSettlePhotoText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUploadAccountOpenPermission, viewModelPublicSettlePhotoTextGet);
        }
        // Only bit 18 gates this block, so the watchers are attached on the first pass and after
        // each invalidateAll, not on setViewModel; the same listener objects are passed each time.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Only the inverse listener is passed; the three nulls mean no before, on or after
            // text callbacks of the caller's own.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCardUpside, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCardUpsideandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publicSettleNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publicSettleNameViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publicSettleNumView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, publicSettleNumViewandroidTextAttrChanged);
            // Four inputs in all are two-way: editCardUpside, publicSettleNameView,
            // publicSettleNumView and settlePhoneNumView.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settlePhoneNumView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settlePhoneNumViewandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.privateSettleIsCheck
        flag 1 (0x2L): viewModel.publicSettleIsCheck
        flag 2 (0x4L): viewModel.privateSettleVisibilityStatus
        flag 3 (0x8L): viewModel.privateSettleName
        flag 4 (0x10L): viewModel.privateSettleIdCardNum
        flag 5 (0x20L): viewModel.privateSettleNum
        flag 6 (0x40L): viewModel.privateSettleBankVisibilityStatus
        flag 7 (0x80L): viewModel.privateSettleBankName
        flag 8 (0x100L): viewModel.publicSettleVisibilityStatus
        flag 9 (0x200L): viewModel.publicSettleName
        flag 10 (0x400L): viewModel.publicSettleNum
        flag 11 (0x800L): viewModel.publicSettleBankVisibilityStatus
        flag 12 (0x1000L): viewModel.publicSettleBankName
        flag 13 (0x2000L): viewModel.settleAddressInfo
        flag 14 (0x4000L): viewModel.settlePhoneNum
        flag 15 (0x8000L): viewModel.publicSettlelicLayoutVisibilityStatus
        flag 16 (0x10000L): viewModel.publicSettlePhotoText
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
