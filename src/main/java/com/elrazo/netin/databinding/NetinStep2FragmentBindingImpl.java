/*
 * Binds a Step2ViewModel to a step-two form layout through Android data binding. It keeps three
 * text views in two-way sync with the model's district, mccScope and detailAddress observable
 * fields. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the affected fields,
 * re-registers observers and pushes the values to the views. Edits flow back through three inverse
 * listeners that write view text into the same fields, and the first text view's click listener
 * wraps this object, whose onItemClick asks the model for an MCC scope.
 */
package com.elrazo.netin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.netin.BR;
import com.elrazo.netin.R;
import com.elrazo.netin.click.PositionClickListener;

/**
 * Implements the position callback so that this binding itself can be handed to the click listener
 * stored in mCallback.
 */
public class NetinStep2FragmentBindingImpl extends NetinStep2FragmentBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expressions to their slots in the
     * bindings array; slots 4 to 12 are filled from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.layoutSelectArea, 5);
        sViewsWithIds.put(R.id.textDisDesc, 6);
        sViewsWithIds.put(R.id.imageScanBank, 7);
        sViewsWithIds.put(R.id.textAddressDesc, 8);
        sViewsWithIds.put(R.id.layoutMccScope, 9);
        sViewsWithIds.put(R.id.textSccopeDesc, 10);
        sViewsWithIds.put(R.id.arrowScope, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with this object as its callback and attached to textViewFirst
     * during the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Runs when the edit text's text changes and copies the current text into
     * viewModel.detailAddress. If no view model is bound, or its field is null, the edit is
     * dropped and the view keeps its text.
     */
    private androidx.databinding.InverseBindingListener detailAddressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textViewCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // Reads the field into a local once, so the null check and the later use see the same
            // model even if setViewModel runs in between.
            com.elrazo.netin.step2.Step2ViewModel viewModelObject = viewModel;
            if (viewModelObject != null) {
                androidx.databinding.ObservableField<java.lang.String> detailAddress = viewModelObject.getDetailAddress();
                if (detailAddress != null) {
                    detailAddress.set(((java.lang.String) (textViewCallbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from textViewFirst into viewModel.mccScope.
     */
    private androidx.databinding.InverseBindingListener mccScopeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textViewCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewFirst);
            com.elrazo.netin.step2.Step2ViewModel viewModelObject = viewModel;
            if (viewModelObject != null) {
                androidx.databinding.ObservableField<java.lang.String> mccScope = viewModelObject.getMccScope();
                if (mccScope != null) {
                    mccScope.set(((java.lang.String) (textViewCallbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, from textViewSecond into viewModel.district.
     */
    private androidx.databinding.InverseBindingListener districtListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textViewCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewSecond);
            com.elrazo.netin.step2.Step2ViewModel viewModelObject = viewModel;
            if (viewModelObject != null) {
                androidx.databinding.ObservableField<java.lang.String> district = viewModelObject.getDistrict();
                if (district != null) {
                    district.set(((java.lang.String) (textViewCallbackArg0)));
                }
            }
        }
    };

    public NetinStep2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        // mapBindings walks the root view and fills a 13-slot array (indices 0 to 12). Tagged
        // views are placed by their tag index and the others through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NetinStep2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.elrazo.views.TitleBar) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback = new com.elrazo.netin.click.PositionClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads every field and attaches the
        // text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings: each of the masks 0x19, 0x1a and 0x1c includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A non-Step2ViewModel object passed for that id
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.elrazo.netin.step2.Step2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrazo.netin.step2.Step2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced, which makes all three field branches
            // re-read and re-register; for example, 0x8 & 0x19 is nonzero.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding about the new model, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration, so 0 is district,
        // 1 is mccScope and 2 is detailAddress; unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDistrict((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMccScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistrict(androidx.databinding.ObservableField<java.lang.String> ViewModelDistrict, int fieldId) {
        // Only the BR._all notification, which ObservableField.set sends, marks district dirty
        // with bit 0x1; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMccScope(androidx.databinding.ObservableField<java.lang.String> ViewModelMccScope, int fieldId) {
        // Same rule, marking bit 0x2 for mccScope.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        // Same rule, marking bit 0x4 for detailAddress.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistrictGet = null;
        com.elrazo.netin.step2.Step2ViewModel viewModel = this.viewModel;
        java.lang.String viewModelDetailAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMccScope = null;
        java.lang.String viewModelMccScopeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistrict = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;

        // 0x1f is the union of all five flags; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers district (0x1), the model (0x8) and invalidateAll (0x10). For example, a
            // district-only change gives 0x1 & 0x19 = 0x1, so only this branch and the
            // textViewSecond update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.district
                        viewModelDistrict = viewModel.getDistrict();
                    }
                    // Registering a null field drops the observer from the previous model's field,
                    // so an old model no longer triggers rebinds.
                    updateRegistration(0, viewModelDistrict);


                    if (viewModelDistrict != null) {
                        // read viewModel.district.get()
                        viewModelDistrictGet = viewModelDistrict.get();
                    }
            }
            // 0x1a adds bit 0x2 for mccScope to the model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mccScope
                        viewModelMccScope = viewModel.getMccScope();
                    }
                    updateRegistration(1, viewModelMccScope);


                    if (viewModelMccScope != null) {
                        // read viewModel.mccScope.get()
                        viewModelMccScopeGet = viewModelMccScope.get();
                    }
            }
            // 0x1c pairs bit 0x4 for detailAddress with the same two bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.detailAddress
                        viewModelDetailAddress = viewModel.getDetailAddress();
                    }
                    updateRegistration(2, viewModelDetailAddress);


                    if (viewModelDetailAddress != null) {
                        // read viewModel.detailAddress.get()
                        viewModelDetailAddressGet = viewModelDetailAddress.get();
                    }
            }
        }
        // When the model or field is null, the value stays null and null is passed to setText. The
        // adapter skips unchanged text, which keeps the write-back listener from looping.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelDetailAddressGet);
        }
        // Watchers and the click listener are attached only on a full invalidation, which the
        // constructor triggers once. Swapping models reuses them, because the listeners read
        // this.viewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailAddressListener);
            this.textViewFirst.setOnClickListener(mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mccScopeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, districtListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirst, viewModelMccScopeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, viewModelDistrictGet);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, android.view.View view){
        // Both arguments are ignored. The click only calls requestMccScope, and does nothing when
        // no model is bound.
        com.elrazo.netin.step2.Step2ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestMccScope();
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.district
        flag 1 (0x2L): viewModel.mccScope
        flag 2 (0x4L): viewModel.detailAddress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
