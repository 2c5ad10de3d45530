/*
 * Keeps three EditText views and one TextView of the trade-inquiry first step in two-way sync with
 * four ObservableField<String> values of a TradeInquiryStep1ViewModel, set through
 * BR.tradeViewModel. A new view model, a changed field or a full invalidate sets bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads and re-registers only the
 * affected fields and sets the view text. Four InverseBindingListener fields carry typed text back
 * into the fields, and each such write returns as a field change that triggers another pass.
 */
package com.elrazo.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.R;
import com.elrazo.inquiry.BR;

public class TradeInquirySetp1FragmentBindingImpl extends TradeInquirySetp1FragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 12 go to views with ids but no binding expression; slot 0 is the root and
        // slots 1 to 4 are the bound views found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.tvMercNum, 6);
        sViewsWithIds.put(R.id.tvMercName, 7);
        sViewsWithIds.put(R.id.layoutTradeDate, 8);
        sViewsWithIds.put(R.id.tvTradeDateTtile, 9);
        sViewsWithIds.put(R.id.arrowTradeDate, 10);
        sViewsWithIds.put(R.id.tvSeriNo, 11);
        sViewsWithIds.put(R.id.btnTradeQuiry, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TradeInquirySetp1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, four bound views and eight views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradeInquirySetp1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields for registration ids 0 to 3. By the superclass parameter order, slot 1
        // becomes mercNumEdit, 2 mercNameEdit, 3 tradeDateText (as tvTradeDate) and 4
        // tradeSeriNoEdit.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.elrazo.views.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clear the lookup tags on the four bound views and the root once they are held in fields.
        this.mercNameEdit.setTag(null);
        this.tradeSeriNoEdit.setTag(null);
        this.mercNumEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tradeDateText.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial mDirtyFlags with the
        // invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38,
                // 0x20), so overwriting other pending bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout is set through BR.tradeViewModel, not BR.viewModel. Any other id returns
        // false.
        if (BR.tradeViewModel == variableId) {
            setViewModel((com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10 and notifies BR.tradeViewModel, the same id setVariable accepts. 0x10 falls
     * in all four field masks but not in 0x20, so the next pass re-reads every field from the new
     * object without reinstalling watchers; a null view model clears the text of all four views.
     */
    public void setViewModel(@Nullable com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tradeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateRegistration calls for mercNum, mercName, tradeDate and
        // tradeSeriNo; true asks the base class for a rebind, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onMercNumFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMercNameFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTradeDateFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTradeSeriNoFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMercNumFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only BR.all marks the field dirty. Other property ids are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x1 meets only the 0x31 mask, so only mercNum is re-read and only mercNumEdit
                // updated.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMercNameFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x2 meets only the 0x32 mask, refreshing mercNameEdit.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTradeDateFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x4 meets only the 0x34 mask, refreshing tradeDateText.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTradeSeriNoFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                // 0x8 meets only the 0x38 mask, refreshing tradeSeriNoEdit.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags together under the lock, so changes arriving during this pass
        // set new bits for the next one rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mercNumGet = null;
        java.lang.String mercNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;
        java.lang.String tradeDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeDate = null;
        com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel viewModel = this.viewModel;
        java.lang.String tradeSeriNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeSeriNo = null;

        // 0x3f is all six bits; each field mask is its own bit plus 0x30. Example: after
        // setViewModel alone the flags are 0x10, which meets 0x31, 0x32, 0x34 and 0x38, so all
        // four fields are read, but 0x10 & 0x20 is zero, so the watcher block is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercNum
                        viewModelMercNum = viewModel.getMercNum();
                    }
                    // Points registration id 0 at the current view model's mercNum so its changes
                    // reach onMercNumFieldChanged, including after a view model swap.
                    updateRegistration(0, viewModelMercNum);


                    // With no view model or no field, mercNumGet stays null and that null is set
                    // as the text.
                    if (viewModelMercNum != null) {
                        // read viewModel.mercNum.get()
                        mercNumGet = viewModelMercNum.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercName
                        viewModelMercName = viewModel.getMercName();
                    }
                    // Registration id 1 follows the current mercName field.
                    updateRegistration(1, viewModelMercName);


                    if (viewModelMercName != null) {
                        // read viewModel.mercName.get()
                        mercNameGet = viewModelMercName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeDate
                        viewModelTradeDate = viewModel.getTradeDate();
                    }
                    // Registration id 2 follows the current tradeDate field.
                    updateRegistration(2, viewModelTradeDate);


                    if (viewModelTradeDate != null) {
                        // read viewModel.tradeDate.get()
                        tradeDateGet = viewModelTradeDate.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeSeriNo
                        viewModelTradeSeriNo = viewModel.getTradeSeriNo();
                    }
                    // Registration id 3 follows the current tradeSeriNo field.
                    updateRegistration(3, viewModelTradeSeriNo);


                    if (viewModelTradeSeriNo != null) {
                        // read viewModel.tradeSeriNo.get()
                        tradeSeriNoGet = viewModelTradeSeriNo.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mercNameEdit, mercNameGet);
        }
        // Watchers go on only with the invalidateAll bit; the listeners fetch this.viewModel each
        // time they fire, so they keep working after setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each watcher has only an InverseBindingListener, and each view is paired with the
            // listener for the same field it displays.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mercNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mercNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeSeriNoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeSeriNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mercNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mercNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeDateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeDateListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tradeSeriNoEdit displays viewModel.tradeSeriNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeSeriNoEdit, tradeSeriNoGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mercNumEdit displays viewModel.mercNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mercNumEdit, mercNumGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tradeDateText displays viewModel.tradeDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeDateText, tradeDateGet);
        }
    }
    // Inverse bindings: write edited text back to the view model
    private androidx.databinding.InverseBindingListener tradeDateListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeDateText's text into viewModel.tradeDate; nothing is written when the view
        // model or its tradeDate field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeDate
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeDateText);
            // localize variables for thread safety
            // viewModel.tradeDate
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeDate = null;
            // viewModel
            com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel viewModel = TradeInquirySetp1FragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tradeDate != null
            boolean viewModelTradeDateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeDate = viewModel.getTradeDate();

                viewModelTradeDateJavaLangObjectNull = (viewModelTradeDate) != (null);
                if (viewModelTradeDateJavaLangObjectNull) {

                    // This set fires the field's notification, setting bit 0x4 through
                    // onFieldChange and scheduling a pass that writes the value back into
                    // tradeDateText.
                    viewModelTradeDate.set(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mercNumListener = new androidx.databinding.InverseBindingListener() {
        // Copies mercNumEdit's text into viewModel.mercNum under the same two null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.mercNum
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mercNumEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mercNum != null
            boolean viewModelMercNumJavaLangObjectNull = false;
            // viewModel.mercNum
            androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
            // viewModel
            com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel viewModel = TradeInquirySetp1FragmentBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercNum = viewModel.getMercNum();

                viewModelMercNumJavaLangObjectNull = (viewModelMercNum) != (null);
                if (viewModelMercNumJavaLangObjectNull) {

                    // Raises bit 0x1, so the next pass pushes the value back into mercNumEdit.
                    viewModelMercNum.set(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tradeSeriNoListener = new androidx.databinding.InverseBindingListener() {
        // Copies tradeSeriNoEdit's text into viewModel.tradeSeriNo, skipping the write when either
        // the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.tradeSeriNo
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeSeriNoEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tradeSeriNo != null
            boolean viewModelTradeSeriNoJavaLangObjectNull = false;
            // viewModel.tradeSeriNo
            androidx.databinding.ObservableField<java.lang.String> viewModelTradeSeriNo = null;
            // viewModel
            com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel viewModel = TradeInquirySetp1FragmentBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTradeSeriNo = viewModel.getTradeSeriNo();

                viewModelTradeSeriNoJavaLangObjectNull = (viewModelTradeSeriNo) != (null);
                if (viewModelTradeSeriNoJavaLangObjectNull) {

                    // Raises bit 0x8, so the next pass pushes the value back into tradeSeriNoEdit.
                    viewModelTradeSeriNo.set(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mercNameListener = new androidx.databinding.InverseBindingListener() {
        // Copies mercNameEdit's text into viewModel.mercName, skipping the write when either the
        // view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mercName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mercNameEdit);
            // localize variables for thread safety
            // viewModel.mercName
            androidx.databinding.ObservableField<java.lang.String> viewModelMercName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mercName != null
            boolean viewModelMercNameJavaLangObjectNull = false;
            // viewModel
            com.elrazo.inquiry.trade.TradeInquiryStep1ViewModel viewModel = TradeInquirySetp1FragmentBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercName = viewModel.getMercName();

                viewModelMercNameJavaLangObjectNull = (viewModelMercName) != (null);
                if (viewModelMercNameJavaLangObjectNull) {

                    // Raises bit 0x2, so the next pass pushes the value back into mercNameEdit.
                    viewModelMercName.set(textString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mercNum
        flag 1 (0x2L): viewModel.mercName
        flag 2 (0x4L): viewModel.tradeDate
        flag 3 (0x8L): viewModel.tradeSeriNo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
