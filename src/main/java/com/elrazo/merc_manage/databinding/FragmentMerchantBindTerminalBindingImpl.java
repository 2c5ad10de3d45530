/*
 * Binds the merchant terminal-binding layout to a MerchantBindTerminalViewModel in both
 * directions. executeBindings pushes five observable fields to the views: the terminal number and
 * top hint text go into their text views, and three integer fields become view visibilities. Edits
 * to the terminal-number box and the top hint are written back through two inverse listeners,
 * which are attached only on a full invalidate. mDirtyFlags, guarded by this object's lock, is the
 * shared state: field callbacks and setViewModel set bits in it, and executeBindings takes and
 * clears them, re-reading only the fields whose bits were set.
 */
package com.elrazo.merc_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.merc_manage.BR;
import com.elrazo.merc_manage.R;

public class FragmentMerchantBindTerminalBindingImpl extends FragmentMerchantBindTerminalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the five bound views, which are found by their binding tags. These id
        // entries place the unbound views in slots 6 to 10, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.mPosnum_addpos, 7);
        sViewsWithIds.put(R.id.iv_take_photo, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener terminalNumListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.terminalNum.get()
            //         is viewModel.terminalNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTerminalNum);
            // viewModel.terminalNum != null
            boolean viewModelTerminalNumJavaLangObjectNull = false;
            // viewModel.terminalNum
            androidx.databinding.ObservableField<java.lang.String> viewModelTerminalNum = null;
            // viewModel
            com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelTerminalNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTerminalNumJavaLangObjectNull) {



                viewModelTerminalNum = viewModel.getTerminalNum();

                viewModelTerminalNumJavaLangObjectNull = (viewModelTerminalNum) != (null);
                if (viewModelTerminalNumJavaLangObjectNull) {




                    // When the field's value changes, its callback sets bit 0x8, so the next pass
                    // writes the value back into the box.
                    viewModelTerminalNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back, from the top hint text view into viewModel.topHintText, also dropped
     * when the view model or its field is null.
     */
    private androidx.databinding.InverseBindingListener topHintListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.topHintText.get()
            //         is viewModel.topHintText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textTopHint);
            // viewModel.topHintText != null
            boolean viewModelTopHintTextJavaLangObjectNull = false;
            // viewModel.topHintText
            androidx.databinding.ObservableField<java.lang.String> viewModelTopHintText = null;
            // viewModel
            com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelTopHintTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTopHintTextJavaLangObjectNull) {



                viewModelTopHintText = viewModel.getTopHintText();

                viewModelTopHintTextJavaLangObjectNull = (viewModelTopHintText) != (null);
                if (viewModelTopHintTextJavaLangObjectNull) {




                    viewModelTopHintText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x40; the meaning
     * of each bit is listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMerchantBindTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, five bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantBindTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding registers, in slots 0 to 4 as used by
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.elrazo.views.TitleBar) bindings[6]
            );
        // The tags that let mapBindings locate the bound views are cleared once the views have
        // been found.
        this.editTerminalNum.setTag(null);
        this.textTopHint.setTag(null);
        this.layoutServiceFee.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listTerminal.setTag(null);
        this.textChangeTermHint.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Forces a first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every read mask in executeBindings includes it,
                // so all five fields are re-read and the watchers are reattached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including a bit set after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, which may be null, and sets bit 0x20. That bit appears in all five
     * field masks, so the next pass re-reads every field from the new model and re-registers on
     * its observables.
     */
    public void setViewModel(@Nullable com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the viewModel property, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // change-terminal hint visibility, 1 the service-fee visibility, 2 the top hint text, 3
        // the terminal number and 4 the top hint visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeTermHintVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeServiceFeeVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTopHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTerminalNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTopHintVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeTermHintVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChangeTermHintVisibilityStatus, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty. Returning true asks the base class to schedule a pass; returning false ignores
        // the notice.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceFeeVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelServiceFeeVisibilityStatus, int fieldId) {
        // Same rule for the service-fee visibility, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelTopHintText, int fieldId) {
        // Same rule for the top hint text, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerminalNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTerminalNum, int fieldId) {
        // Same rule for the terminal number, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopHintVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopHintVisibilityStatus, int fieldId) {
        // Same rule for the top hint visibility, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The visibility values start at 0, which is View.VISIBLE, and stay at 0 when the view
        // model or its field is null.
        int viewModelChangeTermHintVisibilityStatusViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelChangeTermHintVisibilityStatus = null;
        java.lang.String viewModelTopHintTextGet = null;
        java.lang.String viewModelTerminalNumGet = null;
        com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelServiceFeeVisibilityStatus = null;
        int viewModelTopHintVisibilityStatusViewGONEViewVISIBLE = 0;
        int viewModelServiceFeeVisibilityStatusViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopHintText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTerminalNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopHintVisibilityStatus = null;

        // 0x7f covers bits 0 to 6; when none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the field's own bit 0x1 plus the view-model bit 0x20 and the full-invalidate
            // bit 0x40. The other four reads below follow the same pattern with bits 0x2, 0x4, 0x8
            // and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeTermHintTextVisibilityStatus
                        viewModelChangeTermHintVisibilityStatus = viewModel.getChangeTermHintTextVisibilityStatus();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when there
                    // is none, so changes on a replaced model's field no longer dirty this
                    // binding.
                    updateRegistration(0, viewModelChangeTermHintVisibilityStatus);


                    if (viewModelChangeTermHintVisibilityStatus != null) {
                        // read viewModel.changeTermHintTextVisibilityStatus.get()
                        viewModelChangeTermHintVisibilityStatusViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeTermHintVisibilityStatus.get());
                    }
            }
            // Example: setting serviceFeeVisibilityStatus to View.GONE sets bit 0x2; 0x2 & 0x62 is
            // nonzero, so this block re-reads the value that is later applied to both the fee
            // layout and the terminal list.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceFeeVisibilityStatus
                        viewModelServiceFeeVisibilityStatus = viewModel.getServiceFeeVisibilityStatus();
                    }
                    updateRegistration(1, viewModelServiceFeeVisibilityStatus);


                    if (viewModelServiceFeeVisibilityStatus != null) {
                        // read viewModel.serviceFeeVisibilityStatus.get()
                        viewModelServiceFeeVisibilityStatusViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceFeeVisibilityStatus.get());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topHintText
                        viewModelTopHintText = viewModel.getTopHintText();
                    }
                    updateRegistration(2, viewModelTopHintText);


                    if (viewModelTopHintText != null) {
                        // read viewModel.topHintText.get()
                        viewModelTopHintTextGet = viewModelTopHintText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.terminalNum
                        viewModelTerminalNum = viewModel.getTerminalNum();
                    }
                    updateRegistration(3, viewModelTerminalNum);


                    if (viewModelTerminalNum != null) {
                        // read viewModel.terminalNum.get()
                        viewModelTerminalNumGet = viewModelTerminalNum.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHintTextVisibilityStatus
                        viewModelTopHintVisibilityStatus = viewModel.getTopHintTextVisibilityStatus();
                    }
                    updateRegistration(4, viewModelTopHintVisibilityStatus);


                    if (viewModelTopHintVisibilityStatus != null) {
                        // read viewModel.topHintTextVisibilityStatus.get()
                        viewModelTopHintVisibilityStatusViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHintVisibilityStatus.get());
                    }
            }
        }
        // The text is written only when the terminal number, the view model or a full invalidate
        // is dirty, so a visibility change alone leaves the box's text untouched.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTerminalNum, viewModelTerminalNumGet);
        }
        // The inverse listeners are attached only on a full invalidate, not when the view model is
        // swapped. They read mViewModel at edit time, so they always act on the current model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTerminalNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, terminalNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTopHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topHintListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTopHint, viewModelTopHintTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textTopHint.setVisibility(viewModelTopHintVisibilityStatusViewGONEViewVISIBLE);
        }
        // One visibility field drives both the service-fee layout and the terminal list, so in
        // this binding they show or hide together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutServiceFee.setVisibility(viewModelServiceFeeVisibilityStatusViewGONEViewVISIBLE);
            this.listTerminal.setVisibility(viewModelServiceFeeVisibilityStatusViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The change-terminal hint is updated only for bit 0x1, a new view model or a full
            // invalidate.
            this.textChangeTermHint.setVisibility(viewModelChangeTermHintVisibilityStatusViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.changeTermHintTextVisibilityStatus
        flag 1 (0x2L): viewModel.serviceFeeVisibilityStatus
        flag 2 (0x4L): viewModel.topHintText
        flag 3 (0x8L): viewModel.terminalNum
        flag 4 (0x10L): viewModel.topHintTextVisibilityStatus
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
