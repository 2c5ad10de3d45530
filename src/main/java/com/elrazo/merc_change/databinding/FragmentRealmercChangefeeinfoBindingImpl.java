/*
 * Keeps the fee-info screen's ten TextViews in sync with the ObservableField<String> properties of
 * RealMerchantChangeFeeInfoViewModel. The constructor maps the inflated layout into a 13-slot
 * array, hands the views to the superclass and marks everything dirty. setViewModel and the
 * per-field change callbacks each OR a bit into mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the properties whose bit, or the view-model or
 * all bit, is set, re-registers listeners on the current fields and writes the strings into the
 * views. All access to mDirtyFlags happens under the instance lock.
 */
package com.elrazo.merc_change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.BR;
import com.elrazo.merc_change.R;
import com.elrazo.merc_change.realmerchantfeeinfo.RealMerchantChangeFeeInfoViewModel;

public class FragmentRealmercChangefeeinfoBindingImpl extends FragmentRealmercChangefeeinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRealmercChangefeeinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of array slots, 0 to 12, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRealmercChangefeeinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable slots, one per ObservableField handled in onFieldChange.
        // The array indices here must match the sViewsWithIds entries and the tagged views in the
        // layout, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.elrazo.views.TitleBar) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        // The tags used to find bound views during mapping are cleared once each view is stored in
        // its field.
        this.tvMerchantNo.setTag(null);
        this.tvSettleWay.setTag(null);
        this.tvFeeTemplate.setTag(null);
        this.tvDebitRate.setTag(null);
        this.tvDebitTop.setTag(null);
        this.tvCreditRate.setTag(null);
        this.tvTsFee.setTag(null);
        this.tvAliPayRate.setTag(null);
        this.tvWechatPayRate.setTag(null);
        this.tvUniPayRate.setTag(null);
        // Slot 0 is the root LinearLayout; it has no public field and is kept only so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view. The invalidateAll call that follows replaces the
        // all-ones initial mask with just the 0x800 bit and schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 11 (0x800) alone is enough, because every mask tested in
     * executeBindings includes 0x800, so the next pass refreshes all ten TextViews.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including one set by a change that arrived while a
            // pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.realMercChangeFeeInfoVm and returns false for any other id, so the caller
     * learns the variable does not belong here. A non-null value of another type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.realMercChangeFeeInfoVm == variableId) {
            setViewModel((RealMerchantChangeFeeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 10 (0x400) is part of every per-field mask. Replacing the view model, even with null,
     * therefore makes the next pass re-read all ten properties and move every listener to the new
     * fields.
     */
    public void setViewModel(@Nullable RealMerchantChangeFeeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.realMercChangeFeeInfoVm);
        // Several changes made before the scheduled pass runs only add bits to mDirtyFlags, so
        // they are applied together in one executeBindings call.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 to 9, in order
     * from merchantNo to uniPayRate. An unknown slot returns false and causes no update; a true
     * result is what lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMerchantNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSettleWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDebitRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDebitTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCreditRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTsFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAliPayRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWechatPayRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUniPayRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with BR._all, so only that id sets the field's bit; flag
     * 0 (0x1) selects the merchantNo block. Other ids are ignored and return false. The nine
     * handlers below follow the same pattern with bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelMerchantNo(androidx.databinding.ObservableField<java.lang.String> ViewModelMerchantNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettleWay(androidx.databinding.ObservableField<java.lang.String> ViewModelSettleWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for rateDesc ends up driving tvFeeTemplate, not a view named after rateDesc.
     */
    private boolean onChangeViewModelRateDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelRateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitRate(androidx.databinding.ObservableField<java.lang.String> ViewModelDebitRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitTop(androidx.databinding.ObservableField<java.lang.String> ViewModelDebitTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditRate(androidx.databinding.ObservableField<java.lang.String> ViewModelCreditRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTsFee(androidx.databinding.ObservableField<java.lang.String> ViewModelTsFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliPayRate(androidx.databinding.ObservableField<java.lang.String> ViewModelAliPayRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x100 and 0x200 for wechatPayRate and uniPayRate become the masks 0xd00 and 0xe00 once
     * the 0xc00 view-model and all bits are added.
     */
    private boolean onChangeViewModelWechatPayRate(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatPayRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUniPayRate(androidx.databinding.ObservableField<java.lang.String> ViewModelUniPayRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that lands during this pass
        // sets a fresh bit and triggers another pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantNo = null;
        java.lang.String viewModelMerchantNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettleWay = null;
        java.lang.String viewModelSettleWayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRateDesc = null;
        java.lang.String viewModelRateDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebitRate = null;
        java.lang.String viewModelDebitRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebitTop = null;
        java.lang.String viewModelDebitTopGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreditRate = null;
        java.lang.String viewModelCreditRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTsFee = null;
        java.lang.String viewModelTsFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAliPayRate = null;
        java.lang.String viewModelAliPayRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatPayRate = null;
        java.lang.String viewModelWechatPayRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUniPayRate = null;
        java.lang.String viewModelUniPayRateGet = null;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel replaces the field meanwhile.
        RealMerchantChangeFeeInfoViewModel viewModel = mViewModel;

        // 0xfff covers all twelve flags. With none set, the read phase is skipped, and because
        // every write mask lies inside 0xfff, no view is touched either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = 0x800 (all) | 0x400 (view model) | 0x1 (merchantNo). For example, if only
            // merchantNo's field fired, flags are 0x1, so this block runs and the 0xc02 to 0xe00
            // blocks do not; after setViewModel, flags are 0x400 and every block runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.merchantNo
                        viewModelMerchantNo = viewModel.getMerchantNo();
                    }
                    // Re-registers slot 0 on the current field, so a new ObservableField replaces
                    // the old listener. A null view model passes null, which leaves the slot
                    // without a field.
                    updateRegistration(0, viewModelMerchantNo);


                    // A missing field leaves viewModelMerchantNoGet null, so the TextView is
                    // cleared rather than keeping stale text.
                    if (viewModelMerchantNo != null) {
                        // read viewModel.merchantNo.get()
                        viewModelMerchantNoGet = viewModelMerchantNo.get();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleWay
                        viewModelSettleWay = viewModel.getSettleWay();
                    }
                    updateRegistration(1, viewModelSettleWay);


                    if (viewModelSettleWay != null) {
                        // read viewModel.settleWay.get()
                        viewModelSettleWayGet = viewModelSettleWay.get();
                    }
            }

            // rateDesc is read here and written to tvFeeTemplate further down.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateDesc
                        viewModelRateDesc = viewModel.getRateDesc();
                    }
                    updateRegistration(2, viewModelRateDesc);


                    if (viewModelRateDesc != null) {
                        // read viewModel.rateDesc.get()
                        viewModelRateDescGet = viewModelRateDesc.get();
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitRate
                        viewModelDebitRate = viewModel.getDebitRate();
                    }
                    updateRegistration(3, viewModelDebitRate);


                    if (viewModelDebitRate != null) {
                        // read viewModel.debitRate.get()
                        viewModelDebitRateGet = viewModelDebitRate.get();
                    }
            }

            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitTop
                        viewModelDebitTop = viewModel.getDebitTop();
                    }
                    updateRegistration(4, viewModelDebitTop);


                    if (viewModelDebitTop != null) {
                        // read viewModel.debitTop.get()
                        viewModelDebitTopGet = viewModelDebitTop.get();
                    }
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditRate
                        viewModelCreditRate = viewModel.getCreditRate();
                    }
                    updateRegistration(5, viewModelCreditRate);


                    if (viewModelCreditRate != null) {
                        // read viewModel.creditRate.get()
                        viewModelCreditRateGet = viewModelCreditRate.get();
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tsFee
                        viewModelTsFee = viewModel.getTsFee();
                    }
                    updateRegistration(6, viewModelTsFee);


                    if (viewModelTsFee != null) {
                        // read viewModel.tsFee.get()
                        viewModelTsFeeGet = viewModelTsFee.get();
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliPayRate
                        viewModelAliPayRate = viewModel.getAliPayRate();
                    }
                    updateRegistration(7, viewModelAliPayRate);


                    if (viewModelAliPayRate != null) {
                        // read viewModel.aliPayRate.get()
                        viewModelAliPayRateGet = viewModelAliPayRate.get();
                    }
            }

            // 0xd00 = 0x800 | 0x400 | 0x100; here the field's bit merges into the same hex digit
            // as the view-model and all bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatPayRate
                        viewModelWechatPayRate = viewModel.getWechatPayRate();
                    }
                    updateRegistration(8, viewModelWechatPayRate);


                    if (viewModelWechatPayRate != null) {
                        // read viewModel.wechatPayRate.get()
                        viewModelWechatPayRateGet = viewModelWechatPayRate.get();
                    }
            }

            // 0xe00 = 0x800 | 0x400 | 0x200, for uniPayRate in slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uniPayRate
                        viewModelUniPayRate = viewModel.getUniPayRate();
                    }
                    updateRegistration(9, viewModelUniPayRate);


                    if (viewModelUniPayRate != null) {
                        // read viewModel.uniPayRate.get()
                        viewModelUniPayRateGet = viewModelUniPayRate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantNo, viewModelMerchantNoGet);
        }
        // Each write repeats its read mask, so a view is set only when its value was fetched
        // above. Otherwise its local would still be null and would wipe the text.
        if ((dirtyFlags & 0xc02L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettleWay, viewModelSettleWayGet);
        }
        // tvFeeTemplate receives the rateDesc string.
        if ((dirtyFlags & 0xc04L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeTemplate, viewModelRateDescGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebitRate, viewModelDebitRateGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebitTop, viewModelDebitTopGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditRate, viewModelCreditRateGet);
        }
        // tvTsFee is written under the same 0xc40 mask that fetched tsFee, so a change to any
        // other field leaves it untouched.
        if ((dirtyFlags & 0xc40L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTsFee, viewModelTsFeeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAliPayRate, viewModelAliPayRateGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatPayRate, viewModelWechatPayRateGet);
        }
        // The last write needs bit 0x200, 0x400 or 0x800, matching the uniPayRate read block.
        if ((dirtyFlags & 0xe00L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUniPayRate, viewModelUniPayRateGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.merchantNo
        flag 1 (0x2L): viewModel.settleWay
        flag 2 (0x4L): viewModel.rateDesc
        flag 3 (0x8L): viewModel.debitRate
        flag 4 (0x10L): viewModel.debitTop
        flag 5 (0x20L): viewModel.creditRate
        flag 6 (0x40L): viewModel.tsFee
        flag 7 (0x80L): viewModel.aliPayRate
        flag 8 (0x100L): viewModel.wechatPayRate
        flag 9 (0x200L): viewModel.uniPayRate
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
