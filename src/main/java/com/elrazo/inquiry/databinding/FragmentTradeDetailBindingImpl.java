/*
 * Binds a TradeDetailViewModel to a trade-detail layout in both directions, covering thirteen text
 * views, a charge section and a title bar. Each of the view model's fourteen ObservableFields owns
 * one bit of mDirtyFlags. Bit 14 marks a new view model and bit 15 a full invalidation. A field
 * change or a call to setViewModel sets bits and requests a rebind; executeBindings later takes
 * and clears the bits, re-reads only the affected fields, moves their listener registrations and
 * pushes the values into the views. In the other direction, text watchers installed during a full
 * invalidation call the inverse listeners, which copy each view's text back into its field.
 */
package com.elrazo.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.inquiry.BR;
import com.elrazo.inquiry.R;

/**
 * Holds the only two layouts kept outside the base class, plus one inverse listener per text view.
 * Every other view reference, and the viewModel field, is inherited from
 * FragmentTradeDetailBinding and filled through the private constructor.
 */
public class FragmentTradeDetailBindingImpl extends FragmentTradeDetailBinding  {

    /**
     * No layout is included, so mapBindings gets null here and reserves no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block below and shared by every instance; mapBindings is its only
     * reader.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // titleBar has an id but no binding expression, so it is found by id and placed at index
        // 15, the last of the 16 slots passed to mapBindings.
        sViewsWithIds.put(R.id.titleBar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * The whole charge section; only its visibility is bound, driven by the integer in showCharge.
     */
    @NonNull
    private final android.widget.LinearLayout chargeLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardNumListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher on cardNumView reports a text change, whether the user typed it or
        // setText wrote it. The view's current text goes into viewModel.cardNum. With no view
        // model, or with a null cardNum field, the text is dropped and the model keeps its old
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNum.get()
            //         is viewModel.cardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumView);
            // viewModel.cardNum
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNum != null
            boolean viewModelCardNumJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;



            // The view model is read from the outer field at each edit, so a swap made with
            // setViewModel takes effect on the next keystroke.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNum = viewModel.getCardNum();

                viewModelCardNumJavaLangObjectNull = (viewModelCardNum) != (null);
                if (viewModelCardNumJavaLangObjectNull) {




                    // Setting the field notifies its registered listener, so onCardNumChanged can
                    // mark bit 0x20 and a rebind can push the same text back. setText then leaves
                    // the view alone because the text already matches.
                    viewModelCardNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardTypeListener = new androidx.databinding.InverseBindingListener() {
        // Copies cardTypeView's text into viewModel.cardType, which owns slot 12 and bit 0x1000;
        // the text is dropped when either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardType.get()
            //         is viewModel.cardType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardTypeView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardType
            androidx.databinding.ObservableField<java.lang.String> viewModelCardType = null;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel.cardType != null
            boolean viewModelCardTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardType = viewModel.getCardType();

                viewModelCardTypeJavaLangObjectNull = (viewModelCardType) != (null);
                if (viewModelCardTypeJavaLangObjectNull) {




                    // The write-back can lead to a rebind under mask 0xd000 that rewrites
                    // cardTypeView with the text it already shows.
                    viewModelCardType.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mercNameListener = new androidx.databinding.InverseBindingListener() {
        // Copies mercNameView's text into viewModel.mercName (slot 11, bit 0x800). Nothing is
        // stored while the view model or the field is missing.
        @Override
        public void onChange() {
            // Inverse of viewModel.mercName.get()
            //         is viewModel.mercName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mercNameView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel.mercName != null
            boolean viewModelMercNameJavaLangObjectNull = false;
            // viewModel.mercName
            androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercName = viewModel.getMercName();

                viewModelMercNameJavaLangObjectNull = (viewModelMercName) != (null);
                if (viewModelMercNameJavaLangObjectNull) {




                    // The stored string is whatever getTextString returned for the view at the
                    // moment of the edit.
                    viewModelMercName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mercNumListener = new androidx.databinding.InverseBindingListener() {
        // Copies mercNumView's text into viewModel.mercNum (slot 9, bit 0x200). The same two null
        // checks guard the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.mercNum.get()
            //         is viewModel.mercNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mercNumView);
            // viewModel.mercNum
            androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mercNum != null
            boolean viewModelMercNumJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercNum = viewModel.getMercNum();

                viewModelMercNumJavaLangObjectNull = (viewModelMercNum) != (null);
                if (viewModelMercNumJavaLangObjectNull) {




                    viewModelMercNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener netPointNameListener = new androidx.databinding.InverseBindingListener() {
        // Copies netPointNameView's text into viewModel.netPointName (slot 13, bit 0x2000, mask
        // 0xe000 on the read side).
        @Override
        public void onChange() {
            // Inverse of viewModel.netPointName.get()
            //         is viewModel.netPointName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(netPointNameView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel.netPointName != null
            boolean viewModelNetPointNameJavaLangObjectNull = false;
            // viewModel.netPointName
            androidx.databinding.ObservableField<java.lang.String> viewModelNetPointName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNetPointName = viewModel.getNetPointName();

                viewModelNetPointNameJavaLangObjectNull = (viewModelNetPointName) != (null);
                if (viewModelNetPointNameJavaLangObjectNull) {




                    viewModelNetPointName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeSeriNoListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeSeriNoView's text into viewModel.tradeSeriNo (slot 6, bit 0x40). An edit
        // made before any view model is set is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeSeriNo.get()
            //         is viewModel.tradeSeriNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeSeriNoView);
            // viewModel.tradeSeriNo
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeSeriNo = null;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel.tradeSeriNo != null
            boolean viewModelTradeSeriNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeSeriNo = viewModel.getTradeSeriNo();

                viewModelTradeSeriNoJavaLangObjectNull = (viewModelTradeSeriNo) != (null);
                if (viewModelTradeSeriNoJavaLangObjectNull) {




                    viewModelTradeSeriNo.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener terminalNoListener = new androidx.databinding.InverseBindingListener() {
        // Copies terminalNoView's text into viewModel.terminalNo (slot 2, bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.terminalNo.get()
            //         is viewModel.terminalNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(terminalNoView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel.terminalNo != null
            boolean viewModelTerminalNoJavaLangObjectNull = false;
            // viewModel.terminalNo
            androidx.databinding.ObservableField<java.lang.String> viewModelTerminalNo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTerminalNo = viewModel.getTerminalNo();

                viewModelTerminalNoJavaLangObjectNull = (viewModelTerminalNo) != (null);
                if (viewModelTerminalNoJavaLangObjectNull) {




                    viewModelTerminalNo.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeChargeListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeChargeView's text into the field returned by getTradecharge, which is
        // spelled with a lower-case c on the view model (slot 8, bit 0x100).
        @Override
        public void onChange() {
            // Inverse of viewModel.tradecharge.get()
            //         is viewModel.tradecharge.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeChargeView);
            // viewModel.tradecharge != null
            boolean viewModelTradechargeJavaLangObjectNull = false;
            // viewModel.tradecharge
            androidx.databinding.ObservableField<java.lang.String> viewModelTradecharge = null;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradecharge = viewModel.getTradecharge();

                viewModelTradechargeJavaLangObjectNull = (viewModelTradecharge) != (null);
                if (viewModelTradechargeJavaLangObjectNull) {




                    viewModelTradecharge.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeDateListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeDateView's text into viewModel.tradeDate (slot 10, bit 0x400). The value is
        // stored as a plain string, and no date parsing happens here.
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeDate.get()
            //         is viewModel.tradeDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeDateView);
            // viewModel.tradeDate
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tradeDate != null
            boolean viewModelTradeDateJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeDate = viewModel.getTradeDate();

                viewModelTradeDateJavaLangObjectNull = (viewModelTradeDate) != (null);
                if (viewModelTradeDateJavaLangObjectNull) {




                    viewModelTradeDate.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeFeeListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeFeeView's text into viewModel.tradeFee (slot 3, bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeFee.get()
            //         is viewModel.tradeFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeFeeView);
            // viewModel.tradeFee
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeFee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tradeFee != null
            boolean viewModelTradeFeeJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeFee = viewModel.getTradeFee();

                viewModelTradeFeeJavaLangObjectNull = (viewModelTradeFee) != (null);
                if (viewModelTradeFeeJavaLangObjectNull) {




                    viewModelTradeFee.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeAmountListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeAmountView's text into viewModel.tradeAmount (slot 1, bit 0x2). The text is
        // kept as a string, so no number check or format rule applies on this path.
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeAmount.get()
            //         is viewModel.tradeAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeAmountView);
            // viewModel.tradeAmount != null
            boolean viewModelTradeAmountJavaLangObjectNull = false;
            // viewModel.tradeAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeAmount = null;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeAmount = viewModel.getTradeAmount();

                viewModelTradeAmountJavaLangObjectNull = (viewModelTradeAmount) != (null);
                if (viewModelTradeAmountJavaLangObjectNull) {




                    viewModelTradeAmount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeStatusListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeStatusView's text into viewModel.tradeStatus (slot 4, bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeStatus.get()
            //         is viewModel.tradeStatus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeStatusView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel.tradeStatus != null
            boolean viewModelTradeStatusJavaLangObjectNull = false;
            // viewModel.tradeStatus
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeStatus = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeStatus = viewModel.getTradeStatus();

                viewModelTradeStatusJavaLangObjectNull = (viewModelTradeStatus) != (null);
                if (viewModelTradeStatusJavaLangObjectNull) {




                    viewModelTradeStatus.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeTypeListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeTypeView's text into viewModel.tradeType (slot 0, bit 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeType.get()
            //         is viewModel.tradeType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeTypeView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = FragmentTradeDetailBindingImpl.this.viewModel;
            // viewModel.tradeType != null
            boolean viewModelTradeTypeJavaLangObjectNull = false;
            // viewModel.tradeType
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeType = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeType = viewModel.getTradeType();

                viewModelTradeTypeJavaLangObjectNull = (viewModelTradeType) != (null);
                if (viewModelTradeTypeJavaLangObjectNull) {




                    viewModelTradeType.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // runtime flags
    private long mDirtyFlags = -1;

    /**
     * Public entry point: resolves the views under root into a 16-element array, then delegates so
     * the private constructor can hand them to the base class and to the two local fields.
     */
    public FragmentTradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, 0 through 13, that updateRegistration and
        // onFieldChange use; the view model itself takes no slot. Each cast fails with
        // ClassCastException if the view at that index has a different type.
        super(bindingComponent, root, 14
            , (com.elrazo.views.TitleBar) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on each bound view after mapBindings has used them to fill the array,
        // including the root layout at index 0.
        this.cardNumView.setTag(null);
        this.cardTypeView.setTag(null);
        // Index 13 is the charge section and index 0 the root, the two views this class keeps in
        // its own fields.
        this.chargeLayout = (android.widget.LinearLayout) bindings[13];
        this.chargeLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mercNameView.setTag(null);
        this.mercNumView.setTag(null);
        this.netPointNameView.setTag(null);
        this.terminalNoView.setTag(null);
        this.tradeAmountView.setTag(null);
        this.tradeChargeView.setTag(null);
        this.tradeDateView.setTag(null);
        this.tradeFeeView.setTag(null);
        this.tradeSeriNoView.setTag(null);
        this.tradeStatusView.setTag(null);
        this.tradeTypeView.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // Replaces the field's initial -1 with 0x8000 and schedules the first executeBindings.
        // Because 0x8000 is set, that first pass also installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x8000. Every mask in
     * executeBindings includes that bit, so the next pass re-reads all fourteen fields, rewrites
     * every view and reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the snapshot-and-clear at the start of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Called outside the lock; it only schedules a pass, and the pass reads the flags under
        // the same lock.
        requestRebind();
    }

    /**
     * Returns true while any bit is set. That includes the -1 before the constructor's
     * invalidateAll and any bits set between a change and the next executeBindings. No child
     * bindings are consulted, since this layout includes none.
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
     * Returns false for any variable id other than BR.viewModel, leaving the value unapplied, so
     * a caller can tell an unknown variable from one that was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout declares.
        if (BR.viewModel == variableId) {
            // This cast throws ClassCastException if the object passed for BR.viewModel is of
            // another type.
            setViewModel((com.elrazo.inquiry.trade.TradeDetailViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, leaving this.viewModel as it was.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which every field mask includes, so the next pass re-reads all fourteen
     * fields from the new object and moves each slot's registration to the new fields. The
     * watchers stay in place because 0x8000 is not set. Null is accepted: that pass unregisters
     * every slot, writes null text to each view and sets the charge section's visibility to 0.
     */
    public void setViewModel(@Nullable com.elrazo.inquiry.trade.TradeDetailViewModel ViewModel) {
        // The field is written before the dirty bit, so a pass started by that bit already sees
        // the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding object that its viewModel variable changed, apart from
        // scheduling the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration, so each
     * case's cast matches what that slot registered. The return value says whether a dirty bit was
     * set, and true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTradeTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTradeAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTerminalNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTradeFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTradeStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCardNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTradeSeriNoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Slot 7 is the one Integer field, showCharge; every other slot holds a String
                // field.
                return onShowChargeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onTradeChargeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onMercNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onTradeDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onMercNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onCardTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onNetPointNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot outside 0..13, which no updateRegistration call in this class
        // uses.
        return false;
    }
    /**
     * Only a BR.all notification marks a field dirty. A notification for any other property is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onTradeTypeChanged(androidx.databinding.ObservableField<java.lang.String> TradeType, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x1 is slot 0's bit; ORing it keeps bits that other fields set for the same
                // pending pass.
                mDirtyFlags |= 0x1L;
            }
            // A true result makes the caller request a rebind, which then runs only the tradeType
            // read and tradeTypeView write.
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for slot 1. With no other bits pending, executeBindings runs only the blocks
     * under mask 0xc002 and rewrites tradeAmountView alone.
     */
    private boolean onTradeAmountChanged(androidx.databinding.ObservableField<java.lang.String> TradeAmount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for slot 2, so the next pass handles terminalNo under mask 0xc004.
     */
    private boolean onTerminalNoChanged(androidx.databinding.ObservableField<java.lang.String> TerminalNo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for slot 3; only the tradeFee read and the tradeFeeView write react to it.
     */
    private boolean onTradeFeeChanged(androidx.databinding.ObservableField<java.lang.String> TradeFee, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for slot 4, handled in the pass under mask 0xc010.
     */
    private boolean onTradeStatusChanged(androidx.databinding.ObservableField<java.lang.String> TradeStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for slot 5, handled under mask 0xc020, which also rewrites cardNumView.
     */
    private boolean onCardNumChanged(androidx.databinding.ObservableField<java.lang.String> CardNum, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for slot 6; tradeSeriNo is re-read and tradeSeriNoView rewritten under mask
     * 0xc040.
     */
    private boolean onTradeSeriNoChanged(androidx.databinding.ObservableField<java.lang.String> TradeSeriNo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for slot 7, which drives the charge section's visibility rather than any text.
     */
    private boolean onShowChargeChanged(androidx.databinding.ObservableField<java.lang.Integer> ShowCharge, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for slot 8, the lower-case tradecharge field that feeds tradeChargeView.
     */
    private boolean onTradeChargeChanged(androidx.databinding.ObservableField<java.lang.String> Tradecharge, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for slot 9, handled under mask 0xc200.
     */
    private boolean onMercNumChanged(androidx.databinding.ObservableField<java.lang.String> MercNum, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 for slot 10, handled under mask 0xc400.
     */
    private boolean onTradeDateChanged(androidx.databinding.ObservableField<java.lang.String> TradeDate, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800 for slot 11, handled under mask 0xc800.
     */
    private boolean onMercNameChanged(androidx.databinding.ObservableField<java.lang.String> MercName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000 for slot 12, handled under mask 0xd000.
     */
    private boolean onCardTypeChanged(androidx.databinding.ObservableField<java.lang.String> CardType, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000 for slot 13, handled under mask 0xe000, the highest field bit.
     */
    private boolean onNetPointNameChanged(androidx.databinding.ObservableField<java.lang.String> NetPointName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs whenever a rebind is scheduled after one of the methods above set bits. Each field
     * block runs when its own bit, 0x4000 or 0x8000 is set. It reads the field from the view
     * model, re-registers it at its slot and takes its value. The view-writing blocks after it use
     * the same masks, so a field's read and its view's write always happen in the same passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, or 0 for the visibility. With a null viewModel or a null
        // field the value stays that way, so the matching view receives null text or visibility 0.
        java.lang.Integer viewModelShowChargeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeSeriNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTerminalNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNum = null;
        int viewModelShowChargeGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeAmount = null;
        java.lang.String viewModelTradeAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
        java.lang.String viewModelNetPointNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetPointName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeDate = null;
        java.lang.String viewModelTradeStatusGet = null;
        java.lang.String viewModelTradeChargeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowCharge = null;
        java.lang.String viewModelCardNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;
        java.lang.String viewModelTradeSeriNoGet = null;
        // Read once for the whole pass. A setViewModel during the pass sets 0x4000 again, so the
        // following pass picks up the newer object.
        com.elrazo.inquiry.trade.TradeDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradecharge = null;
        java.lang.String viewModelTerminalNoGet = null;
        java.lang.String viewModelTradeFeeGet = null;
        java.lang.String viewModelTradeDateGet = null;
        java.lang.String viewModelMercNumGet = null;
        java.lang.String viewModelMercNameGet = null;
        java.lang.String viewModelCardTypeGet = null;
        java.lang.String viewModelTradeTypeGet = null;

        // 0xffff covers all sixteen bits, and every mask below falls inside it, so a pass with no
        // bits set reads and writes nothing.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Worked mask: 0xc001 is 0x8000 | 0x4000 | 0x1. After only tradeAmount changes,
            // dirtyFlags is 0x2 and 0x2 & 0xc001 is 0, so this block is skipped while the 0xc002
            // block below runs.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeType
                        viewModelTradeType = viewModel.getTradeType();
                    }
                    // Called even when viewModelTradeType is null. Registering slot 0 with the
                    // current field replaces any listener left on a field from an earlier view
                    // model, and null leaves the slot with no listener.
                    updateRegistration(0, viewModelTradeType);


                    if (viewModelTradeType != null) {
                        // read viewModel.tradeType.get()
                        viewModelTradeTypeGet = viewModelTradeType.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeAmount
                        viewModelTradeAmount = viewModel.getTradeAmount();
                    }
                    // Slot 1 must match the case in onFieldChange that routes to
                    // onTradeAmountChanged; the other slot numbers below follow the same pairing.
                    updateRegistration(1, viewModelTradeAmount);


                    if (viewModelTradeAmount != null) {
                        // read viewModel.tradeAmount.get()
                        viewModelTradeAmountGet = viewModelTradeAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.terminalNo
                        viewModelTerminalNo = viewModel.getTerminalNo();
                    }
                    // Keeps slot 2's listener on the terminalNo field of the current view model.
                    updateRegistration(2, viewModelTerminalNo);


                    if (viewModelTerminalNo != null) {
                        // read viewModel.terminalNo.get()
                        viewModelTerminalNoGet = viewModelTerminalNo.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeFee
                        viewModelTradeFee = viewModel.getTradeFee();
                    }
                    updateRegistration(3, viewModelTradeFee);


                    if (viewModelTradeFee != null) {
                        // read viewModel.tradeFee.get()
                        viewModelTradeFeeGet = viewModelTradeFee.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeStatus
                        viewModelTradeStatus = viewModel.getTradeStatus();
                    }
                    // Slot 4 follows tradeStatus; a status change made through set on that field
                    // arrives here on the next pass.
                    updateRegistration(4, viewModelTradeStatus);


                    if (viewModelTradeStatus != null) {
                        // read viewModel.tradeStatus.get()
                        viewModelTradeStatusGet = viewModelTradeStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNum
                        viewModelCardNum = viewModel.getCardNum();
                    }
                    updateRegistration(5, viewModelCardNum);


                    if (viewModelCardNum != null) {
                        // read viewModel.cardNum.get()
                        viewModelCardNumGet = viewModelCardNum.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeSeriNo
                        viewModelTradeSeriNo = viewModel.getTradeSeriNo();
                    }
                    updateRegistration(6, viewModelTradeSeriNo);


                    if (viewModelTradeSeriNo != null) {
                        // read viewModel.tradeSeriNo.get()
                        viewModelTradeSeriNoGet = viewModelTradeSeriNo.get();
                    }
            }
            // Worked value: safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so
            // with no view model or no showCharge value the charge section is shown. A stored 8
            // (View.GONE) hides it, and 4 (View.INVISIBLE) hides it while keeping its space.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCharge
                        viewModelShowCharge = viewModel.isShowCharge();
                    }
                    // Slot 7 is registered with the Integer field, which is why case 7 of
                    // onFieldChange casts to ObservableField of Integer.
                    updateRegistration(7, viewModelShowCharge);


                    if (viewModelShowCharge != null) {
                        // read viewModel.showCharge.get()
                        viewModelShowChargeGet = viewModelShowCharge.get();
                    }


                    // the unboxed value is used directly as the layout's visibility
                    viewModelShowChargeGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowChargeGet);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradecharge
                        viewModelTradecharge = viewModel.getTradecharge();
                    }
                    // Slot 8 tracks the view model's lower-case tradecharge field.
                    updateRegistration(8, viewModelTradecharge);


                    if (viewModelTradecharge != null) {
                        // read viewModel.tradecharge.get()
                        viewModelTradeChargeGet = viewModelTradecharge.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercNum
                        viewModelMercNum = viewModel.getMercNum();
                    }
                    updateRegistration(9, viewModelMercNum);


                    if (viewModelMercNum != null) {
                        // read viewModel.mercNum.get()
                        viewModelMercNumGet = viewModelMercNum.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeDate
                        viewModelTradeDate = viewModel.getTradeDate();
                    }
                    updateRegistration(10, viewModelTradeDate);


                    if (viewModelTradeDate != null) {
                        // read viewModel.tradeDate.get()
                        viewModelTradeDateGet = viewModelTradeDate.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercName
                        viewModelMercName = viewModel.getMercName();
                    }
                    updateRegistration(11, viewModelMercName);


                    if (viewModelMercName != null) {
                        // read viewModel.mercName.get()
                        viewModelMercNameGet = viewModelMercName.get();
                    }
            }
            // Mask 0xd000 is 0x8000 | 0x4000 | 0x1000, the cardType bit. It differs from the
            // 0xc0.. masks only because bit 12 shares a hex digit with 0x4000 and 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel.getCardType();
                    }
                    updateRegistration(12, viewModelCardType);


                    if (viewModelCardType != null) {
                        // read viewModel.cardType.get()
                        viewModelCardTypeGet = viewModelCardType.get();
                    }
            }
            // Likewise 0xe000 is 0x8000 | 0x4000 | 0x2000, with netPointName's bit 13 folded into
            // the top digit.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.netPointName
                        viewModelNetPointName = viewModel.getNetPointName();
                    }
                    updateRegistration(13, viewModelNetPointName);


                    if (viewModelNetPointName != null) {
                        // read viewModel.netPointName.get()
                        viewModelNetPointNameGet = viewModelNetPointName.get();
                    }
            }
        }
        // The view writes reuse each field's mask, so a view is touched only in a pass that also
        // re-read its value. Otherwise it would receive the null its local started with.
        if ((dirtyFlags & 0xc080L) != 0) {

            // The raw integer from showCharge becomes the layout's visibility with no range check.
            this.chargeLayout.setVisibility(viewModelShowChargeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text
            // already matches. So text that cardNumListener just wrote back is not set a second
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumView, viewModelCardNumGet);
        }
        // Bit 0x8000 is set only by invalidateAll, so the thirteen watchers are installed on the
        // first pass and on any later full invalidation, not on field changes or setViewModel.
        // setTextWatcher removes the watcher it added earlier, so repeated invalidations do not
        // stack them.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Only the inverse listener is given; the before, on and after callbacks are null, so
            // an edit does nothing but copy the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardTypeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardTypeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mercNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mercNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mercNumView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mercNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.netPointNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, netPointNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeSeriNoView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeSeriNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.terminalNoView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, terminalNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeChargeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeChargeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeFeeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeFeeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeAmountView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeAmountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeStatusView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeStatusListener);
            // Every one of the thirteen text views gets its own listener, each writing to a
            // different field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeTypeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeTypeListener);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Written when bit 0x1000, 0x4000 or 0x8000 was set in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTypeView, viewModelCardTypeGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mercNameView, viewModelMercNameGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mercNumView, viewModelMercNumGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // netPointNameView uses the 0xe000 mask, matching its read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netPointNameView, viewModelNetPointNameGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeSeriNoView, viewModelTradeSeriNoGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalNoView, viewModelTerminalNoGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // tradeChargeView shows the value read from getTradecharge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeChargeView, viewModelTradeChargeGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeDateView, viewModelTradeDateGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeFeeView, viewModelTradeFeeGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeAmountView, viewModelTradeAmountGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeStatusView, viewModelTradeStatusGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The writes are independent of each other, so their order here has no effect on the
            // result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeTypeView, viewModelTradeTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tradeType
        flag 1 (0x2L): viewModel.tradeAmount
        flag 2 (0x4L): viewModel.terminalNo
        flag 3 (0x8L): viewModel.tradeFee
        flag 4 (0x10L): viewModel.tradeStatus
        flag 5 (0x20L): viewModel.cardNum
        flag 6 (0x40L): viewModel.tradeSeriNo
        flag 7 (0x80L): viewModel.showCharge
        flag 8 (0x100L): viewModel.tradecharge
        flag 9 (0x200L): viewModel.mercNum
        flag 10 (0x400L): viewModel.tradeDate
        flag 11 (0x800L): viewModel.mercName
        flag 12 (0x1000L): viewModel.cardType
        flag 13 (0x2000L): viewModel.netPointName
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
