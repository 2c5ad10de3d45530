/*
 * Binds a merchant form to a MerchantWithAuthOpenTsViewmodel. Seven views show the model's string
 * fields, the bank card and phone inputs follow editEnable, and tvButton follows buttonCanClick.
 * Each of the nine observable fields owns one dirty bit and one observer slot from 0 to 8, while a
 * new model owns bit 0x200 and a full invalidation owns 0x400. executeBindings takes the bits
 * under the lock, re-reads and re-observes only the fields whose mask matches, then updates only
 * the matching views. Five inverse listeners, attached on full invalidations, copy edits back into
 * their string fields, closing a two-way loop.
 */
package com.elrazo.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrazo.common.BR;
import com.elrazo.common.R;
import com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel;

public class FragmentMerchantopentsBindingImpl extends FragmentMerchantopentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression get fixed indices 8 to 13 here. Indices 1 to 7 are the
        // bound views, located by their tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 8);
        sViewsWithIds.put(R.id.image_scan_card, 9);
        sViewsWithIds.put(R.id.text_img_verifty, 10);
        sViewsWithIds.put(R.id.img_verify, 11);
        sViewsWithIds.put(R.id.text_merchant_no_desc, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Copies tvButton's text into buttonStr when both the current model and its buttonStr exist;
     * otherwise the edit is kept only in the view. The set fires onButtonStrChanged and raises bit
     * 0x4. The following pass writes the same text back, which the text adapter skips because it
     * already matches, so the loop ends there.
     */
    private InverseBindingListener buttonStrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonStr.get()
            //         is viewModel.buttonStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvButton);
            // viewModel
            com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel viewModel = FragmentMerchantopentsBindingImpl.this.viewModel;
            // viewModel.buttonStr
            androidx.databinding.ObservableField<java.lang.String> viewModelButtonStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.buttonStr != null
            boolean viewModelButtonStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelButtonStr = viewModel.getButtonStr();

                viewModelButtonStrJavaLangObjectNull = (viewModelButtonStr) != (null);
                if (viewModelButtonStrJavaLangObjectNull) {




                    viewModelButtonStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etBankCardNum into bankCardNum. The set raises bit 0x10 through slot 4, and
     * the next pass refreshes only that input's text.
     */
    private InverseBindingListener bankCardNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNum.get()
            //         is viewModel.bankCardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardNum);
            // viewModel
            com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel viewModel = FragmentMerchantopentsBindingImpl.this.viewModel;
            // viewModel.bankCardNum
            androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankCardNum != null
            boolean viewModelBankCardNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankCardNum = viewModel.getBankCardNum();

                viewModelBankCardNumJavaLangObjectNull = (viewModelBankCardNum) != (null);
                if (viewModelBankCardNumJavaLangObjectNull) {




                    viewModelBankCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etImageCode into imagecode, raising bit 0x1 through slot 0.
     */
    private InverseBindingListener imageCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imagecode.get()
            //         is viewModel.imagecode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImageCode);
            // viewModel
            com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel viewModel = FragmentMerchantopentsBindingImpl.this.viewModel;
            // viewModel.imagecode
            androidx.databinding.ObservableField<java.lang.String> viewModelImagecode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.imagecode != null
            boolean viewModelImagecodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelImagecode = viewModel.getImagecode();

                viewModelImagecodeJavaLangObjectNull = (viewModelImagecode) != (null);
                if (viewModelImagecodeJavaLangObjectNull) {




                    viewModelImagecode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etCheckCode into checkCode, raising bit 0x2 through slot 1.
     */
    private InverseBindingListener checkCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkCode.get()
            //         is viewModel.checkCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckCode);
            // viewModel
            com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel viewModel = FragmentMerchantopentsBindingImpl.this.viewModel;
            // viewModel.checkCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkCode != null
            boolean viewModelCheckCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckCode = viewModel.getCheckCode();

                viewModelCheckCodeJavaLangObjectNull = (viewModelCheckCode) != (null);
                if (viewModelCheckCodeJavaLangObjectNull) {




                    viewModelCheckCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etBankPhone into bankPhone, raising bit 0x80 through slot 7. With no model
     * set, the typed number stays in the view only.
     */
    private InverseBindingListener bankPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankPhone.get()
            //         is viewModel.bankPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankPhone);
            // viewModel
            com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel viewModel = FragmentMerchantopentsBindingImpl.this.viewModel;
            // viewModel.bankPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelBankPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankPhone != null
            boolean viewModelBankPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankPhone = viewModel.getBankPhone();

                viewModelBankPhoneJavaLangObjectNull = (viewModelBankPhone) != (null);
                if (viewModelBankPhoneJavaLangObjectNull) {




                    viewModelBankPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMerchantopentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root LinearLayout, 1 to 7 the bound views and 8 to 13 the views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantopentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observer slots, one per observable field read in executeBindings.
        // The casts must follow the parent constructor's parameter order; for example, index 5
        // becomes tvButton, index 1 tvRealName and index 7 etCheckCode.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[13]
            , (TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.elrazo.views.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the mapping tags from each bound view and then from the root.
        this.tvButton.setTag(null);
        this.etBankCardNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIdCardNo.setTag(null);
        this.tvRealName.setTag(null);
        this.etImageCode.setTag(null);
        this.etCheckCode.setTag(null);
        this.etBankPhone.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x400. That bit matches every mask in
        // executeBindings, so the first pass fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 alone is enough because every section mask includes that bit.
                // Any pending field bits are discarded, since the full pass covers them.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised a moment ago by a field change or an
        // inverse listener.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the merchantOpenTsVm id is handled. Other ids change nothing and return false.
        if (BR.merchantOpenTsVm == variableId) {
            setViewModel((MerchantWithAuthOpenTsViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MerchantWithAuthOpenTsViewmodel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every field mask from 0x601 to 0x700, so swapping the model re-reads
            // all nine fields and moves each observer to the new model's fields. It does not
            // reattach listeners, since 0x400 is not set. A null model binds null text and false
            // enabled states.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.merchantOpenTsVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these case numbers must match
        // those calls. They run in order from 0 (imagecode) to 8 (buttonCanClick); renumbering one
        // side without the other routes a change to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onImageCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCheckCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onButtonStrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEditEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onBankCardNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRealNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onIdCardNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onBankPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onButtonCanClickChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onImageCodeChanged(androidx.databinding.ObservableField<java.lang.String> ImageCode, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id sets bit 0x1. Returning true
        // makes the base class schedule a rebind. Each handler below follows the same rule with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is checked by mask 0x602, which re-reads checkCode and rewrites etCheckCode.
     */
    private boolean onCheckCodeChanged(androidx.databinding.ObservableField<java.lang.String> CheckCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is checked by mask 0x604, which re-reads buttonStr and rewrites tvButton's text. It
     * leaves tvButton's enabled state alone.
     */
    private boolean onButtonStrChanged(androidx.databinding.ObservableField<java.lang.String> ButtonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x608, which sets the enabled state of both etBankCardNum and etBankPhone
     * from one value.
     */
    private boolean onEditEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> EditEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x610, which rewrites only etBankCardNum's text.
     */
    private boolean onBankCardNumChanged(androidx.databinding.ObservableField<java.lang.String> BankCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x620. tvRealName has no inverse listener, so this path runs one way
     * only.
     */
    private boolean onRealNameChanged(androidx.databinding.ObservableField<java.lang.String> RealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x640 and refreshes tvIdCardNo, which is also written one way only.
     */
    private boolean onIdCardNoChanged(androidx.databinding.ObservableField<java.lang.String> IdCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x680, which rewrites etBankPhone's text without touching its enabled
     * state.
     */
    private boolean onBankPhoneChanged(androidx.databinding.ObservableField<java.lang.String> BankPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x700 and changes only tvButton's enabled state.
     */
    private boolean onButtonCanClickChanged(androidx.databinding.ObservableField<java.lang.Boolean> ButtonCanClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits raised during this pass schedule a
            // new pass instead of being lost. An inverse listener firing on setText is one source
            // of such bits.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelImageCodeGet = null;
        java.lang.String viewModelButtonStrGet = null;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelBankCardNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardNo = null;
        java.lang.Boolean viewModelButtonCanClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonStr = null;
        java.lang.String viewModelIdCardNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImagecode = null;
        java.lang.Boolean viewModelEditEnableGet = null;
        java.lang.String viewModelCheckCodeGet = null;
        boolean viewModelButtonCanClickJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelBankPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankPhone = null;
        boolean viewModelEditEnableJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonCanClick = null;
        com.elrazo.common.opents.MerchantWithAuthOpenTsViewmodel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNum = null;

        // 0x7ff covers all eleven bits. Each inner section then tests its own bit plus 0x600 for
        // model swap and full invalidation. For example, a lone checkCode change (0x2) passes only
        // the 0x602 test, so just checkCode is re-read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imagecode
                        viewModelImagecode = viewModel.getImagecode();
                    }

                    // Moves observer slot 0 to the current imagecode field, or clears it when
                    // there is none. A replaced model's field then stops raising bit 0x1.
                    updateRegistration(0, viewModelImagecode);


                    if (viewModelImagecode != null) {
                        // read ViewModel.imagecode.get()
                        viewModelImageCodeGet = viewModelImagecode.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checkCode
                        viewModelCheckCode = viewModel.getCheckCode();
                    }

                    updateRegistration(1, viewModelCheckCode);


                    if (viewModelCheckCode != null) {
                        // read ViewModel.checkCode.get()
                        viewModelCheckCodeGet = viewModelCheckCode.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buttonStr
                        viewModelButtonStr = viewModel.getButtonStr();
                    }

                    updateRegistration(2, viewModelButtonStr);


                    if (viewModelButtonStr != null) {
                        // read ViewModel.buttonStr.get()
                        viewModelButtonStrGet = viewModelButtonStr.get();
                    }
            }
            // The safeUnbox below turns a null or missing editEnable into false. With no model,
            // both bank inputs end up disabled.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.editEnable
                        viewModelEditEnable = viewModel.getEditEnable();
                    }

                    updateRegistration(3, viewModelEditEnable);


                    if (viewModelEditEnable != null) {
                        // read ViewModel.editEnable.get()
                        viewModelEditEnableGet = viewModelEditEnable.get();
                    }


                    // read safe {ViewModel.editEnable.get()}
                    viewModelEditEnableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditEnableGet);
            }
            // Re-reads bankCardNum and re-observes it in slot 4. The same read, register and get
            // order repeats for realName, idCardNo and bankPhone below.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bankCardNum
                        viewModelBankCardNum = viewModel.getBankCardNum();
                    }

                    updateRegistration(4, viewModelBankCardNum);


                    if (viewModelBankCardNum != null) {
                        // read ViewModel.bankCardNum.get()
                        viewModelBankCardNumGet = viewModelBankCardNum.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.realName
                        viewModelRealName = viewModel.getRealName();
                    }

                    updateRegistration(5, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read ViewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.idCardNo
                        viewModelIdCardNo = viewModel.getIdCardNo();
                    }

                    updateRegistration(6, viewModelIdCardNo);


                    if (viewModelIdCardNo != null) {
                        // read ViewModel.idCardNo.get()
                        viewModelIdCardNoGet = viewModelIdCardNo.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bankPhone
                        viewModelBankPhone = viewModel.getBankPhone();
                    }

                    updateRegistration(7, viewModelBankPhone);


                    if (viewModelBankPhone != null) {
                        // read ViewModel.bankPhone.get()
                        viewModelBankPhoneGet = viewModelBankPhone.get();
                    }
            }
            // As with editEnable, a null or missing buttonCanClick unboxes to false and disables
            // tvButton.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buttonCanClick
                        viewModelButtonCanClick = viewModel.getButtonCanClick();
                    }

                    updateRegistration(8, viewModelButtonCanClick);


                    if (viewModelButtonCanClick != null) {
                        // read ViewModel.buttonCanClick.get()
                        viewModelButtonCanClickGet = viewModelButtonCanClick.get();
                    }


                    // read safe {ViewModel.buttonCanClick.get()}
                    viewModelButtonCanClickJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonCanClickGet);
            }
        }
        // View updates reuse the same masks as the reads above, so each view is touched only when
        // its value was refreshed. Locals from skipped sections stay null, but their views are
        // skipped too.
        if ((dirtyFlags & 0x700L) != 0) {

            this.tvButton.setEnabled(viewModelButtonCanClickJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButton, viewModelButtonStrGet);
        }
        // Listeners are attached only when bit 0x400 is set, meaning the first pass or after
        // invalidateAll. They keep working across model swaps because each one reads the current
        // viewModel field when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, buttonStrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, imageCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankPhoneListener);
        }
        // Only the card number and phone inputs follow editEnable; etImageCode and etCheckCode are
        // left as they are.
        if ((dirtyFlags & 0x608L) != 0) {

            this.etBankCardNum.setEnabled(viewModelEditEnableJavaLangBooleanFalse);
            this.etBankPhone.setEnabled(viewModelEditEnableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardNum, viewModelBankCardNumGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCardNo, viewModelIdCardNoGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, viewModelRealNameGet);
        }
        // The code inputs are refreshed last, each only when its own bit or 0x600 is set. For
        // example, a change in bankPhone alone (0x80) skips both of these.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, viewModelImageCodeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckCode, viewModelCheckCodeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankPhone, viewModelBankPhoneGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagecode
        flag 1 (0x2L): viewModel.checkCode
        flag 2 (0x4L): viewModel.buttonStr
        flag 3 (0x8L): viewModel.editEnable
        flag 4 (0x10L): viewModel.bankCardNum
        flag 5 (0x20L): viewModel.realName
        flag 6 (0x40L): viewModel.idCardNo
        flag 7 (0x80L): viewModel.bankPhone
        flag 8 (0x100L): viewModel.buttonCanClick
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
