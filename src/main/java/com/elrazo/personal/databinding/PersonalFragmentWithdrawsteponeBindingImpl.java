/*
 * Binds the withdrawal layout's image code input to PersonalVM.imagecode in both directions.
 * Setting the view model, or a change of the observed field, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, moves the field
 * registration, and copies the field's value into the EditText. On a full rebind it also attaches
 * the text watcher, whose listener writes typed text back into the field. The constructor maps
 * fourteen views and ends with invalidateAll, so the first pass does both steps.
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
 * Withdrawal binding: the image code input (index 1, tagged binding_1) is bound both ways to
 * psdLength.imagecode; the other views are mapped by id.
 */
public class PersonalFragmentWithdrawsteponeBindingImpl extends PersonalFragmentWithdrawsteponeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the bindings index of each view that has an id. Indexes 0 and 1 are the root and
        // the input, which are found by their binding tags, so numbering here starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.img_drawal_bankicon, 3);
        sViewsWithIds.put(R.id.text_drawal_bankname, 4);
        sViewsWithIds.put(R.id.text_drawal_cardnum, 5);
        sViewsWithIds.put(R.id.text_drawal_account, 6);
        sViewsWithIds.put(R.id.btn_drawal_all, 7);
        sViewsWithIds.put(R.id.img_verify, 8);
        sViewsWithIds.put(R.id.text_drawal_inputverify, 9);
        sViewsWithIds.put(R.id.btn_get_verify, 10);
        sViewsWithIds.put(R.id.sendPhonelayout, 11);
        sViewsWithIds.put(R.id.text_drawal_userphone2, 12);
        sViewsWithIds.put(R.id.btn_drawal, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, so any check
     * before then sees pending work.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener editImgVerifyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after every edit made through the watcher. If there is no view model, or it has no
        // imagecode field, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the entered text back to psdLength.imagecode
            String text = TextViewBindingAdapter.getTextString(editImgVerify);
            PersonalVM vm = mPsdLength;
            if (vm != null) {
                ObservableField<String> vmImagecode = vm.getImagecode();
                if (vmImagecode != null) {
                    vmImagecode.set(text);
                }
            }
        }
    };

    public PersonalFragmentWithdrawsteponeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root, the tagged input and the twelve id'd
        // views at indexes 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 is the number of observable fields this binding can register, which covers field id 0
     * used by updateRegistration.
     */
    private PersonalFragmentWithdrawsteponeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: psdLength.imagecode, local field id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (com.elrazo.views.TitleBar) bindings[2]
        );
        // The input's binding tag has served its purpose once bindings is built, so it is cleared,
        // as is the root's below.
        this.editImgVerify.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only 0x4 set, which both fills the input and
        // attaches its watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes both checks in executeBindings:
            // 0x4 & 0x7 is non-zero and 0x4 & 0x4 is non-zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only psdLength is handled. Any other id returns false, telling the caller the variable
        // was not set.
        if (BR.psdLength == variableId) {
            setPsdLength((PersonalVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPsdLength(@Nullable PersonalVM PsdLength) {
        this.mPsdLength = PsdLength;
        synchronized (this) {
            // Marks the view model as changed, so the next pass reads imagecode from the new one
            // and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own psdLength property, then schedules the rebind.
        notifyPropertyChanged(BR.psdLength);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the imagecode ObservableField registered in executeBindings; every
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVmImagecode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmImagecode(ObservableField<String> VmImagecode, int fieldId) {
        // Only BR._all is handled. ObservableField.set notifies with that id, so every change of
        // the value sets 0x1.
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
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and leads to another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmImagecode = null;
        String vmImagecodeGet = null;
        PersonalVM vm = mPsdLength;

        // 0x7 covers all three bits. For example, after setPsdLength only 0x2 is set, and 0x2 &
        // 0x7 = 2, so the text is refreshed but the watcher is not added again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read psdLength.imagecode
                vmImagecode = vm.getImagecode();
            }
            // Registration happens even when vmImagecode is null. This moves the listener off the
            // previous view model's field, so an old field no longer drives this input.
            updateRegistration(0, vmImagecode);
            if (vmImagecode != null) {
                // read psdLength.imagecode.get()
                vmImagecodeGet = vmImagecode.get();
            }
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so writing back a value the user just typed does not reset the input.
            TextViewBindingAdapter.setText(this.editImgVerify, vmImagecodeGet);
        }
        // Only the full-rebind bit attaches the watcher, so it is added once per invalidateAll and
        // not on every change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editImgVerify, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editImgVerifyandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): psdLength.imagecode
        flag 1 (0x2L): psdLength
        flag 2 (0x4L): null
    flag mapping end*/
}
