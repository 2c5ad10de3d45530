/*
 * Keeps a fee-entry layout in step with a MerchantChangeFeeInfoStep2ViewModel in both directions.
 * Each of 19 observable fields in the view model is registered under a slot number equal to its
 * dirty bit, 0 to 18. A change sets that bit, and executeBindings re-reads and re-applies only the
 * fields whose bits are set. Bit 19 means a new view model and bit 20 a full refresh, and both are
 * part of every field's mask. The six EditText fields also carry text watchers whose inverse
 * listeners write typed text back into the matching ObservableField, closing the loop.
 */
package com.elrazo.merc_change.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.merc_change.BR;
import com.elrazo.merc_change.R;
import com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoStep2ViewModel;

public class FragmentMerchantchangeFeeinfoStep2BindingImpl extends FragmentMerchantchangeFeeinfoStep2Binding  {

    /**
     * This layout has no include tags, so mapBindings gets a null includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views that take part in no expression are found by resource id and land in bindings
        // slots 20 to 24. The 19 bound views and the root are found by their binding tags in slots
        // 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 20);
        sViewsWithIds.put(R.id.rg_profit_type, 21);
        sViewsWithIds.put(R.id.rb_profit_bz, 22);
        sViewsWithIds.put(R.id.rb_profit_vip, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDebitRateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the etDebitRate text watcher reports a change. It reads the current text with
        // getTextString and copies mViewModel into a local, so a concurrent setViewModel cannot
        // swap it between the null check and the write. It then sets debitRate. That fires
        // onFieldChange for slot 1, which marks bit 0x2, and the resulting setText finds the same
        // text and leaves the view alone, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.debitRate.get()
            //         is viewModel.debitRate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDebitRate);
            // localize variables for thread safety
            MerchantChangeFeeInfoStep2ViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelDebitRate = null;
            // The outer check covers a detached model, the inner one a model whose getter returns
            // null. In either case set is never called, the text stays only in the EditText, and
            // no dirty bit is set.
            if ((viewModel) != (null)) {
                viewModelDebitRate = viewModel.getDebitRate();
                if ((viewModelDebitRate) != (null)) {
                    // set notifies the slot registered by updateRegistration, so the binding hears
                    // its own write as a field change.
                    viewModelDebitRate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path for etDebitTop into debitTop. The change comes back as bit 0x4, slot 2.
     */
    private androidx.databinding.InverseBindingListener etDebitTopandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.debitTop.get()
            //         is viewModel.debitTop.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDebitTop);
            // localize variables for thread safety
            MerchantChangeFeeInfoStep2ViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelDebitTop = null;
            if ((viewModel) != (null)) {
                viewModelDebitTop = viewModel.getDebitTop();
                if ((viewModelDebitTop) != (null)) {
                    viewModelDebitTop.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etCreditRate text into creditRate; the round trip sets bit 0x8, slot 3.
     */
    private androidx.databinding.InverseBindingListener etCreditRateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.creditRate.get()
            //         is viewModel.creditRate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCreditRate);
            // localize variables for thread safety
            MerchantChangeFeeInfoStep2ViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelCreditRate = null;
            if ((viewModel) != (null)) {
                viewModelCreditRate = viewModel.getCreditRate();
                if ((viewModelCreditRate) != (null)) {
                    viewModelCreditRate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etTsFee into tsFee, slot 5 and bit 0x20. Slot 4 belongs to tsVisibilityStatus, which
     * has no inverse listener because a layout's visibility is only written, never read back.
     */
    private androidx.databinding.InverseBindingListener etTsFeeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tsFee.get()
            //         is viewModel.tsFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTsFee);
            // localize variables for thread safety
            MerchantChangeFeeInfoStep2ViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelTsFee = null;
            if ((viewModel) != (null)) {
                viewModelTsFee = viewModel.getTsFee();
                if ((viewModelTsFee) != (null)) {
                    viewModelTsFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etT0Rate into t0Rate, bit 0x80, slot 7.
     */
    private androidx.databinding.InverseBindingListener etT0RateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.t0Rate.get()
            //         is viewModel.t0Rate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etT0Rate);
            // localize variables for thread safety
            MerchantChangeFeeInfoStep2ViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelT0Rate = null;
            if ((viewModel) != (null)) {
                viewModelT0Rate = viewModel.getT0Rate();
                if ((viewModelT0Rate) != (null)) {
                    viewModelT0Rate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etD1Rate into d1Rate, bit 0x200, slot 9. This is the last inverse listener: the VIP
     * values in slots 11 to 18 sit in TextViews and flow only from the view model to the screen.
     */
    private androidx.databinding.InverseBindingListener etD1RateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.d1Rate.get()
            //         is viewModel.d1Rate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etD1Rate);
            // localize variables for thread safety
            MerchantChangeFeeInfoStep2ViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelD1Rate = null;
            if ((viewModel) != (null)) {
                viewModelD1Rate = viewModel.getD1Rate();
                if ((viewModelD1Rate) != (null)) {
                    viewModelD1Rate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 25-element array: tagged views go by
     * their tag index, and the five id-only views go to the slots in sViewsWithIds.
     */
    public FragmentMerchantchangeFeeinfoStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantchangeFeeinfoStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, matching cases 0 to 18 in onFieldChange. The casts
        // follow bindings indices 1 to 24 in the parent constructor's parameter order. Reordering
        // views in either place breaks the mapping, with a ClassCastException or a view stored in
        // the wrong field.
        super(bindingComponent, root, 19
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.elrazo.views.TitleBar) bindings[20]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.Button) bindings[24]
            );
        // After mapping, the binding tags on the 19 bound views are no longer needed and are
        // cleared, leaving those views' tags free. The id-found views in slots 20 to 24 are left
        // as they are.
        this.bzLayout.setTag(null);
        this.etDebitRate.setTag(null);
        this.etDebitTop.setTag(null);
        this.etCreditRate.setTag(null);
        this.tsLayout.setTag(null);
        this.etTsFee.setTag(null);
        this.t0Layout.setTag(null);
        this.etT0Rate.setTag(null);
        this.d1Layout.setTag(null);
        this.etD1Rate.setTag(null);
        this.vipLayout.setTag(null);
        this.tvVipFee.setTag(null);
        this.tvDebitRateVip.setTag(null);
        this.tvDebitTopVip.setTag(null);
        this.tvCreditRateVip.setTag(null);
        this.tvTsFeeVip.setTag(null);
        this.tvAliPayRateVip.setTag(null);
        this.tvWechatPayRateVip.setTag(null);
        this.tvUniPayRateVip.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept privately because no parent field exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root with this binding, so a later lookup from the root view
        // returns the same object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the binding's lock. Every flag update and the snapshot in executeBindings use
        // the same lock, so no bit set from another thread is lost.
        synchronized(this) {
                // Sets only bit 20, 0x100000. Every field mask, such as 0x180002, contains it, so
                // the next pass re-reads all 19 fields, re-registers them and applies them to the
                // views. It is also the only bit that attaches the text watchers.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value. Within this class, only
        // executeBindings sets the bits back to 0.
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
        // Accepts only BR.merchantChangeFeeInfoStep2Vm, 20. For any other id, for example
        // BR.viewModel, it returns false and changes nothing, so a caller setting a variable by id
        // can tell whether this layout declares it.
        if (BR.merchantChangeFeeInfoStep2Vm == variableId) {
            setViewModel((MerchantChangeFeeInfoStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 19, 0x80000, under the lock before requesting a rebind.
     * Because each field mask includes 0x80000, the next executeBindings reads every field from
     * the new model. Null is accepted: all reads are then skipped, every registration is replaced
     * with null, and the views get null text and visibility 0.
     */
    public void setViewModel(@Nullable MerchantChangeFeeInfoStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Or-ing keeps bits already set by pending field changes; a plain assignment would drop
        // them before the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that the view model variable changed, under its BR id.
        // The rebind itself is scheduled separately by requestRebind.
        notifyPropertyChanged(BR.merchantChangeFeeInfoStep2Vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the cast
        // to ObservableField matches what each slot was registered with. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfitBzVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDebitRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDebitTop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreditRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTsVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTsFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelT0VisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelT0Rate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelD1VisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelD1Rate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelProfitVipVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelVipFeeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDebitRateVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDebitTopVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCreditRateVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelTsFeeVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelAliPayRateVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelWechatPayRateVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelUniPayRateVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Only a change reported as BR._all, the id ObservableField uses for a new value,
     * marks bit 0x1 and returns true, which makes the base class schedule a rebind. Any other id
     * is ignored.
     */
    private boolean onChangeViewModelProfitBzVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProfitBzVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, holds the value shown in etDebitRate. It is set both by the view model and
     * by the etDebitRate inverse listener.
     */
    private boolean onChangeViewModelDebitRate(androidx.databinding.ObservableField<java.lang.String> ViewModelDebitRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitTop(androidx.databinding.ObservableField<java.lang.String> ViewModelDebitTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditRate(androidx.databinding.ObservableField<java.lang.String> ViewModelCreditRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives tsLayout's visibility.
     */
    private boolean onChangeViewModelTsVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTsVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: tsFee, two-way with etTsFee.
     */
    private boolean onChangeViewModelTsFee(androidx.databinding.ObservableField<java.lang.String> ViewModelTsFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives t0Layout; slot 7, right after it, is the matching rate.
     */
    private boolean onChangeViewModelT0VisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelT0VisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelT0Rate(androidx.databinding.ObservableField<java.lang.String> ViewModelT0Rate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, drives d1Layout.
     */
    private boolean onChangeViewModelD1VisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelD1VisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelD1Rate(androidx.databinding.ObservableField<java.lang.String> ViewModelD1Rate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 drives vipLayout's visibility through bit 0x400.
     */
    private boolean onChangeViewModelProfitVipVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProfitVipVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, is the text for tvVipFee. Slots 12 to 18 that follow feed the other VIP
     * TextViews in order.
     */
    private boolean onChangeViewModelVipFeeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelVipFeeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitRateVip(androidx.databinding.ObservableField<java.lang.String> ViewModelDebitRateVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebitTopVip(androidx.databinding.ObservableField<java.lang.String> ViewModelDebitTopVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditRateVip(androidx.databinding.ObservableField<java.lang.String> ViewModelCreditRateVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTsFeeVip(androidx.databinding.ObservableField<java.lang.String> ViewModelTsFeeVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliPayRateVip(androidx.databinding.ObservableField<java.lang.String> ViewModelAliPayRateVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatPayRateVip(androidx.databinding.ObservableField<java.lang.String> ViewModelWechatPayRateVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, is the last field bit. Bits 19 and 20 are set only by setViewModel and
     * invalidateAll.
     */
    private boolean onChangeViewModelUniPayRateVip(androidx.databinding.ObservableField<java.lang.String> ViewModelUniPayRateVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. It takes and clears the dirty bits, re-reads each field
     * whose mask matches and re-registers its observable. It then pushes the values to the views
     * under the same masks. A field changed between the read and the write only sets its bit
     * again, and the handler's true result requests a further pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change arriving while this pass runs sets
        // a fresh bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or 0 and is filled only inside its mask block. The matching
        // view update uses the same mask, so a skipped block never writes these defaults to a
        // view.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProfitBzVisibilityStatus = null;
        java.lang.Integer viewModelProfitBzVisibilityStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProfitBzVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebitRate = null;
        java.lang.String viewModelDebitRateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebitTop = null;
        java.lang.String viewModelDebitTopGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreditRate = null;
        java.lang.String viewModelCreditRateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTsVisibilityStatus = null;
        java.lang.Integer viewModelTsVisibilityStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTsVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTsFee = null;
        java.lang.String viewModelTsFeeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelT0VisibilityStatus = null;
        java.lang.Integer viewModelT0VisibilityStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelT0VisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelT0Rate = null;
        java.lang.String viewModelT0RateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelD1VisibilityStatus = null;
        java.lang.Integer viewModelD1VisibilityStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelD1VisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelD1Rate = null;
        java.lang.String viewModelD1RateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProfitVipVisibilityStatus = null;
        java.lang.Integer viewModelProfitVipVisibilityStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProfitVipVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipFeeDesc = null;
        java.lang.String viewModelVipFeeDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebitRateVip = null;
        java.lang.String viewModelDebitRateVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDebitTopVip = null;
        java.lang.String viewModelDebitTopVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreditRateVip = null;
        java.lang.String viewModelCreditRateVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTsFeeVip = null;
        java.lang.String viewModelTsFeeVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAliPayRateVip = null;
        java.lang.String viewModelAliPayRateVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatPayRateVip = null;
        java.lang.String viewModelWechatPayRateVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUniPayRateVip = null;
        java.lang.String viewModelUniPayRateVipGet = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        MerchantChangeFeeInfoStep2ViewModel viewModel = mViewModel;

        // 0x1fffff covers bits 0 to 20, meaning any field, the model or a full refresh; with no
        // bit set there is nothing to read.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x180001 is bit 0 (profitBzVisibilityStatus) plus bit 19 (new model) plus bit 20
            // (full refresh). For example, a new model sets 0x80000, and 0x80000 & 0x180001 is
            // nonzero, so this field is re-read. A debitRate change alone, 0x2, gives 0 here and
            // skips it.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profitBzVisibilityStatus
                        viewModelProfitBzVisibilityStatus = viewModel.getProfitBzVisibilityStatus();
                    }
                    // Moves the slot 0 listener onto the current observable and drops the one on
                    // any previous object; passing null just removes it. Without this step, a
                    // replaced field object would change without the binding noticing.
                    updateRegistration(0, viewModelProfitBzVisibilityStatus);


                    // A null field or null value leaves the Integer null. safeUnbox turns that
                    // into 0, which is View.VISIBLE, so bzLayout shows when the model has not set
                    // a status.
                    if (viewModelProfitBzVisibilityStatus != null) {
                        // read viewModel.profitBzVisibilityStatus.get()
                        viewModelProfitBzVisibilityStatusGet = viewModelProfitBzVisibilityStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profitBzVisibilityStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProfitBzVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfitBzVisibilityStatusGet);
            }

            // Mask 0x180002 is bit 1 for debitRate plus the model and refresh bits; the value read
            // here feeds etDebitRate below.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitRate
                        viewModelDebitRate = viewModel.getDebitRate();
                    }
                    updateRegistration(1, viewModelDebitRate);


                    // get may return null. That null then goes to setText, and the EditText shows
                    // empty.
                    if (viewModelDebitRate != null) {
                        // read viewModel.debitRate.get()
                        viewModelDebitRateGet = viewModelDebitRate.get();
                    }
            }

            // Mask 0x180004, bit 2: debitTop for etDebitTop.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitTop
                        viewModelDebitTop = viewModel.getDebitTop();
                    }
                    updateRegistration(2, viewModelDebitTop);


                    if (viewModelDebitTop != null) {
                        // read viewModel.debitTop.get()
                        viewModelDebitTopGet = viewModelDebitTop.get();
                    }
            }

            // Mask 0x180008, bit 3: creditRate for etCreditRate.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditRate
                        viewModelCreditRate = viewModel.getCreditRate();
                    }
                    updateRegistration(3, viewModelCreditRate);


                    if (viewModelCreditRate != null) {
                        // read viewModel.creditRate.get()
                        viewModelCreditRateGet = viewModelCreditRate.get();
                    }
            }

            // Mask 0x180010, bit 4. The Integer is unboxed like the bz status, so a null
            // tsVisibilityStatus also shows tsLayout.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tsVisibilityStatus
                        viewModelTsVisibilityStatus = viewModel.getTsVisibilityStatus();
                    }
                    updateRegistration(4, viewModelTsVisibilityStatus);


                    if (viewModelTsVisibilityStatus != null) {
                        // read viewModel.tsVisibilityStatus.get()
                        viewModelTsVisibilityStatusGet = viewModelTsVisibilityStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tsVisibilityStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTsVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTsVisibilityStatusGet);
            }

            // Mask 0x180020, bit 5: tsFee.
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tsFee
                        viewModelTsFee = viewModel.getTsFee();
                    }
                    updateRegistration(5, viewModelTsFee);


                    if (viewModelTsFee != null) {
                        // read viewModel.tsFee.get()
                        viewModelTsFeeGet = viewModelTsFee.get();
                    }
            }

            // Mask 0x180040, bit 6. It is unboxed like the other visibility fields, so null
            // becomes 0 and shows t0Layout.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.t0VisibilityStatus
                        viewModelT0VisibilityStatus = viewModel.getT0VisibilityStatus();
                    }
                    updateRegistration(6, viewModelT0VisibilityStatus);


                    if (viewModelT0VisibilityStatus != null) {
                        // read viewModel.t0VisibilityStatus.get()
                        viewModelT0VisibilityStatusGet = viewModelT0VisibilityStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.t0VisibilityStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelT0VisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelT0VisibilityStatusGet);
            }

            // Mask 0x180080, bit 7: t0Rate.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.t0Rate
                        viewModelT0Rate = viewModel.getT0Rate();
                    }
                    updateRegistration(7, viewModelT0Rate);


                    if (viewModelT0Rate != null) {
                        // read viewModel.t0Rate.get()
                        viewModelT0RateGet = viewModelT0Rate.get();
                    }
            }

            // Mask 0x180100, bit 8. Null becomes 0 and shows d1Layout.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.d1VisibilityStatus
                        viewModelD1VisibilityStatus = viewModel.getD1VisibilityStatus();
                    }
                    updateRegistration(8, viewModelD1VisibilityStatus);


                    if (viewModelD1VisibilityStatus != null) {
                        // read viewModel.d1VisibilityStatus.get()
                        viewModelD1VisibilityStatusGet = viewModelD1VisibilityStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.d1VisibilityStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelD1VisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelD1VisibilityStatusGet);
            }

            // Mask 0x180200, bit 9: d1Rate.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.d1Rate
                        viewModelD1Rate = viewModel.getD1Rate();
                    }
                    updateRegistration(9, viewModelD1Rate);


                    if (viewModelD1Rate != null) {
                        // read viewModel.d1Rate.get()
                        viewModelD1RateGet = viewModelD1Rate.get();
                    }
            }

            // Mask 0x180400, bit 10, for the VIP layout's visibility. The bz and VIP visibility
            // values are separate fields, so the model alone decides whether both show at once.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profitVipVisibilityStatus
                        viewModelProfitVipVisibilityStatus = viewModel.getProfitVipVisibilityStatus();
                    }
                    updateRegistration(10, viewModelProfitVipVisibilityStatus);


                    if (viewModelProfitVipVisibilityStatus != null) {
                        // read viewModel.profitVipVisibilityStatus.get()
                        viewModelProfitVipVisibilityStatusGet = viewModelProfitVipVisibilityStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profitVipVisibilityStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProfitVipVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfitVipVisibilityStatusGet);
            }

            // Mask 0x180800, bit 11. From here to slot 18, the values go to TextViews only.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipFeeDesc
                        viewModelVipFeeDesc = viewModel.getVipFeeDesc();
                    }
                    updateRegistration(11, viewModelVipFeeDesc);


                    if (viewModelVipFeeDesc != null) {
                        // read viewModel.vipFeeDesc.get()
                        viewModelVipFeeDescGet = viewModelVipFeeDesc.get();
                    }
            }

            // 0x181000 is bit 12, 0x1000, plus 0x180000. The VIP masks continue this way up to
            // 0x1c0000 for bit 18.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitRateVip
                        viewModelDebitRateVip = viewModel.getDebitRateVip();
                    }
                    updateRegistration(12, viewModelDebitRateVip);


                    if (viewModelDebitRateVip != null) {
                        // read viewModel.debitRateVip.get()
                        viewModelDebitRateVipGet = viewModelDebitRateVip.get();
                    }
            }

            // Mask 0x182000, bit 13: debitTopVip.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debitTopVip
                        viewModelDebitTopVip = viewModel.getDebitTopVip();
                    }
                    updateRegistration(13, viewModelDebitTopVip);


                    if (viewModelDebitTopVip != null) {
                        // read viewModel.debitTopVip.get()
                        viewModelDebitTopVipGet = viewModelDebitTopVip.get();
                    }
            }

            // Mask 0x184000, bit 14: creditRateVip.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditRateVip
                        viewModelCreditRateVip = viewModel.getCreditRateVip();
                    }
                    updateRegistration(14, viewModelCreditRateVip);


                    if (viewModelCreditRateVip != null) {
                        // read viewModel.creditRateVip.get()
                        viewModelCreditRateVipGet = viewModelCreditRateVip.get();
                    }
            }

            // Mask 0x188000, bit 15: tsFeeVip.
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tsFeeVip
                        viewModelTsFeeVip = viewModel.getTsFeeVip();
                    }
                    updateRegistration(15, viewModelTsFeeVip);


                    if (viewModelTsFeeVip != null) {
                        // read viewModel.tsFeeVip.get()
                        viewModelTsFeeVipGet = viewModelTsFeeVip.get();
                    }
            }

            // Mask 0x190000, bit 16: aliPayRateVip.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliPayRateVip
                        viewModelAliPayRateVip = viewModel.getAliPayRateVip();
                    }
                    updateRegistration(16, viewModelAliPayRateVip);


                    if (viewModelAliPayRateVip != null) {
                        // read viewModel.aliPayRateVip.get()
                        viewModelAliPayRateVipGet = viewModelAliPayRateVip.get();
                    }
            }

            // Mask 0x1a0000, bit 17: wechatPayRateVip.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatPayRateVip
                        viewModelWechatPayRateVip = viewModel.getWechatPayRateVip();
                    }
                    updateRegistration(17, viewModelWechatPayRateVip);


                    if (viewModelWechatPayRateVip != null) {
                        // read viewModel.wechatPayRateVip.get()
                        viewModelWechatPayRateVipGet = viewModelWechatPayRateVip.get();
                    }
            }

            // 0x1c0000 equals 0x40000 (bit 18) plus 0x80000 plus 0x100000; it is the last field
            // mask.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uniPayRateVip
                        viewModelUniPayRateVip = viewModel.getUniPayRateVip();
                    }
                    updateRegistration(18, viewModelUniPayRateVip);


                    if (viewModelUniPayRateVip != null) {
                        // read viewModel.uniPayRateVip.get()
                        viewModelUniPayRateVipGet = viewModelUniPayRateVip.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180001L) != 0) {
        // api target 1

            this.bzLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfitBzVisibilityStatusGet);
        }
        // setText through TextViewBindingAdapter leaves the EditText untouched when its text
        // already equals the value. That keeps the cursor in place and ends the write-back loop
        // started by the inverse listener.
        if ((dirtyFlags & 0x180002L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDebitRate, viewModelDebitRateGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDebitTop, viewModelDebitTopGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCreditRate, viewModelCreditRateGet);
        }
        // The Integer from the model goes straight to setVisibility, so it must be View.VISIBLE,
        // INVISIBLE or GONE; the 0 from a null value means VISIBLE.
        if ((dirtyFlags & 0x180010L) != 0) {
        // api target 1

            this.tsLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTsVisibilityStatusGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTsFee, viewModelTsFeeGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
        // api target 1

            this.t0Layout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelT0VisibilityStatusGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etT0Rate, viewModelT0RateGet);
        }
        // Visibility writes happen only under their own masks, so a text change never touches a
        // layout's visibility.
        if ((dirtyFlags & 0x180100L) != 0) {
        // api target 1

            this.d1Layout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelD1VisibilityStatusGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etD1Rate, viewModelD1RateGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
        // api target 1

            this.vipLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProfitVipVisibilityStatusGet);
        }
        // vipFeeDesc is a String field; a null value shows as empty text.
        if ((dirtyFlags & 0x180800L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipFee, viewModelVipFeeDescGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebitRateVip, viewModelDebitRateVipGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDebitTopVip, viewModelDebitTopVipGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditRateVip, viewModelCreditRateVipGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTsFeeVip, viewModelTsFeeVipGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAliPayRateVip, viewModelAliPayRateVipGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatPayRateVip, viewModelWechatPayRateVipGet);
        }
        // Last value write. The watcher block after it depends on bit 20 alone.
        if ((dirtyFlags & 0x1c0000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUniPayRateVip, viewModelUniPayRateVipGet);
        }
        // Only bit 20 attaches the watchers, so they are set once after construction or after
        // invalidateAll, not on each field change. With the three null callbacks, only the inverse
        // listener is called when the text changes.
        if ((dirtyFlags & 0x100000L) != 0) {
        // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDebitRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDebitRateandroidTextAttrChanged);
            // Each watcher pairs an EditText with its own listener field. The adapter tracks the
            // watcher per view, so running this block again replaces the old watcher rather than
            // adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDebitTop, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDebitTopandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCreditRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreditRateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTsFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTsFeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etT0Rate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etT0RateandroidTextAttrChanged);
            // etD1Rate's watcher is the last; the VIP TextViews get none because they are
            // display-only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etD1Rate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etD1RateandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profitBzVisibilityStatus
        flag 1 (0x2L): viewModel.debitRate
        flag 2 (0x4L): viewModel.debitTop
        flag 3 (0x8L): viewModel.creditRate
        flag 4 (0x10L): viewModel.tsVisibilityStatus
        flag 5 (0x20L): viewModel.tsFee
        flag 6 (0x40L): viewModel.t0VisibilityStatus
        flag 7 (0x80L): viewModel.t0Rate
        flag 8 (0x100L): viewModel.d1VisibilityStatus
        flag 9 (0x200L): viewModel.d1Rate
        flag 10 (0x400L): viewModel.profitVipVisibilityStatus
        flag 11 (0x800L): viewModel.vipFeeDesc
        flag 12 (0x1000L): viewModel.debitRateVip
        flag 13 (0x2000L): viewModel.debitTopVip
        flag 14 (0x4000L): viewModel.creditRateVip
        flag 15 (0x8000L): viewModel.tsFeeVip
        flag 16 (0x10000L): viewModel.aliPayRateVip
        flag 17 (0x20000L): viewModel.wechatPayRateVip
        flag 18 (0x40000L): viewModel.uniPayRateVip
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
    //end
}
