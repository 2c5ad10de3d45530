/*
 * Two-way binding between the merchant list layout and a MerchantListViewModel. The merchantName
 * and merchantStatus observable strings are written into the name input and the status text, and
 * text changes in either view are written back through inverse listeners. Field callbacks and
 * setViewModel set bits in mDirtyFlags under this object's lock; executeBindings takes and clears
 * them and updates only the affected views. The text watchers are attached only on a full
 * invalidate, which the constructor triggers.
 */
package com.elrazo.merc_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.merc_manage.BR;
import com.elrazo.merc_manage.R;

public class FragmentMerchantListBindingImpl extends FragmentMerchantListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 and 2 are the status text and the name input, found by
        // their binding tags; these ids fill slots 3 to 8 with the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.lv_head, 4);
        sViewsWithIds.put(R.id.imageSelectMerchantStatus, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.srlMerchantList, 7);
        sViewsWithIds.put(R.id.rvMerchantList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener merchantNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantName.get()
            //         is viewModel.merchantName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMerchantName);
            // viewModel.merchantName != null
            boolean viewModelMerchantNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrazo.merc_manage.merchant.MerchantListViewModel viewModel = mViewModel;
            // viewModel.merchantName
            androidx.databinding.ObservableField<java.lang.String> viewModelMerchantName = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMerchantName = viewModel.getMerchantName();

                viewModelMerchantNameJavaLangObjectNull = (viewModelMerchantName) != (null);
                if (viewModelMerchantNameJavaLangObjectNull) {




                    // A changed value fires the field's callback, which sets bit 0x1 so the next
                    // pass writes the value back into the input.
                    viewModelMerchantName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back, from the status text view into viewModel.merchantStatus, with the same
     * null checks; a TextView's watcher also fires when its text is set in code.
     */
    private androidx.databinding.InverseBindingListener merchantStatusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantStatus.get()
            //         is viewModel.merchantStatus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textMerchantStatus);
            // viewModel.merchantStatus
            androidx.databinding.ObservableField<java.lang.String> viewModelMerchantStatus = null;
            // viewModel.merchantStatus != null
            boolean viewModelMerchantStatusJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrazo.merc_manage.merchant.MerchantListViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMerchantStatus = viewModel.getMerchantStatus();

                viewModelMerchantStatusJavaLangObjectNull = (viewModelMerchantStatus) != (null);
                if (viewModelMerchantStatusJavaLangObjectNull) {




                    viewModelMerchantStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, two bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are registered: slot 0 is merchantName and slot 1 is merchantStatus.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.elrazo.views.TitleBar) bindings[3]
            );
        // The lookup tags on the bound views are cleared once the views have been found.
        this.editMerchantName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMerchantStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is in both read masks and is also what
                // attaches the watchers.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.elrazo.merc_manage.merchant.MerchantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrazo.merc_manage.merchant.MerchantListViewModel ViewModel) {
        // Bit 0x4 is in both read masks, so a new or null model causes both fields to be re-read
        // and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMerchantStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMerchantName(androidx.databinding.ObservableField<java.lang.String> ViewModelMerchantName, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, so the base class
        // schedules a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMerchantStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelMerchantStatus, int fieldId) {
        // Same rule for merchantStatus, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while the views are being
        // updated wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMerchantNameGet = null;
        java.lang.String viewModelMerchantStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantName = null;
        com.elrazo.merc_manage.merchant.MerchantListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantStatus = null;

        // 0xf covers all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the name field, the view model, or a full invalidate.
            // Example: a name change alone sets only 0x1, so 0x1 & 0xd is nonzero while 0x1 & 0xe
            // is zero, and the status field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.merchantName
                        viewModelMerchantName = viewModel.getMerchantName();
                    }
                    // Points slot 0 at the current merchantName observable, or unregisters it when
                    // there is none.
                    updateRegistration(0, viewModelMerchantName);


                    // With no view model or no field, the text stays null when it is set below.
                    if (viewModelMerchantName != null) {
                        // read viewModel.merchantName.get()
                        viewModelMerchantNameGet = viewModelMerchantName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.merchantStatus
                        viewModelMerchantStatus = viewModel.getMerchantStatus();
                    }
                    updateRegistration(1, viewModelMerchantStatus);


                    if (viewModelMerchantStatus != null) {
                        // read viewModel.merchantStatus.get()
                        viewModelMerchantStatusGet = viewModelMerchantStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMerchantName, viewModelMerchantNameGet);
        }
        // The watchers are attached only on a full invalidate. They read mViewModel when an edit
        // happens, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMerchantName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textMerchantStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantStatusListener);
        }
        // 0xe is 0x2 | 0x4 | 0x8: the status field, the view model, or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMerchantStatus, viewModelMerchantStatusGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.merchantName
        flag 1 (0x2L): viewModel.merchantStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
