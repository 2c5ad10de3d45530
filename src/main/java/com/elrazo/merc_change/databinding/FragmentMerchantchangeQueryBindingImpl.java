/*
 * Binds a merchant number EditText in both directions to MerchantChangeQueryViewModel.merchantNum.
 * mDirtyFlags uses 0x1 for the field, 0x2 for the view model reference and 0x4 for a full refresh.
 * setViewModel and onFieldChange set bits; executeBindings clears them, re-reads the field and
 * writes its text into the input, and on a full refresh also attaches a watcher whose listener
 * copies typed text back into the field. A null view model or field leaves the input with null
 * text and drops edits.
 */
package com.elrazo.merc_change.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.BR;
import com.elrazo.merc_change.R;

/**
 * 信息查询
 */
public class FragmentMerchantchangeQueryBindingImpl extends FragmentMerchantchangeQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Title bar and search icon are found by id in slots 2 and 3 and are never updated here;
        // the input is slot 1 and the root layout slot 0.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener merchantNumListener = new InverseBindingListener() {
        // Writes the input's current text into viewModel.merchantNum; nothing is stored while the
        // view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantNum.get()
            java.lang.String viewDataBindingSafeUnboxMerchantNumInputGe = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(merchantNumInput);
            // viewModel
            com.elrazo.merc_change.query.MerchantChangeQueryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelMerchantNumJavaLangObjectNull = false;
            viewModelMerchantNumJavaLangObjectNull = (viewModel) != (null);
            // viewModel.merchantNum != null
            boolean viewModelMerchantNumSetViewModelAndroidDatabindingObservableObjectNull = false;
            if (viewModelMerchantNumJavaLangObjectNull) {

                // read viewModel.merchantNum
                androidx.databinding.ObservableField<java.lang.String> viewModelMerchantNum = viewModel.getMerchantNum();
                viewModelMerchantNumSetViewModelAndroidDatabindingObservableObjectNull = (viewModelMerchantNum) != (null);
                if (viewModelMerchantNumSetViewModelAndroidDatabindingObservableObjectNull) {
                    viewModelMerchantNum.set(((java.lang.String) (viewDataBindingSafeUnboxMerchantNumInputGe)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentMerchantchangeQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantchangeQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, registration slot 0 for merchantNum.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.elrazo.views.TitleBar) bindings[2]
            );
        this.merchantNumInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 is enough, since the read mask 0x7 includes it and the full refresh
        // re-reads the field.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Accepts only BR.queryViewModel and returns false for any other id; a value of the wrong type
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.queryViewModel == variableId) {
            setViewModel((com.elrazo.merc_change.query.MerchantChangeQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raising 0x2 makes the next pass read merchantNum from the new reference and move the slot 0
     * registration onto it.
     */
    public void setViewModel(@Nullable com.elrazo.merc_change.query.MerchantChangeQueryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.queryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMerchantNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; other property ids return false and
     * request no rebind.
     */
    private boolean onChangeViewModelMerchantNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMerchantNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Both masks are 0x7, so any pending bit re-reads the field and rewrites the input. Example:
     * typing sets merchantNum, which marks 0x1, and the next pass hands that same text back to
     * setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a change made during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantNum = null;
        java.lang.String viewModelMerchantNumString = null;
        com.elrazo.merc_change.query.MerchantChangeQueryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.merchantNum
                            viewModelMerchantNum = viewModel.getMerchantNum();
                        }
                        // Registering a null field stops observation of any previously registered
                        // field.
                        updateRegistration(0, viewModelMerchantNum);
                        if (viewModelMerchantNum != null) {
                            // read viewModel.merchantNum.get()
                            viewModelMerchantNumString = viewModelMerchantNum.get();
                        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNumInput, viewModelMerchantNumString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the listener reads mViewModel when it fires, so it
            // follows later setViewModel calls without being attached again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.merchantNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNumListener);
        }
    }
}
