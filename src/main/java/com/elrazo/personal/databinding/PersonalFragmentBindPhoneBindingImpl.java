/*
 * Keeps the image code input of a phone change layout in step with the view model, in both
 * directions. setVm stores the model and flags a rebind. executeBindings then reads vm.imagecode,
 * registers it for change tracking and writes its value into the input. The inverse listener
 * copies typed text back into the same field. Bits in mDirtyFlags, set under the object lock by
 * setVm, invalidateAll and onChangeVmImagecode, decide which parts executeBindings refreshes, and
 * executeBindings clears them at the start of each pass.
 */
package com.elrazo.personal.databinding;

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

import com.elrazo.personal.BR;
import com.elrazo.personal.R;
import com.elrazo.personal.fragment.PersonalVM;

/**
 * Phone change binding: the image code input (index 1, tagged binding_1) is bound both ways to
 * vm.imagecode; the other views are mapped by id.
 */
public class PersonalFragmentBindPhoneBindingImpl extends PersonalFragmentBindPhoneBinding {

    /**
     * No layouts are included, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and the constructor's casts
        // read those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.et_newphone, 3);
        sViewsWithIds.put(R.id.img_verify, 4);
        sViewsWithIds.put(R.id.et_check_code, 5);
        sViewsWithIds.put(R.id.btn_get_code, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to the setup bit 0x4.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change once executeBindings has installed the watcher; with no view
        // model or no imagecode field, the typed text is dropped rather than stored.
        @Override
        public void onChange() {
            // writes the entered text back to vm.imagecode
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            PersonalVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmImagecode = vm.getImagecode();
                if (vmImagecode != null) {
                    vmImagecode.set(text);
                }
            }
        }
    };

    public PersonalFragmentBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers the root at index 0, the tagged input at 1 and the six
        // id-mapped views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PersonalFragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: vm.imagecode, local field id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.elrazo.views.TitleBar) bindings[2]
                , (android.widget.EditText) bindings[1]
        );
        // The layout tags only serve mapBindings in finding views, so they are cleared once the
        // views are in hand.
        this.phoneInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x4, so that pass both sets the input text and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits, but 0x4 lies inside the 0x7
            // mask, so the text refresh still runs alongside the watcher setup.
            mDirtyFlags = 0x4L;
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
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // can tell it was not accepted.
        if (BR.vm == variableId) {
            setVm((PersonalVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable PersonalVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 alone triggers the text refresh in executeBindings but not a second watcher
            // install.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // notifyPropertyChanged tells observers of this binding that vm changed; requestRebind
        // then schedules executeBindings to read the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the vm.imagecode registration made in executeBindings; any
                // other id is untracked and reports no change.
                return onChangeVmImagecode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmImagecode(ObservableField<String> VmImagecode, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new imagecode value sets bit 0x1;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmImagecode = null;
        String vmImagecodeGet = null;
        PersonalVM vm = mVm;

        // For example, after setVm the bits are 0x2: 0x2 & 0x7 is nonzero, so the text is
        // refreshed, while 0x2 & 0x4 is zero, so the existing watcher is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.imagecode
                vmImagecode = vm.getImagecode();
            }
            // Registering even a null field removes the listener from any field tracked before, so
            // a replaced view model stops driving this input.
            updateRegistration(0, vmImagecode);
            if (vmImagecode != null) {
                // read vm.imagecode.get()
                vmImagecodeGet = vmImagecode.get();
            }
            // With no view model or no field, vmImagecodeGet stays null and null is what is passed
            // for the input text.
            TextViewBindingAdapter.setText(this.phoneInput, vmImagecodeGet);
        }
        // Only invalidateAll sets 0x4, so the watcher that carries the inverse listener is
        // attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneInputandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.imagecode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
