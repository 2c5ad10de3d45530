/*
 * Keeps the settlement-info form's views and a MerchantChangeSettleInfoViewModel's eight
 * ObservableField<String> values in step in both directions. In the model-to-view direction,
 * setViewModel or a field notification ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those flags, re-reads only the fields whose bits are
 * set, registers on them, and pushes their strings into the views. In the view-to-model direction,
 * the first full bind installs a text watcher on each of the eight views, and every edit runs an
 * InverseBindingListener that copies the view's text into the matching field. mDirtyFlags, guarded
 * by synchronized(this), is shared by all these paths.
 */
package com.elrazo.merc_change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrazo.merc_change.BR;
import com.elrazo.merc_change.R;
import com.elrazo.merc_change.settleinfo.MerchantChangeSettleInfoViewModel;
import com.elrazo.views.TitleBar;

/**
 * Binds eight text views to the view model; the title bar, photo image and submit button are only
 * handed to the parent class, with no data bound to them.
 */
public class FragmentMerchantchangeSettleinfoBindingImpl extends FragmentMerchantchangeSettleinfoBinding  {

    /**
     * Set to null in the static block, which tells mapBindings there are no included layouts to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives array slots to views that carry an id but no binding expression. Slot 0 is the root
     * and slots 1 to 8 hold the eight bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9, 10 and 11 come after the root and the eight bound views, so the array size of
        // 12 passed to mapBindings must stay one above the highest slot.
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.iv_take_photo, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etBankAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in bankAddressView and copies the current text into
        // viewModel.bankAddress. It does nothing if the view model or that field is null, so text
        // typed before a model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAddress
            String etBankAddressandroidTextAttrChanged = TextViewBindingAdapter.getTextString(bankAddressView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBankAddress()
            ObservableField<String> viewModelBankAddress = null;
            // viewModel.getBankAddress() != null
            boolean viewModelBankAddressJavaLangObjectNull = false;



            // Reads mViewModel once into a local, so the null check and the later call both act on
            // the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankAddress = viewModel.getBankAddress();

                viewModelBankAddressJavaLangObjectNull = (viewModelBankAddress) != (null);
                if (viewModelBankAddressJavaLangObjectNull) {




                    // Setting the field notifies with BR._all, which sets bit 0x20 and schedules a
                    // pass. That pass writes back the same text, so TextViewBindingAdapter.setText
                    // leaves the view as it is and the watcher is not fired again.
                    viewModelBankAddress.set(((String) (etBankAddressandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern as above for bankCardNumView and viewModel.bankCardNum, whose dirty bit is 0x8.
     */
    private InverseBindingListener etBankAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNum
            String etBankAccountandroidTextAttrChanged = TextViewBindingAdapter.getTextString(bankCardNumView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBankCardNum()
            ObservableField<String> viewModelBankCardNum = null;
            // viewModel.getBankCardNum() != null
            boolean viewModelBankCardNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankCardNum = viewModel.getBankCardNum();

                viewModelBankCardNumJavaLangObjectNull = (viewModelBankCardNum) != (null);
                if (viewModelBankCardNumJavaLangObjectNull) {




                    viewModelBankCardNum.set(((String) (etBankAccountandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for bankNameView and viewModel.bankName, whose dirty bit is 0x2.
     */
    private InverseBindingListener etBankNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName
            String etBankNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(bankNameView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBankName()
            ObservableField<String> viewModelBankName = null;
            // viewModel.getBankName() != null
            boolean viewModelBankNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankName = viewModel.getBankName();

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName.set(((String) (etBankNameandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for bankPhoneNumView and viewModel.bankPhoneNum, whose dirty bit is 0x4.
     */
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankPhoneNum
            String etPhoneNumandroidTextAttrChanged = TextViewBindingAdapter.getTextString(bankPhoneNumView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBankPhoneNum()
            ObservableField<String> viewModelBankPhoneNum = null;
            // viewModel.getBankPhoneNum() != null
            boolean viewModelBankPhoneNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBankPhoneNum = viewModel.getBankPhoneNum();

                viewModelBankPhoneNumJavaLangObjectNull = (viewModelBankPhoneNum) != (null);
                if (viewModelBankPhoneNumJavaLangObjectNull) {




                    viewModelBankPhoneNum.set(((String) (etPhoneNumandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for accountNameView and viewModel.acountName, whose dirty bit is 0x10.
     */
    private InverseBindingListener etSettleUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acountName
            String etSettleUsernameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(accountNameView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAcountName()
            ObservableField<String> viewModelAcountName = null;
            // viewModel.getAcountName() != null
            boolean viewModelAcountNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAcountName = viewModel.getAcountName();

                viewModelAcountNameJavaLangObjectNull = (viewModelAcountName) != (null);
                if (viewModelAcountNameJavaLangObjectNull) {




                    viewModelAcountName.set(((String) (etSettleUsernameandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for merchantNumView and viewModel.merchantNum, whose dirty bit is 0x1. This
     * view is typed as a TextView, yet changes to its text are still copied back.
     */
    private InverseBindingListener tvChaseMerchantNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantNum
            String tvChaseMerchantNumberandroidTextAttrChanged = TextViewBindingAdapter.getTextString(merchantNumView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMerchantNum()
            ObservableField<String> viewModelMerchantNum = null;
            // viewModel.getMerchantNum() != null
            boolean viewModelMerchantNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMerchantNum = viewModel.getMerchantNum();

                viewModelMerchantNumJavaLangObjectNull = (viewModelMerchantNum) != (null);
                if (viewModelMerchantNumJavaLangObjectNull) {




                    viewModelMerchantNum.set(((String) (tvChaseMerchantNumberandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for merchantNameView and viewModel.merchantName, whose dirty bit is 0x80.
     */
    private InverseBindingListener tvChaseMerchantNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantName
            String tvChaseMerchantNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(merchantNameView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMerchantName()
            ObservableField<String> viewModelMerchantName = null;
            // viewModel.getMerchantName() != null
            boolean viewModelMerchantNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMerchantName = viewModel.getMerchantName();

                viewModelMerchantNameJavaLangObjectNull = (viewModelMerchantName) != (null);
                if (viewModelMerchantNameJavaLangObjectNull) {




                    viewModelMerchantName.set(((String) (tvChaseMerchantNameandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same pattern for idCardNumView and viewModel.idCardNum, whose dirty bit is 0x40.
     */
    private InverseBindingListener tvChaseIdCardlandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNum
            String tvChaseIdCardlandroidTextAttrChanged = TextViewBindingAdapter.getTextString(idCardNumView);
            // viewModel
            MerchantChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIdCardNum()
            ObservableField<String> viewModelIdCardNum = null;
            // viewModel.getIdCardNum() != null
            boolean viewModelIdCardNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIdCardNum = viewModel.getIdCardNum();

                viewModelIdCardNumJavaLangObjectNull = (viewModelIdCardNum) != (null);
                if (viewModelIdCardNumJavaLangObjectNull) {




                    viewModelIdCardNum.set(((String) (tvChaseIdCardlandroidTextAttrChanged)));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 12-slot array with the root, the eight tagged views
     * and the three id-only views, then passes that array to the private constructor.
     */
    public FragmentMerchantchangeSettleinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantchangeSettleinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one for each local field id from 0 to 7 that
        // updateRegistration and onFieldChange use. Each cast must match the view type in its
        // slot, and the argument order must match the parent's constructor.
        super(bindingComponent, root, 8
            , (Button) bindings[11]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (EditText) bindings[8]
            , (ImageView) bindings[10]
            , (TitleBar) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clearing each bound view's tag removes the marker through which mapBindings found it.
        this.bankAddressView.setTag(null);
        this.bankCardNumView.setTag(null);
        this.accountNameView.setTag(null);
        this.bankPhoneNumView.setTag(null);
        this.bankNameView.setTag(null);
        this.idCardNumView.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept here so that its tag can be cleared as well.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantNameView.setTag(null);
        this.merchantNumView.setTag(null);
        // Links the root view to this binding, so a lookup from that view returns this instance.
        setRootTag(root);
        // Must run last. It sets the full-rebind bit, so the first executeBindings fills every
        // view and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of ORing it in, which drops any other pending bits. Nothing is lost,
     * because every mask in executeBindings includes 0x200, so all eight fields are read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings and does not run it here.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example after setViewModel and before the scheduled
     * pass runs; executeBindings clears the flags.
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
     * Accepts only BR.viewModel. Any other id returns false and changes no state. A non-null
     * object of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MerchantChangeSettleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then drops the listeners on all eight fields and sets the
     * text of every bound view to null.
     */
    public void setViewModel(@Nullable MerchantChangeSettleInfoViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass requested below sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every per-field mask from 0x301 to 0x380, so a new model
            // re-reads and re-registers all eight fields. It does not reinstall the text watchers,
            // which depend on 0x200 alone.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel variable has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered field notifies. localFieldId is the slot given to
     * updateRegistration, from 0 for merchantNum through 7 for merchantName. Returning true makes
     * the binding schedule a rebind; false, which also covers any slot above 7, ignores the
     * notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMerchantNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankPhoneNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankCardNum((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAcountName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankAddress((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIdCardNum((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelMerchantName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 owns bit 0x1, which mask 0x301 in executeBindings checks.
     */
    private boolean onChangeViewModelMerchantNum(ObservableField<String> ViewModelMerchantNum, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty. Any other property id
        // is ignored and returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 ORs in bit 0x2, so bits already pending for other fields stay set until the next
     * pass.
     */
    private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 owns bit 0x4, which mask 0x304 checks.
     */
    private boolean onChangeViewModelBankPhoneNum(ObservableField<String> ViewModelBankPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 owns bit 0x8, which mask 0x308 checks.
     */
    private boolean onChangeViewModelBankCardNum(ObservableField<String> ViewModelBankCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 owns bit 0x10, which mask 0x310 checks.
     */
    private boolean onChangeViewModelAcountName(ObservableField<String> ViewModelAcountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 owns bit 0x20, which mask 0x320 checks.
     */
    private boolean onChangeViewModelBankAddress(ObservableField<String> ViewModelBankAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 owns bit 0x40, which mask 0x340 checks.
     */
    private boolean onChangeViewModelIdCardNum(ObservableField<String> ViewModelIdCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 owns bit 0x80, which mask 0x380 checks.
     */
    private boolean onChangeViewModelMerchantName(ObservableField<String> ViewModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field k owns bit 1<<k, and its mask adds 0x100 for a new model and 0x200 for a full rebind;
     * for field 1 that gives 0x2|0x100|0x200 = 0x302. For example, typing in bankNameView sets
     * bankName and onFieldChange sets 0x2. This pass then sees dirtyFlags equal to 0x2, only the
     * 0x302 blocks match, and so only bankName is read and only bankNameView is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A notice that arrives
        // during the pass then sets a fresh bit and causes another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelMerchantNum = null;
        String viewModelMerchantNumGet = null;
        ObservableField<String> viewModelBankName = null;
        ObservableField<String> viewModelBankPhoneNum = null;
        ObservableField<String> viewModelBankCardNum = null;
        ObservableField<String> viewModelAcountName = null;
        ObservableField<String> viewModelBankAddress = null;
        String viewModelBankAddressGet = null;
        String viewModelBankNameGet = null;
        String viewModelIdCardNumGet = null;
        ObservableField<String> viewModelIdCardNum = null;
        ObservableField<String> viewModelMerchantName = null;
        // Read once here; every block below uses this local, so a single pass works with a single
        // model.
        MerchantChangeSettleInfoViewModel viewModel = mViewModel;
        String viewModelBankCardNumGet = null;
        String viewModelBankPhoneNumGet = null;
        String viewModelMerchantNameGet = null;
        String viewModelAcountNameGet = null;

        // 0x3ff covers all ten bits. If none is set, all reads are skipped and every write below,
        // each gated by a subset of these bits, is skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null model this local stays null, so updateRegistration drops the old
                    // listener and the view is given null text.
                    if (viewModel != null) {
                        // read viewModel.merchantNum
                        viewModelMerchantNum = viewModel.getMerchantNum();
                    }
                    // Listens to the current merchantNum field in slot 0, in place of any field
                    // object previously held there, so a replaced field is observed from this
                    // point on.
                    updateRegistration(0, viewModelMerchantNum);

                if (viewModelMerchantNum != null) {
                    // read viewModel.merchantNum.get()
                    viewModelMerchantNumGet = viewModelMerchantNum.get();
                }
            }
            // Bank name goes through the same read, register and get steps, on slot 1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    updateRegistration(1, viewModelBankName);

                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
            }
            // Bank phone number uses the same steps on slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankPhoneNum
                        viewModelBankPhoneNum = viewModel.getBankPhoneNum();
                    }
                    updateRegistration(2, viewModelBankPhoneNum);

                if (viewModelBankPhoneNum != null) {
                    // read viewModel.bankPhoneNum.get()
                    viewModelBankPhoneNumGet = viewModelBankPhoneNum.get();
                }
            }
            // Bank card number uses the same steps on slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNum
                        viewModelBankCardNum = viewModel.getBankCardNum();
                    }
                    updateRegistration(3, viewModelBankCardNum);

                if (viewModelBankCardNum != null) {
                    // read viewModel.bankCardNum.get()
                    viewModelBankCardNumGet = viewModelBankCardNum.get();
                }
            }
            // Account name uses the same steps on slot 4.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acountName
                        viewModelAcountName = viewModel.getAcountName();
                    }
                    updateRegistration(4, viewModelAcountName);

                if (viewModelAcountName != null) {
                    // read viewModel.acountName.get()
                    viewModelAcountNameGet = viewModelAcountName.get();
                }
            }
            // Bank address uses the same steps on slot 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAddress
                        viewModelBankAddress = viewModel.getBankAddress();
                    }
                    updateRegistration(5, viewModelBankAddress);

                if (viewModelBankAddress != null) {
                    // read viewModel.bankAddress.get()
                    viewModelBankAddressGet = viewModelBankAddress.get();
                }
            }
            // ID card number uses the same steps on slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardNum
                        viewModelIdCardNum = viewModel.getIdCardNum();
                    }
                    updateRegistration(6, viewModelIdCardNum);

                if (viewModelIdCardNum != null) {
                    // read viewModel.idCardNum.get()
                    viewModelIdCardNumGet = viewModelIdCardNum.get();
                }
            }
            // Merchant name uses the same steps on slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.merchantName
                        viewModelMerchantName = viewModel.getMerchantName();
                    }
                    updateRegistration(7, viewModelMerchantName);

                if (viewModelMerchantName != null) {
                    // read viewModel.merchantName.get()
                    viewModelMerchantNameGet = viewModelMerchantName.get();
                }
            }
        }
        // View writes happen only after all reads. Each write is gated by the same mask as its
        // read, so a view is written only when its value was read in this pass.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.bankCardNumView, viewModelBankCardNumGet);
        }
        // The watchers are installed only on a full rebind, when 0x200 was set by invalidateAll.
        // The adapter removes a watcher it attached earlier before adding the new one, so calling
        // invalidateAll again does not stack them.
        if ((dirtyFlags & 0x200L) != 0) {
            // The before and on-change hooks are null; only the after-change hook is used, and it
            // calls the InverseBindingListener that copies the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.bankAddressView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankCardNumView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSettleUsernameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankPhoneNumView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idCardNumView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvChaseIdCardlandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.merchantNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvChaseMerchantNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.merchantNumView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvChaseMerchantNumberandroidTextAttrChanged);
        }
        // setText compares the new text with what the view already shows and returns early when
        // they match, which keeps user edits from being overwritten by their own echo.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.idCardNumView, viewModelIdCardNumGet);
        }
        // Merchant name is written only when bit 0x80, 0x100 or 0x200 was pending.
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.merchantNameView, viewModelMerchantNameGet);
        }
        // Merchant number is written under mask 0x301, the same mask that guarded its read.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.merchantNumView, viewModelMerchantNumGet);
        }
        // Account name is written under 0x310. A null model clears the text here instead of
        // leaving the old value.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameView, viewModelAcountNameGet);
        }
        // Bank phone number is written under 0x304.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.bankPhoneNumView, viewModelBankPhoneNumGet);
        }
        // Bank name is written under 0x302, as in the worked example at the top of this method.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameView, viewModelBankNameGet);
        }
        // Bank address is written under 0x320; each of these writes touches a different view.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.bankAddressView, viewModelBankAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
