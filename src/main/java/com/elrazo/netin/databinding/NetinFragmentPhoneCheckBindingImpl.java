/*
 * Two-way binds phone, check-code and image-code inputs, an agreement check box and a button label
 * to a PhoneCheckVM. executeBindings copies six ObservableField values from the view model into
 * the views, and five InverseBindingListeners copy user edits back. One bitmask, mDirtyFlags, is
 * shared by setVm, the per-field change handlers and executeBindings: writers set bits under the
 * object lock and ask for a rebind, and executeBindings takes and clears the mask, then updates
 * only the views whose bits were set. updateRegistration ties each observable field to a local
 * field id, which is how its changes reach onFieldChange.
 */
package com.elrazo.netin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrazo.netin.R;
import com.elrazo.netin.BR;
import com.elrazo.netin.phonecheck.PhoneCheckVM;

public class NetinFragmentPhoneCheckBindingImpl extends NetinFragmentPhoneCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These numbers are slots in the array mapBindings fills, not dirty flags; they begin at 6
        // because slot 0 is the root and slots 1 to 5 hold the five views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.text_imgverifycode, 7);
        sViewsWithIds.put(R.id.img_verify, 8);
        sViewsWithIds.put(R.id.text_merchant_no_desc, 9);
        sViewsWithIds.put(R.id.ll_checkBox, 10);
        sViewsWithIds.put(R.id.user_service_protocol_btn, 11);
        sViewsWithIds.put(R.id.protocolYinsi, 12);
        sViewsWithIds.put(R.id.bank_card_service_protocol_btn, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, every bit set, and the constructor's invalidateAll then replaces it with 0x80.
     * Bits 0x1 to 0x20 stand for the six view model fields, 0x40 for the vm variable and 0x80 for
     * the pass that attaches listeners.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener buttonTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the button text back to vm.buttonStr
            String text = TextViewBindingAdapter.getTextString(buttonText);
            PhoneCheckVM vm = NetinFragmentPhoneCheckBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> vmButtonStr = vm.getButtonStr();
                if (vmButtonStr != null) {
                    vmButtonStr.set(text);
                }
            }
        }
    };
    /**
     * Runs whenever agreeCheck is toggled, by the user or by setChecked in executeBindings, and
     * stores the new state in vm.ischeck under the same null checks.
     */
    private InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check state back to vm.ischeck
            boolean checked = agreeCheck.isChecked();
            PhoneCheckVM vm = NetinFragmentPhoneCheckBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<Boolean> vmIsCheck = vm.getIscheck();
                if (vmIsCheck != null) {
                    vmIsCheck.set(checked);
                }
            }
        }
    };
    /**
     * Same pattern for the three EditTexts: the current text is read after each change and written
     * to its field only if vm and the field exist.
     */
    private InverseBindingListener checkCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to vm.checkCode
            String text = TextViewBindingAdapter.getTextString(checkCodeInput);
            PhoneCheckVM vm = NetinFragmentPhoneCheckBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> vmCheckCode = vm.getCheckCode();
                if (vmCheckCode != null) {
                    vmCheckCode.set(text);
                }
            }
        }
    };
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to vm.phone
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            PhoneCheckVM vm = NetinFragmentPhoneCheckBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.set(text);
                }
            }
        }
    };
    private InverseBindingListener imageCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to vm.imagecode
            String text = TextViewBindingAdapter.getTextString(imageCodeInput);
            PhoneCheckVM vm = NetinFragmentPhoneCheckBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> vmImageCode = vm.getImagecode();
                if (vmImageCode != null) {
                    vmImageCode.set(text);
                }
            }
        }
    };


    /**
     * mapBindings walks the view tree once and fills a 15-entry array: the root at 0, the
     * expression views at 1 to 5 and the id-only views at 6 to 14.
     */
    public NetinFragmentPhoneCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NetinFragmentPhoneCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, ids 0 to 5, used by updateRegistration and
        // onFieldChange. The superclass takes views in its own parameter order, so slots are
        // passed out of order, e.g. slot 13 first and slot 1 as imageCodeInput.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.elrazo.views.TitleBar) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[11]
        );
        // The expression views carry tags in the layout so mapBindings can find them; those tags
        // are cleared here, and setRootTag links this binding to the root view.
        this.buttonText.setTag(null);
        this.agreeCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkCodeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.imageCodeInput.setTag(null);
        setRootTag(root);
        // 0x80 appears in every branch mask of executeBindings, so this first pass reads every
        // field and writes every view, with nulls while no vm is set; 0x80 is also the only bit
        // that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value that is not a
        // PhoneCheckVM fails the cast.
        if (BR.vm == variableId) {
            setVm((com.elrazo.netin.phonecheck.PhoneCheckVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x40 is in every field branch mask, so the next pass reads all six fields from the new vm
     * and re-registers them; with a null vm each field becomes null and its registration is
     * dropped. notifyPropertyChanged tells observers of this binding that its bindable vm changed
     * before the rebind is requested.
     */
    public void setVm(@Nullable com.elrazo.netin.phonecheck.PhoneCheckVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, 0 for buttonCanClick up to 5 for
        // ischeck. Each handler sets its field's bit and returns true, which makes the framework
        // schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmButtonCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmButtonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmCheckCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmImageCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmButtonCanClick(androidx.databinding.ObservableField<java.lang.Boolean> VmButtonCanClick, int fieldId) {
        // Only BR._all counts: ObservableField.set notifies with that id, so a new value sets 0x1.
        // Any other id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The remaining handlers follow the same rule, each owning the bit for its local field id:
     * 0x2, 0x4, 0x8, 0x10 and 0x20 for ids 1 to 5.
     */
    private boolean onChangeVmButtonStr(androidx.databinding.ObservableField<java.lang.String> VmButtonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCheckCode(androidx.databinding.ObservableField<java.lang.String> VmCheckCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmImageCode(androidx.databinding.ObservableField<java.lang.String> VmImageCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> VmIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared in one locked step, so a change arriving while the views
        // are updated sets new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmButtonCanClick = null;
        java.lang.Boolean vmButtonCanClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmButtonStr = null;
        androidx.databinding.ObservableField<java.lang.String> vmCheckCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageCode = null;
        java.lang.String vmButtonStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsCheck = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.Boolean vmIsCheckGet = null;
        boolean vmIsCheckGetBoolean = false;
        java.lang.String vmCheckCodeGet = null;
        java.lang.String vmPhoneGet = null;
        PhoneCheckVM vm = this.vm;
        java.lang.String vmImageCodeGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its field's bit, 0x40 or 0x80 is set; 0xc1 is 0x80 | 0x40 |
            // 0x1. For example, typing in phoneInput stores into vm.phone, which sets 0x4, so only
            // the 0xc4 block reads phone and only phoneInput is rewritten below.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.buttonCanClick
                    vmButtonCanClick = vm.getButtonCanClick();
                }
                // Registration runs even with a null field, replacing or removing the observer
                // held for id 0, so a field from a replaced view model no longer triggers rebinds.
                updateRegistration(0, vmButtonCanClick);


                if (vmButtonCanClick != null) {
                    // read vm.buttonCanClick.get()
                    vmButtonCanClickGet = vmButtonCanClick.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.buttonStr
                    vmButtonStr = vm.getButtonStr();
                }
                updateRegistration(1, vmButtonStr);


                if (vmButtonStr != null) {
                    // read vm.buttonStr.get()
                    vmButtonStrGet = vmButtonStr.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.checkCode
                    vmCheckCode = vm.getCheckCode();
                }
                updateRegistration(3, vmCheckCode);


                if (vmCheckCode != null) {
                    // read vm.checkCode.get()
                    vmCheckCodeGet = vmCheckCode.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.imagecode
                    vmImageCode = vm.getImagecode();
                }
                updateRegistration(4, vmImageCode);


                if (vmImageCode != null) {
                    // read vm.imagecode.get()
                    vmImageCodeGet = vmImageCode.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.ischeck
                    vmIsCheck = vm.getIscheck();
                }
                updateRegistration(5, vmIsCheck);


                // If vm or ischeck is null, vmIsCheckGet stays null and safeUnbox turns it into
                // false, so the box shows unchecked.
                if (vmIsCheck != null) {
                    // read vm.ischeck.get()
                    vmIsCheckGet = vmIsCheck.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ischeck.get())
                vmIsCheckGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckGet);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to the current text, so a value the
            // inverse listener just stored does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, vmButtonStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null buttonCanClick unboxes to false, so the button stays disabled until the view
            // model supplies true.
            this.buttonText.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmButtonCanClickGet));
        }
        // Listeners are attached only on passes with 0x80; later passes reuse them, and each
        // listener reads this.vm when it fires, so a vm set afterwards is picked up without
        // re-attaching.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buttonText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, buttonTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, checkCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.imageCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, imageCodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // setChecked changes the box only when the state differs, so writing back the value
            // checkListener just stored fires no further change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, vmIsCheckGetBoolean);
        }
        // Each input has its own branch, so a change to one field rewrites only that input.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkCodeInput, vmCheckCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, vmPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCodeInput, vmImageCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.buttonCanClick
        flag 1 (0x2L): vm.buttonStr
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.checkCode
        flag 4 (0x10L): vm.imagecode
        flag 5 (0x20L): vm.ischeck
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
