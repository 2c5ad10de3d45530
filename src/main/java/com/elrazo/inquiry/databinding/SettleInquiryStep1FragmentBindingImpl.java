/*
 * Keeps three text views of the settlement-inquiry first step in two-way sync with three
 * ObservableField<String> values of a SettleInquiryStep1ViewModel. A new view model or a changed
 * field sets bits in mDirtyFlags, and requestRebind later runs executeBindings. That method takes
 * and clears the bits, then re-reads, re-registers and pushes into the views only the affected
 * fields. Typed text goes the other way through three InverseBindingListener fields that write it
 * back into the matching field. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package com.elrazo.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.R;
import com.elrazo.inquiry.BR;
import com.elrazo.inquiry.settle.SettleInquiryStep1ViewModel;

/**
 * Builds its views by casting slots of the array from mapBindings and handing them to the
 * superclass constructor, then drives them from the dirty bits.
 */
public class SettleInquiryStep1FragmentBindingImpl extends SettleInquiryStep1FragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 4 to 10 of the bindings array to views that have an id but no binding
        // expression; slot 0 is the root and slots 1 to 3 are the bound views found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tvMercNum, 5);
        sViewsWithIds.put(R.id.tvMercName, 6);
        sViewsWithIds.put(R.id.layoutSettleDate, 7);
        sViewsWithIds.put(R.id.tvSettleDateTtile, 8);
        sViewsWithIds.put(R.id.arrowSettleDate, 9);
        sViewsWithIds.put(R.id.btnSettleQuiry, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SettleInquiryStep1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root, 1 to 3 for the bound views and 4 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettleInquiryStep1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration ids 0, 1 and 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.elrazo.views.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clear the tags mapBindings used to locate these views, now that they are held in fields.
        this.mercNumInput.setTag(null);
        this.applyDateInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.auditStatusView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial mDirtyFlags with the
        // single invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 is part of every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c, 0x10), so any bits it overwrites are still covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whatever it stands for, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettleInquiryStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x8, notifies observers of this binding and schedules a
     * rebind. 0x8 is in the 0x19, 0x1a and 0x1c masks, so all three fields are re-read from the
     * new object; it is not in 0x10, so the text watchers are not reinstalled. With null, all
     * three views get null text.
     */
    public void setViewModel(@Nullable SettleInquiryStep1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so 0, 1 and 2 reach the mercNum,
        // mercName and settleDate handlers; true tells the base class to schedule a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onMercNumFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMercNameFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSettleDateFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMercNumFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only a whole-value change (BR.all) marks the field dirty. Any other property id returns
        // false and triggers no rebind.
        if (fieldId == BR.all) {
            // Bit 0x1 meets only the 0x19 mask, so only mercNum is re-read and only applyDateInput
            // gets new text.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMercNameFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // Bit 0x2 meets only the 0x1a mask, so only mercName is re-read and pushed into
                // mercNumInput.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettleDateFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // Bit 0x4 meets only the 0x1c mask, refreshing auditStatusView from settleDate.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step; a change that arrives while this method
        // runs then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mercNumGet = null;
        java.lang.String mercNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;
        java.lang.String settleDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettleDate = null;
        com.elrazo.inquiry.settle.SettleInquiryStep1ViewModel viewModel = this.viewModel;

        // 0x1f is all five bits; each mask below is one field bit plus 0x8 and 0x10. Example: a
        // mercName change alone gives 0x2, and 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the
        // 0x1a branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercNum
                        viewModelMercNum = viewModel.getMercNum();
                    }
                    // Points registration id 0 at the current view model's mercNum, so after a
                    // view model swap the new field's changes reach onMercNumFieldChanged.
                    updateRegistration(0, viewModelMercNum);


                    // With no view model or no field, mercNumGet stays null and that null is what
                    // the view receives.
                    if (viewModelMercNum != null) {
                        // read viewModel.mercNum.get()
                        mercNumGet = viewModelMercNum.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercName
                        viewModelMercName = viewModel.getMercName();
                    }
                    updateRegistration(1, viewModelMercName);


                    if (viewModelMercName != null) {
                        // read viewModel.mercName.get()
                        mercNameGet = viewModelMercName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleDate
                        viewModelSettleDate = viewModel.getSettleDate();
                    }
                    updateRegistration(2, viewModelSettleDate);


                    if (viewModelSettleDate != null) {
                        // read viewModel.settleDate.get()
                        settleDateGet = viewModelSettleDate.get();
                    }
            }
        }
        // mercNumInput displays viewModel.mercName, and the watcher set below writes its text back
        // to mercName as well.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mercNumInput, mercNameGet);
        }
        // Watchers go on only with the invalidateAll bit, normally once after construction; the
        // listeners read this.viewModel when they fire, so a later setViewModel needs no
        // reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the InverseBindingListener argument is non-null, so each watcher just calls it
            // on text change; pairs are mercNumInput with mercNameListener, applyDateInput with
            // mercNumListener and auditStatusView with settleDateListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mercNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mercNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.applyDateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mercNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.auditStatusView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settleDateListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // applyDateInput displays viewModel.mercNum, refreshed on bits 0x1, 0x8 or 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyDateInput, mercNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // auditStatusView displays viewModel.settleDate, refreshed on bits 0x4, 0x8 or 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditStatusView, settleDateGet);
        }
    }
    // Inverse bindings: write edited text back to the view model
    private androidx.databinding.InverseBindingListener mercNameListener = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of mercNumInput into viewModel.mercName; with no view model or a
        // null mercName field the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mercName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mercNumInput);
            // localize variables for thread safety
            // viewModel.mercName
            androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;
            // viewModel.mercName != null
            boolean viewModelMercNameJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.settle.SettleInquiryStep1ViewModel viewModel = SettleInquiryStep1FragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercName = viewModel.getMercName();

                viewModelMercNameJavaLangObjectNull = (viewModelMercName) != (null);
                if (viewModelMercNameJavaLangObjectNull) {

                    // This set fires the field's change notification, which sets bit 0x2 through
                    // onFieldChange and schedules a pass that writes the same text back into
                    // mercNumInput.
                    viewModelMercName.set(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mercNumListener = new androidx.databinding.InverseBindingListener() {
        // Copies applyDateInput's text into viewModel.mercNum, writing nothing when the view model
        // or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mercNum
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(applyDateInput);
            // localize variables for thread safety
            // viewModel.mercNum
            androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
            // viewModel.mercNum != null
            boolean viewModelMercNumJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.settle.SettleInquiryStep1ViewModel viewModel = SettleInquiryStep1FragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercNum = viewModel.getMercNum();

                viewModelMercNumJavaLangObjectNull = (viewModelMercNum) != (null);
                if (viewModelMercNumJavaLangObjectNull) {

                    // Setting mercNum raises bit 0x1 through onFieldChange, so the next pass
                    // pushes the value back into applyDateInput.
                    viewModelMercNum.set(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settleDateListener = new androidx.databinding.InverseBindingListener() {
        // Copies auditStatusView's text into viewModel.settleDate under the same two null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.settleDate
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(auditStatusView);
            // localize variables for thread safety
            // viewModel.settleDate
            androidx.databinding.ObservableField<java.lang.String> viewModelSettleDate = null;
            // viewModel
            com.elrazo.inquiry.settle.SettleInquiryStep1ViewModel viewModel = SettleInquiryStep1FragmentBindingImpl.this.viewModel;
            // viewModel.settleDate != null
            boolean viewModelSettleDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettleDate = viewModel.getSettleDate();

                viewModelSettleDateJavaLangObjectNull = (viewModelSettleDate) != (null);
                if (viewModelSettleDateJavaLangObjectNull) {

                    // Setting settleDate raises bit 0x4, and the next pass pushes the value back
                    // into auditStatusView.
                    viewModelSettleDate.set(textString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mercNum
        flag 1 (0x2L): viewModel.mercName
        flag 2 (0x4L): viewModel.settleDate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
