/*
 * Keeps ten text views on the settle detail screen in two-way sync with ten string
 * ObservableFields of a SettleDetailViewModel. In the forward direction, a field change or a new
 * view model sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and
 * clears the bits, re-reads only the affected fields, and pushes their values into the matching
 * views. In the reverse direction, a text watcher on each view calls an inverse listener that
 * copies the view's text back into the matching field, and that field change then flows forward
 * like any other. All flag writes and the read-and-clear use this binding's own lock. Bit 11 is
 * set only by invalidateAll and forces every field to be re-read and every watcher to be attached.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.BR;
import com.elrazo.inquiry.R;
import com.elrazo.inquiry.settle.SettleDetailViewModel;

/**
 * Binds a layout whose root is a LinearLayout holding a title bar and ten text views. The view
 * fields live in the base class and are filled by the private constructor from the mapped bindings
 * array.
 */
public class FragmentSettleDetailBindingImpl extends FragmentSettleDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, mapped to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar goes to slot 11, the slot the private constructor casts to TitleBar and
        // passes first to the base class.
        sViewsWithIds.put(R.id.titleBar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private InverseBindingListener settleStatusListener = new InverseBindingListener() {

        // Fires when settleStatusView's text changes, through the watcher attached in
        // executeBindings on a full invalidation. It copies the current text into
        // viewModel.settleStatus. If there is no view model, or its settleStatus field is null,
        // the edit is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.settleStatus.get()
            //         is viewModel.settleStatus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settleStatusView);
            // localize variables for thread safety
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.settleStatus
            androidx.databinding.ObservableField<java.lang.String> viewModelSettleStatus = null;
            // viewModel.settleStatus != null
            boolean viewModelSettleStatusJavaLangObjectNull = false;



            // The local copy of mViewModel means a setViewModel call during this callback cannot
            // make the null check and the getter call see different objects.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called on every edit rather than cached, so the text goes to
                // whatever field object the view model holds at that moment.
                viewModelSettleStatus = viewModel.getSettleStatus();

                viewModelSettleStatusJavaLangObjectNull = (viewModelSettleStatus) != (null);
                if (viewModelSettleStatusJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches onFieldChange as
                    // local field 5. That sets bit 0x20 and schedules a pass that writes this same
                    // text back to settleStatusView.
                    viewModelSettleStatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the settle status listener, for realSettleAmountView and
     * viewModel.realSettleAmount. The field change arrives as local field 8 and sets bit 0x100, so
     * only the 0xd00 blocks of executeBindings run for it.
     */
    private InverseBindingListener realSettleAmountListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.realSettleAmount.get()
            //         is viewModel.realSettleAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realSettleAmountView);
            // localize variables for thread safety
            // viewModel.realSettleAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelRealSettleAmount = null;
            // viewModel.realSettleAmount != null
            boolean viewModelRealSettleAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;



            // With no view model bound, the typed amount is discarded rather than held for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealSettleAmount = viewModel.getRealSettleAmount();

                viewModelRealSettleAmountJavaLangObjectNull = (viewModelRealSettleAmount) != (null);
                if (viewModelRealSettleAmountJavaLangObjectNull) {




                    // Triggers the observer registered in slot 8, if one is registered on this
                    // same field object.
                    viewModelRealSettleAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies settleDateView's text into viewModel.settleDate. The resulting change arrives as
     * local field 3 and sets bit 0x8, whose mask in executeBindings is 0xc08.
     */
    private InverseBindingListener settleDateListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.settleDate.get()
            //         is viewModel.settleDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settleDateView);
            // localize variables for thread safety
            // viewModel.settleDate
            androidx.databinding.ObservableField<java.lang.String> viewModelSettleDate = null;
            // viewModel.settleDate != null
            boolean viewModelSettleDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A null field returned here drops the edit in the same way as a null view model.
                viewModelSettleDate = viewModel.getSettleDate();

                viewModelSettleDateJavaLangObjectNull = (viewModelSettleDate) != (null);
                if (viewModelSettleDateJavaLangObjectNull) {




                    viewModelSettleDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies settleTypeView's text into viewModel.settleType. The change arrives as local field 0
     * and sets bit 0x1, mask 0xc01.
     */
    private InverseBindingListener settleTypeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.settleType.get()
            //         is viewModel.settleType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settleTypeView);
            // localize variables for thread safety
            // viewModel.settleType
            androidx.databinding.ObservableField<java.lang.String> viewModelSettleType = null;
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;
            // viewModel.settleType != null
            boolean viewModelSettleTypeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is read fresh, as in the other listeners, so a replaced field object
                // gets the edit.
                viewModelSettleType = viewModel.getSettleType();

                viewModelSettleTypeJavaLangObjectNull = (viewModelSettleType) != (null);
                if (viewModelSettleTypeJavaLangObjectNull) {




                    viewModelSettleType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mercNameView's text into viewModel.mercName. The change arrives as local field 1 and
     * sets bit 0x2, mask 0xc02.
     */
    private InverseBindingListener mercNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.mercName.get()
            //         is viewModel.mercName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mercNameView);
            // localize variables for thread safety
            // viewModel.mercName != null
            boolean viewModelMercNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mercName
            androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;



            // Both null checks must pass before anything is stored; otherwise the callback returns
            // with no effect.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercName = viewModel.getMercName();

                viewModelMercNameJavaLangObjectNull = (viewModelMercName) != (null);
                if (viewModelMercNameJavaLangObjectNull) {




                    viewModelMercName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies netPointerNameView's text into viewModel.netPointerName. The change arrives as local
     * field 9 and sets bit 0x200, mask 0xe00.
     */
    private InverseBindingListener netPointerNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.netPointerName.get()
            //         is viewModel.netPointerName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(netPointerNameView);
            // localize variables for thread safety
            // viewModel.netPointerName != null
            boolean viewModelNetPointerNameJavaLangObjectNull = false;
            // viewModel.netPointerName
            androidx.databinding.ObservableField<java.lang.String> viewModelNetPointerName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNetPointerName = viewModel.getNetPointerName();

                viewModelNetPointerNameJavaLangObjectNull = (viewModelNetPointerName) != (null);
                if (viewModelNetPointerNameJavaLangObjectNull) {




                    viewModelNetPointerName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies serviceAmountView's text into viewModel.serviceAmount. The change arrives as local
     * field 4 and sets bit 0x10, mask 0xc10.
     */
    private InverseBindingListener serviceAmountListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.serviceAmount.get()
            //         is viewModel.serviceAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceAmountView);
            // localize variables for thread safety
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;
            // viewModel.serviceAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelServiceAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serviceAmount != null
            boolean viewModelServiceAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServiceAmount = viewModel.getServiceAmount();

                viewModelServiceAmountJavaLangObjectNull = (viewModelServiceAmount) != (null);
                if (viewModelServiceAmountJavaLangObjectNull) {




                    viewModelServiceAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tradeFeeView's text into viewModel.tradeFee. The change arrives as local field 2 and
     * sets bit 0x4, mask 0xc04.
     */
    private InverseBindingListener tradeFeeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.tradeFee.get()
            //         is viewModel.tradeFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeFeeView);
            // localize variables for thread safety
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tradeFee
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeFee = null;
            // viewModel.tradeFee != null
            boolean viewModelTradeFeeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeFee = viewModel.getTradeFee();

                viewModelTradeFeeJavaLangObjectNull = (viewModelTradeFee) != (null);
                if (viewModelTradeFeeJavaLangObjectNull) {




                    viewModelTradeFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tradeTimesView's text into viewModel.tradeTimes. The change arrives as local field 7
     * and sets bit 0x80, mask 0xc80.
     */
    private InverseBindingListener tradeTimesListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.tradeTimes.get()
            //         is viewModel.tradeTimes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeTimesView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tradeTimes != null
            boolean viewModelTradeTimesJavaLangObjectNull = false;
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;
            // viewModel.tradeTimes
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeTimes = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeTimes = viewModel.getTradeTimes();

                viewModelTradeTimesJavaLangObjectNull = (viewModelTradeTimes) != (null);
                if (viewModelTradeTimesJavaLangObjectNull) {




                    viewModelTradeTimes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tradeAmountView's text into viewModel.tradeAmount. The change arrives as local field
     * 6 and sets bit 0x40, mask 0xc40.
     */
    private InverseBindingListener tradeAmountListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.tradeAmount.get()
            //         is viewModel.tradeAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeAmountView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettleDetailViewModel viewModel = mViewModel;
            // viewModel.tradeAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeAmount = null;
            // viewModel.tradeAmount != null
            boolean viewModelTradeAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeAmount = viewModel.getTradeAmount();

                viewModelTradeAmountJavaLangObjectNull = (viewModelTradeAmount) != (null);
                if (viewModelTradeAmountJavaLangObjectNull) {




                    // Stores the text as a String, with no parsing or validation, even though the
                    // name suggests an amount.
                    viewModelTradeAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 12-slot array. Slot 0 is the root LinearLayout,
     * slots 1 to 10 are the tagged text views, and slot 11 is the title bar found through
     * sViewsWithIds.
     */
    public FragmentSettleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, one per ObservableField, matching local field
        // ids 0 to 9 used by updateRegistration and onFieldChange. The text views are passed in
        // base-class parameter order, not slot order; for example, slot 10 comes right after the
        // title bar.
        super(bindingComponent, root, 10
            , (com.elrazo.views.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root layout is kept privately; no view-model data is bound to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The views were found by their binding tags, and each tag is cleared once the view is
        // captured.
        this.rootLayout.setTag(null);
        this.settleStatusView.setTag(null);
        this.realSettleAmountView.setTag(null);
        this.settleDateView.setTag(null);
        this.settleTypeView.setTag(null);
        this.mercNameView.setTag(null);
        this.netPointerNameView.setTag(null);
        this.serviceAmountView.setTag(null);
        this.tradeFeeView.setTag(null);
        this.tradeTimesView.setTag(null);
        this.tradeAmountView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, once every view field is assigned, because the first pass touches all of
        // them. It replaces the all-ones initial flag value with just 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 11 alone is enough because every mask in
                // executeBindings includes 0x800, so one pass re-reads all ten fields, renews
                // their registrations and attaches the watchers.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules the pass instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change. Once
            // executeBindings clears the flags, this returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged. A value for this id that is not a SettleDetailViewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SettleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettleDetailViewModel ViewModel) {
        // The model is stored before bit 0x400 is set, so the scheduled pass reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in every field mask, so the next pass re-reads all ten fields from the new
            // model and moves each registration to its fields. Passing null unregisters them all,
            // and every view is given null text.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding's viewModel property learn of the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so this
        // switch must stay in step with those calls. For example, tradeFee is registered in slot 2
        // and handled by case 2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettleType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMercName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTradeFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSettleDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSettleStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTradeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTradeTimes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRealSettleAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNetPointerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled for them.
        return false;
    }
    /**
     * Sets bit 0x1 so the next pass re-reads only settleType and updates only settleTypeView. The
     * field argument is not used because the pass reads the field again from the view model.
     */
    private boolean onChangeViewModelSettleType(androidx.databinding.ObservableField<java.lang.String> ViewModelSettleType, int fieldId) {
        // ObservableField signals a new value with BR._all. Any other field id is ignored and
        // does not mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding changed, so it schedules a rebind.
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for mercName; the next pass updates mercNameView alone.
     */
    private boolean onChangeViewModelMercName(androidx.databinding.ObservableField<java.lang.String> ViewModelMercName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for tradeFee; the next pass updates tradeFeeView alone.
     */
    private boolean onChangeViewModelTradeFee(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for settleDate; the next pass updates settleDateView alone.
     */
    private boolean onChangeViewModelSettleDate(androidx.databinding.ObservableField<java.lang.String> ViewModelSettleDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for serviceAmount; the next pass updates serviceAmountView alone.
     */
    private boolean onChangeViewModelServiceAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for settleStatus; the next pass updates settleStatusView alone.
     */
    private boolean onChangeViewModelSettleStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSettleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for tradeAmount; the next pass updates tradeAmountView alone.
     */
    private boolean onChangeViewModelTradeAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for tradeTimes; the next pass updates tradeTimesView alone.
     */
    private boolean onChangeViewModelTradeTimes(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for realSettleAmount; the next pass updates realSettleAmountView alone.
     */
    private boolean onChangeViewModelRealSettleAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelRealSettleAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for netPointerName; the next pass updates netPointerNameView alone.
     */
    private boolean onChangeViewModelNetPointerName(androidx.databinding.ObservableField<java.lang.String> ViewModelNetPointerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each field whose bit is dirty into a local first, then writes the views, so all values
     * in one pass come from the same reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change arriving during the pass sets fresh
        // bits and leads to another pass instead of being lost by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSettleTypeGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMercNameGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTradeFeeGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSettleDateGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelServiceAmountGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettleType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTradeAmountGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTradeTimesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRealSettleAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettleDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetPointerName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeTimes = null;
        // Read once, so all ten fields in this pass come from the same view model object.
        SettleDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettleStatus = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelRealSettleAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeAmount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNetPointerNameGet = null;

        // 0xfff covers all twelve bits. With nothing dirty the reads are skipped, and every write
        // below uses a mask inside 0xfff, so no view is touched either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 plus bits 10 and 11, so this block runs when settleType changed, the
            // model was replaced, or everything was invalidated. For example, if only tradeFee
            // fired, dirtyFlags is 0x4, so only the 0xc04 block and the tradeFeeView write run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleType
                        viewModelSettleType = viewModel.getSettleType();
                    }
                    // Called even when the field is null, so an observer on the previous field is
                    // dropped when the model or field goes away. Passing the same field object
                    // keeps the existing registration.
                    updateRegistration(0, viewModelSettleType);


                    // A null field leaves the value null, and settleTypeView then receives null
                    // text.
                    if (viewModelSettleType != null) {
                        // read viewModel.settleType.get()
                        viewModelSettleTypeGet = viewModelSettleType.get();
                    }
            }
            // Bit 1 plus bits 10 and 11; mercName uses slot 1.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercName
                        viewModelMercName = viewModel.getMercName();
                    }
                    updateRegistration(1, viewModelMercName);


                    if (viewModelMercName != null) {
                        // read viewModel.mercName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMercNameGet = viewModelMercName.get();
                    }
            }
            // Bit 2 plus bits 10 and 11; tradeFee uses slot 2.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeFee
                        viewModelTradeFee = viewModel.getTradeFee();
                    }
                    updateRegistration(2, viewModelTradeFee);


                    if (viewModelTradeFee != null) {
                        // read viewModel.tradeFee.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTradeFeeGet = viewModelTradeFee.get();
                    }
            }
            // Bit 3 plus bits 10 and 11; settleDate uses slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleDate
                        viewModelSettleDate = viewModel.getSettleDate();
                    }
                    updateRegistration(3, viewModelSettleDate);


                    if (viewModelSettleDate != null) {
                        // read viewModel.settleDate.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSettleDateGet = viewModelSettleDate.get();
                    }
            }
            // Bit 4 plus bits 10 and 11; serviceAmount uses slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceAmount
                        viewModelServiceAmount = viewModel.getServiceAmount();
                    }
                    updateRegistration(4, viewModelServiceAmount);


                    if (viewModelServiceAmount != null) {
                        // read viewModel.serviceAmount.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelServiceAmountGet = viewModelServiceAmount.get();
                    }
            }
            // Bit 5 plus bits 10 and 11; settleStatus uses slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleStatus
                        viewModelSettleStatus = viewModel.getSettleStatus();
                    }
                    updateRegistration(5, viewModelSettleStatus);


                    if (viewModelSettleStatus != null) {
                        // read viewModel.settleStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusGet = viewModelSettleStatus.get();
                    }
            }
            // Bit 6 plus bits 10 and 11; tradeAmount uses slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeAmount
                        viewModelTradeAmount = viewModel.getTradeAmount();
                    }
                    updateRegistration(6, viewModelTradeAmount);


                    if (viewModelTradeAmount != null) {
                        // read viewModel.tradeAmount.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTradeAmountGet = viewModelTradeAmount.get();
                    }
            }
            // Bit 7 plus bits 10 and 11; tradeTimes uses slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeTimes
                        viewModelTradeTimes = viewModel.getTradeTimes();
                    }
                    updateRegistration(7, viewModelTradeTimes);


                    if (viewModelTradeTimes != null) {
                        // read viewModel.tradeTimes.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTradeTimesGet = viewModelTradeTimes.get();
                    }
            }
            // 0xd00 is bit 8 (0x100) plus bits 10 and 11; realSettleAmount uses slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realSettleAmount
                        viewModelRealSettleAmount = viewModel.getRealSettleAmount();
                    }
                    updateRegistration(8, viewModelRealSettleAmount);


                    if (viewModelRealSettleAmount != null) {
                        // read viewModel.realSettleAmount.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRealSettleAmountGet = viewModelRealSettleAmount.get();
                    }
            }
            // 0xe00 is bit 9 (0x200) plus bits 10 and 11; netPointerName uses slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.netPointerName
                        viewModelNetPointerName = viewModel.getNetPointerName();
                    }
                    // The last registration. Slots 0 to 9 used here are exactly the ten slots
                    // declared to the base constructor.
                    updateRegistration(9, viewModelNetPointerName);


                    if (viewModelNetPointerName != null) {
                        // read viewModel.netPointerName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNetPointerNameGet = viewModelNetPointerName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // Written before the watchers below are attached, so on the first pass this write does
            // not reach settleStatusListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settleStatusView, androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusGet);
        }
        // Watchers are attached only when bit 11 is set, after invalidateAll. The listener objects
        // are fixed fields of this binding, so ordinary changes need no reattaching.
        if ((dirtyFlags & 0x800L) != 0) {

            // The inverse listener is the only callback supplied; the before, on and after text
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settleStatusView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , settleStatusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realSettleAmountView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , realSettleAmountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settleDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , settleDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settleTypeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , settleTypeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mercNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , mercNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.netPointerNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , netPointerNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceAmountView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , serviceAmountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeFeeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tradeFeeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeTimesView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tradeTimesListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeAmountView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , tradeAmountListener);
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // view changes only when its own field, the model or the full invalidation bit is dirty.
        if ((dirtyFlags & 0xd00L) != 0) {

            // The library's setText skips the write when the view already shows the same text.
            // This keeps the inverse listener from firing again and stops the round trip from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realSettleAmountView, androidxDatabindingViewDataBindingSafeUnboxViewModelRealSettleAmountGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settleDateView, androidxDatabindingViewDataBindingSafeUnboxViewModelSettleDateGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // On a full pass with no view model, this and every other write below passes null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settleTypeView, viewModelSettleTypeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mercNameView, androidxDatabindingViewDataBindingSafeUnboxViewModelMercNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Runs for bit 9 or bits 10 and 11, the only mask that includes 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netPointerNameView, androidxDatabindingViewDataBindingSafeUnboxViewModelNetPointerNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAmountView, androidxDatabindingViewDataBindingSafeUnboxViewModelServiceAmountGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // A tradeFee change alone reaches only this write among the view updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeFeeView, androidxDatabindingViewDataBindingSafeUnboxViewModelTradeFeeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeTimesView, androidxDatabindingViewDataBindingSafeUnboxViewModelTradeTimesGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // These writes are not in bit order, but no write depends on another, so their order
            // has no effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeAmountView, androidxDatabindingViewDataBindingSafeUnboxViewModelTradeAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settleType
        flag 1 (0x2L): viewModel.mercName
        flag 2 (0x4L): viewModel.tradeFee
        flag 3 (0x8L): viewModel.settleDate
        flag 4 (0x10L): viewModel.serviceAmount
        flag 5 (0x20L): viewModel.settleStatus
        flag 6 (0x40L): viewModel.tradeAmount
        flag 7 (0x80L): viewModel.tradeTimes
        flag 8 (0x100L): viewModel.realSettleAmount
        flag 9 (0x200L): viewModel.netPointerName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
