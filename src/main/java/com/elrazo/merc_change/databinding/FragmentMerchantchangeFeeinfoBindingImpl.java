/*
 * Keeps a fee-info screen's views and a MerchantChangeFeeInfoViewModel in step in both directions.
 * Six observable fields of the view model each own one bit of mDirtyFlags, the view model
 * reference owns 0x40 and a full refresh owns 0x80. setViewModel and onFieldChange set these bits,
 * and executeBindings takes and clears them, then pushes only the affected values into two text
 * views, a container's visibility and six radio buttons that form three complementary pairs. Four
 * inverse listeners, attached on a full refresh, carry edits on the two text views and on three
 * radio buttons back into the matching fields. A null view model makes every value fall back to
 * null, false or 0.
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
 * 费率
 */
public class FragmentMerchantchangeFeeinfoBindingImpl extends FragmentMerchantchangeFeeinfoBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, mapped to their slots in the bindings array;
     * slots 10 to 14 carry no expressions and executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.rg_settle_cycle, 11);
        sViewsWithIds.put(R.id.rg_t0, 12);
        sViewsWithIds.put(R.id.rg_d1, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener merchantNameListener = new InverseBindingListener() {
        // Copies tipText's current text into viewModel.merchantName; nothing is stored while the
        // view model or that field is null, so an edit made before setViewModel is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantName.get()
            java.lang.String viewDataBindingSafeUnboxTipTextGe = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tipText);
            // viewModel
            com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelMerchantNameJavaLangObjectNull = false;
            viewModelMerchantNameJavaLangObjectNull = (viewModel) != (null);
            // viewModel.merchantName != null
            boolean viewModelMerchantNameSetViewModelAndroidDatabindingObservableObjectNull = false;
            if (viewModelMerchantNameJavaLangObjectNull) {

                // read viewModel.merchantName
                androidx.databinding.ObservableField<java.lang.String> viewModelMerchantName = viewModel.getMerchantName();
                viewModelMerchantNameSetViewModelAndroidDatabindingObservableObjectNull = (viewModelMerchantName) != (null);
                if (viewModelMerchantNameSetViewModelAndroidDatabindingObservableObjectNull) {
                    // Setting the field can notify registration slot 2, which marks bit 0x4 and
                    // schedules a pass that hands the text back to tipText.
                    viewModelMerchantName.set(((java.lang.String) (viewDataBindingSafeUnboxTipTextGe)));
                }
            }
        }
    };
    /**
     * Same steps as merchantNameListener, but feeText's text goes into viewModel.merchantNum,
     * whose change marks bit 0x20.
     */
    private InverseBindingListener merchantNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantNum.get()
            java.lang.String viewDataBindingSafeUnboxFeeTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feeText);
            // viewModel
            com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel viewModel = mViewModel;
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
                    viewModelMerchantNum.set(((java.lang.String) (viewDataBindingSafeUnboxFeeTextGet)));
                }
            }
        }
    };
    /**
     * rateOptionOne is the negated side of the settleD1 pair, so checking it stores false and
     * unchecking it stores true.
     */
    private InverseBindingListener settleD1NoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.settleD1Checked.get()
            boolean viewDataBindingSafeUnboxRateOptionOneIsChecked = rateOptionOne.isChecked();
            // viewModel
            com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSettleD1CheckedJavaLangObjectNull = false;
            viewModelSettleD1CheckedJavaLangObjectNull = (viewModel) != (null);
            // viewModel.settleD1Checked != null
            boolean viewModelSettleD1CheckedSetViewModelAndroidDatabindingObservableObjectNull = false;
            if (viewModelSettleD1CheckedJavaLangObjectNull) {

                // read viewModel.settleD1Checked
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSettleD1Checked = viewModel.getSettleD1Checked();
                viewModelSettleD1CheckedSetViewModelAndroidDatabindingObservableObjectNull = (viewModelSettleD1Checked) != (null);
                if (viewModelSettleD1CheckedSetViewModelAndroidDatabindingObservableObjectNull) {
                    viewModelSettleD1Checked.set(!viewDataBindingSafeUnboxRateOptionOneIsChecked);
                }
            }
        }
    };
    /**
     * rateOptionTwo stores its checked state unchanged, so it and settleD1NoListener both write
     * the same settleD1Checked field from opposite sides.
     */
    private InverseBindingListener settleD1YesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.settleD1Checked.get()
            boolean viewDataBindingSafeUnboxRateOptionTwoIsChecked = rateOptionTwo.isChecked();
            // viewModel
            com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSettleD1CheckedJavaLangObjectNull = false;
            viewModelSettleD1CheckedJavaLangObjectNull = (viewModel) != (null);
            // viewModel.settleD1Checked != null
            boolean viewModelSettleD1CheckedSetViewModelAndroidDatabindingObservableObjectNull = false;
            if (viewModelSettleD1CheckedJavaLangObjectNull) {

                // read viewModel.settleD1Checked
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSettleD1Checked = viewModel.getSettleD1Checked();
                viewModelSettleD1CheckedSetViewModelAndroidDatabindingObservableObjectNull = (viewModelSettleD1Checked) != (null);
                if (viewModelSettleD1CheckedSetViewModelAndroidDatabindingObservableObjectNull) {
                    viewModelSettleD1Checked.set(viewDataBindingSafeUnboxRateOptionTwoIsChecked);
                }
            }
        }
    };
    /**
     * Only rateOptionFive writes settleT0Checked back; its complement rateOptionFour and the
     * settleTs pair rateOptionThree and rateOptionSix have no inverse listener and only follow the
     * view model.
     */
    private InverseBindingListener settleT0Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.settleT0Checked.get()
            boolean viewDataBindingSafeUnboxRateOptionFiveIsChecked = rateOptionFive.isChecked();
            // viewModel
            com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSettleT0CheckedJavaLangObjectNull = false;
            viewModelSettleT0CheckedJavaLangObjectNull = (viewModel) != (null);
            // viewModel.settleT0Checked != null
            boolean viewModelSettleT0CheckedSetViewModelAndroidDatabindingObservableObjectNull = false;
            if (viewModelSettleT0CheckedJavaLangObjectNull) {

                // read viewModel.settleT0Checked
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSettleT0Checked = viewModel.getSettleT0Checked();
                viewModelSettleT0CheckedSetViewModelAndroidDatabindingObservableObjectNull = (viewModelSettleT0Checked) != (null);
                if (viewModelSettleT0CheckedSetViewModelAndroidDatabindingObservableObjectNull) {
                    viewModelSettleT0Checked.set(viewDataBindingSafeUnboxRateOptionFiveIsChecked);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 settleT0Checked, 0x2 t1LayoutVisibilityStatus, 0x4 merchantName,
     * 0x8 settleD1Checked, 0x10 settleTsChecked, 0x20 merchantNum, 0x40 the view model reference,
     * 0x80 full refresh. Starts as -1 (all bits set) and is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Resolves 15 view slots from the inflated root, by binding tag for views with expressions and
     * through sViewsWithIds for the rest, then passes them to the private constructor.
     */
    public FragmentMerchantchangeFeeinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantchangeFeeinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable fields this binding can register, matching registration
        // slots 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (com.elrazo.views.TitleBar) bindings[10]
            );
        // Clears the binding tags placed on these views at inflation; rootLayout comes from slot 0
        // as the layout's outermost view.
        this.tipText.setTag(null);
        this.feeText.setTag(null);
        this.feeContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateOptionOne.setTag(null);
        this.rateOptionTwo.setTag(null);
        this.rateOptionThree.setTag(null);
        this.rateOptionFour.setTag(null);
        this.rateOptionFive.setTag(null);
        this.rateOptionSix.setTag(null);
        // Ties this binding to the root view so it can be retrieved from it later.
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and requests the first pass, which reads every value
        // and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing 0x80 drops other pending bits without loss, because every
        // mask in executeBindings includes 0x80 and so every value is re-read anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
     */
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
     * Only BR.feeInfoViewModel is accepted; any other id changes nothing and returns false. A
     * value that is not a MerchantChangeFeeInfoViewModel makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feeInfoViewModel == variableId) {
            setViewModel((com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x40 is raised; every field mask includes 0x40, so the
     * next pass re-reads and re-registers all six fields from the new view model, or resets them
     * to defaults when it is null.
     */
    public void setViewModel(@Nullable com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.feeInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettleT0Checked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelT1LayoutVisibilityStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSettleD1Checked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSettleTsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMerchantNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id ObservableField.set reports) marks the bit; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeViewModelSettleT0Checked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSettleT0Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only feeContainer's visibility.
     */
    private boolean onChangeViewModelT1LayoutVisibilityStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelT1LayoutVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only tipText's text.
     */
    private boolean onChangeViewModelMerchantName(androidx.databinding.ObservableField<java.lang.String> ViewModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the rateOptionOne and rateOptionTwo pair.
     */
    private boolean onChangeViewModelSettleD1Checked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSettleD1Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the rateOptionThree and rateOptionSix pair.
     */
    private boolean onChangeViewModelSettleTsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSettleTsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only feeText's text.
     */
    private boolean onChangeViewModelMerchantNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMerchantNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    /**
     * Each field is re-read only when its own bit, 0x40 or 0x80 is set, and each view is written
     * under the same mask. Example: after only merchantNum changes, dirtyFlags is 0x20; 0x20 &
     * 0xe0 is nonzero while every other field mask gives zero, so only merchantNum is read and
     * only feeText is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when the view model or a field is null: null text, false for each checked
        // state and 0 for visibility.
        int viewModelT1LayoutVisibilityStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSettleD1Checked = null;
        boolean viewModelSettleT0CheckedGet = false;
        boolean viewModelSettleD1CheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantName = null;
        java.lang.String viewModelMerchantNameString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSettleT0Checked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSettleTsChecked = null;
        boolean viewModelSettleTsCheckedGet = false;
        boolean notViewModelSettleT0CheckedGet = false;
        boolean notViewModelSettleD1CheckedGet = false;
        boolean notViewModelSettleTsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantNum = null;
        java.lang.String viewModelMerchantNumString = null;
        com.elrazo.merc_change.feeinfo.MerchantChangeFeeInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelT1LayoutVisibilityStatus = null;

        // 0xff covers every bit, so the reads are skipped only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleT0Checked
                        viewModelSettleT0Checked = viewModel.getSettleT0Checked();
                    }
                    // Registering even a null field lets slot 0 stop observing the previous object
                    // when the view model is replaced or cleared.
                    updateRegistration(0, viewModelSettleT0Checked);
                    // read viewModel.settleT0Checked.get()
                    viewModelSettleT0CheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettleT0Checked != null ? viewModelSettleT0Checked.get() : null);
                    // read !viewModel.settleT0Checked.get()
                    notViewModelSettleT0CheckedGet = !viewModelSettleT0CheckedGet;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.t1LayoutVisibilityStatus
                            viewModelT1LayoutVisibilityStatus = viewModel.getT1LayoutVisibilityStatus();
                        }
                        // A null field unboxes to 0, which equals View.VISIBLE, so feeContainer
                        // stays shown when no value is available.
                        updateRegistration(1, viewModelT1LayoutVisibilityStatus);
                        // read viewModel.t1LayoutVisibilityStatus.get()
                        viewModelT1LayoutVisibilityStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelT1LayoutVisibilityStatus != null ? viewModelT1LayoutVisibilityStatus.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.merchantName
                            viewModelMerchantName = viewModel.getMerchantName();
                        }
                        updateRegistration(2, viewModelMerchantName);
                        // Text is not unboxed, so a null field leaves the string null.
                        if (viewModelMerchantName != null) {
                            // read viewModel.merchantName.get()
                            viewModelMerchantNameString = viewModelMerchantName.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.settleD1Checked
                            viewModelSettleD1Checked = viewModel.getSettleD1Checked();
                        }
                        updateRegistration(3, viewModelSettleD1Checked);
                        // read viewModel.settleD1Checked.get()
                        viewModelSettleD1CheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettleD1Checked != null ? viewModelSettleD1Checked.get() : null);
                        // read !viewModel.settleD1Checked.get()
                        notViewModelSettleD1CheckedGet = !viewModelSettleD1CheckedGet;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.settleTsChecked
                            viewModelSettleTsChecked = viewModel.getSettleTsChecked();
                        }
                        updateRegistration(4, viewModelSettleTsChecked);
                        // read viewModel.settleTsChecked.get()
                        viewModelSettleTsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettleTsChecked != null ? viewModelSettleTsChecked.get() : null);
                        // read !viewModel.settleTsChecked.get()
                        notViewModelSettleTsCheckedGet = !viewModelSettleTsCheckedGet;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.merchantNum
                            viewModelMerchantNum = viewModel.getMerchantNum();
                        }
                        updateRegistration(5, viewModelMerchantNum);
                        if (viewModelMerchantNum != null) {
                            // read viewModel.merchantNum.get()
                            viewModelMerchantNumString = viewModelMerchantNum.get();
                        }
            }
        }
        // Views are written only after all reads, each under its own field's mask.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelMerchantNameString);
        }
        // Listeners are attached only on a full refresh, not on a setViewModel pass; they keep
        // working after a new view model is set because each one reads mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNumListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rateOptionOne, (android.widget.CompoundButton.OnCheckedChangeListener)null, settleD1NoListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rateOptionTwo, (android.widget.CompoundButton.OnCheckedChangeListener)null, settleD1YesListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rateOptionFive, (android.widget.CompoundButton.OnCheckedChangeListener)null, settleT0Listener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, viewModelMerchantNumString);
        }
        // The integer goes straight to setVisibility, so the field must hold one of View's
        // visibility constants.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.feeContainer.setVisibility(viewModelT1LayoutVisibilityStatusGet);
        }
        // rateOptionOne and rateOptionTwo always get opposite states: for settleD1Checked true,
        // One is unchecked and Two checked; for false or null, One is checked and Two unchecked.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rateOptionOne, notViewModelSettleD1CheckedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rateOptionTwo, viewModelSettleD1CheckedGet);
        }
        // Same complementary pair for settleTsChecked: rateOptionThree shows its negation and
        // rateOptionSix its value.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rateOptionThree, notViewModelSettleTsCheckedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rateOptionSix, viewModelSettleTsCheckedGet);
        }
        // rateOptionFour shows the negation of settleT0Checked and rateOptionFive its value; a
        // click on rateOptionFive writes back through settleT0Listener, which marks 0x1 and
        // refreshes both on the next pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rateOptionFour, notViewModelSettleT0CheckedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rateOptionFive, viewModelSettleT0CheckedGet);
        }
    }
}
