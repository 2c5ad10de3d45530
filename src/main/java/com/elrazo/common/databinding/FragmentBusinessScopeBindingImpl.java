/*
 * Keeps the MCC input and the view model's mccCode field in step in both directions. Setting the
 * view model, a change in mccCode, or a full invalidation each sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes those bits, re-observes mccCode in slot 0 and
 * writes its text into the input. mccInputListener is attached on a full invalidation and copies
 * typed text back into mccCode.
 */
package com.elrazo.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.elrazo.common.BR;
import com.elrazo.common.R;
import com.elrazo.common.choosemcc.MccListViewModel;

public class FragmentBusinessScopeBindingImpl extends FragmentBusinessScopeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression get fixed indices 2 to 5 here. Index 1, the bound input,
        // is found by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.lvHead, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.lRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentBusinessScopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessScopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots. It matches the single slot 0 used by
        // updateRegistration and onFieldChange. Index 0 of the six-entry array is the root
        // LinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elrazo.views.TitleBar) bindings[2]
            );
        this.mccInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside the 0x7 mask, so the next pass re-reads mccCode, sets
                // the text and attaches the text watcher. The constructor's call replaces the
                // all-ones starting value with this single bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the mccListVM id is handled. Any other id changes nothing and returns false.
        if (BR.mccListVM == variableId) {
            setViewModel((MccListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MccListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read mccCode from the new model and move the slot 0
            // observer to it. A null model binds null text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mccListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMccCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMccCodeChanged(androidx.databinding.ObservableField<java.lang.String> MccCode, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id sets bit 0x1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMccCode = null;
        com.elrazo.common.choosemcc.MccListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMccCode1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.mccCode
                    viewModelMccCode1 = viewModel.getMccCode();
                }
                // Registering null when the model or field is missing clears any earlier observer
                // in slot 0. That way an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelMccCode1);


                if (viewModelMccCode1 != null) {
                    // read ViewModel.mccCode.get()
                    viewModelMccCode = viewModelMccCode1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mccInput, viewModelMccCode);
        }
        // Bit 0x4 comes only from invalidateAll or the starting all-ones value. The watcher is
        // therefore attached on full invalidations, not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mccInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mccInputListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mccCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private InverseBindingListener mccInputListener = new InverseBindingListener() {
        // Writes the typed text into mccCode only when both the model and mccCode exist; otherwise
        // the edit stays in the view alone. The set raises bit 0x1, and the next pass writes the
        // same text back, which the text adapter skips since it already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.mccCode.get()
            //         is viewModel.mccCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mccInput);
            // viewModel
            com.elrazo.common.choosemcc.MccListViewModel viewModel = FragmentBusinessScopeBindingImpl.this.viewModel;
            // viewModel.mccCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMccCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mccCode != null
            boolean viewModelMccCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMccCode = viewModel.getMccCode();

                viewModelMccCodeJavaLangObjectNull = (viewModelMccCode) != (null);
                if (viewModelMccCodeJavaLangObjectNull) {




                    viewModelMccCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
