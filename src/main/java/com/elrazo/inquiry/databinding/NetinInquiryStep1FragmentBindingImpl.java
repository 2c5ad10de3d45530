/*
 * Two-way binds the net-in inquiry form to NetinInquiryStep1ViewModel. The merchant number input
 * and four text views (apply date, audit status, channel, apply type) each show one
 * ObservableField<String>, and five inverse listeners copy edits back into the matching field.
 * Field changes reach onFieldChange through the registrations made in executeBindings and set one
 * dirty bit each, while setViewModel and invalidateAll set broader bits. executeBindings then
 * reads only the fields whose masks match and pushes their text to the views. Every flag update
 * happens under the instance lock.
 */
package com.elrazo.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.R;
import com.elrazo.inquiry.BR;
import com.elrazo.inquiry.netin.NetinInquiryStep1ViewModel;

public class NetinInquiryStep1FragmentBindingImpl extends NetinInquiryStep1FragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 6 to 20 of the 21-slot bindings array. Slots 1 to 5 hold the five views
        // bound to view-model fields, which mapBindings finds through their binding tags rather
        // than by id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tvMercName, 7);
        sViewsWithIds.put(R.id.layoutApplyType, 8);
        sViewsWithIds.put(R.id.tvApplyTypeTtile, 9);
        sViewsWithIds.put(R.id.arrowtvApplyType, 10);
        sViewsWithIds.put(R.id.layoutNetInSource, 11);
        sViewsWithIds.put(R.id.tvNetInSourceTtile, 12);
        sViewsWithIds.put(R.id.arrowNetInSource, 13);
        sViewsWithIds.put(R.id.layoutApplyDate, 14);
        sViewsWithIds.put(R.id.tvApplyDateTtile, 15);
        sViewsWithIds.put(R.id.arrowApplyDate, 16);
        sViewsWithIds.put(R.id.layoutAuditResult, 17);
        sViewsWithIds.put(R.id.tvAuditResultTtile, 18);
        sViewsWithIds.put(R.id.arrowAuditResult, 19);
        sViewsWithIds.put(R.id.btnNetinQuiry, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs after each text change in the merchant number input and copies the text into
     * viewModel.mercNum. When the view model or that field is null, the edit stays in the view and
     * reaches no model.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mercNum.get()
            //         is viewModel.mercNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mercNumInput);
            // localize variables for thread safety
            // viewModel.mercNum
            androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NetinInquiryStep1ViewModel viewModel = mViewModel;
            // viewModel.mercNum != null
            boolean viewModelMercNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMercNum = viewModel.getMercNum();

                viewModelMercNumJavaLangObjectNull = (viewModelMercNum) != (null);
                if (viewModelMercNumJavaLangObjectNull) {




                    // ObservableField.set notifies only when the value differs, so writing back
                    // the text that executeBindings just placed starts no further rebind. A real
                    // edit fires onMercNumChanged and sets flag 0x8.
                    viewModelMercNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the merchant number listener, copying applyDateView's text into
     * viewModel.applyDate. The three listeners after it differ only in the view read and the field
     * written.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.applyDate.get()
            //         is viewModel.applyDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(applyDateView);
            // localize variables for thread safety
            // viewModel.applyDate
            androidx.databinding.ObservableField<java.lang.String> viewModelApplyDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NetinInquiryStep1ViewModel viewModel = mViewModel;
            // viewModel.applyDate != null
            boolean viewModelApplyDateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApplyDate = viewModel.getApplyDate();

                viewModelApplyDateJavaLangObjectNull = (viewModelApplyDate) != (null);
                if (viewModelApplyDateJavaLangObjectNull) {




                    // A differing value reaches onApplyDateChanged and sets flag 0x1, which
                    // refreshes only applyDateView.
                    viewModelApplyDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.auditSatus.get()
            //         is viewModel.auditSatus.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(auditStatusView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.auditSatus
            androidx.databinding.ObservableField<java.lang.String> viewModelAuditSatus = null;
            // viewModel
            NetinInquiryStep1ViewModel viewModel = mViewModel;
            // viewModel.auditSatus != null
            boolean viewModelAuditSatusJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuditSatus = viewModel.getAuditSatus();

                viewModelAuditSatusJavaLangObjectNull = (viewModelAuditSatus) != (null);
                if (viewModelAuditSatusJavaLangObjectNull) {




                    // A differing value sets flag 0x2 through onAuditStatusChanged, so only
                    // auditStatusView is rebound.
                    viewModelAuditSatus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.netInChannel.get()
            //         is viewModel.netInChannel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(netInChannelView);
            // localize variables for thread safety
            // viewModel.netInChannel
            androidx.databinding.ObservableField<java.lang.String> viewModelNetInChannel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NetinInquiryStep1ViewModel viewModel = mViewModel;
            // viewModel.netInChannel != null
            boolean viewModelNetInChannelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNetInChannel = viewModel.getNetInChannel();

                viewModelNetInChannelJavaLangObjectNull = (viewModelNetInChannel) != (null);
                if (viewModelNetInChannelJavaLangObjectNull) {




                    // A differing value sets flag 0x4 through onNetInChannelChanged, so only
                    // netInChannelView is rebound.
                    viewModelNetInChannel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.applyType.get()
            //         is viewModel.applyType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(applyTypeView);
            // localize variables for thread safety
            // viewModel.applyType
            androidx.databinding.ObservableField<java.lang.String> viewModelApplyType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NetinInquiryStep1ViewModel viewModel = mViewModel;
            // viewModel.applyType != null
            boolean viewModelApplyTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApplyType = viewModel.getApplyType();

                viewModelApplyTypeJavaLangObjectNull = (viewModelApplyType) != (null);
                if (viewModelApplyTypeJavaLangObjectNull) {




                    // A differing value sets flag 0x10 through onApplyTypeChanged, so only
                    // applyTypeView is rebound.
                    viewModelApplyType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public NetinInquiryStep1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-slot array: the root in slot 0, tag-found
        // views in 1 to 5, and id-found views in 6 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NetinInquiryStep1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, one per view-model field, matching
        // onFieldChange cases 0 to 4 and the updateRegistration calls in executeBindings. Slots 1
        // to 5 become, in order, the merchant number EditText and the apply date, audit status,
        // channel and apply type TextViews that the listeners read.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.elrazo.views.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags of the five tag-found views leaves their tag free once mapping
        // is done.
        this.mercNumInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.applyDateView.setTag(null);
        this.auditStatusView.setTag(null);
        this.netInChannelView.setTag(null);
        this.applyTypeView.setTag(null);
        setRootTag(root);
        // By this point the field initializers, including the five inverse listeners, have already
        // run, so the bind this schedules installs non-null watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x40. Every field mask in executeBindings includes 0x40, so this
                // re-reads all five fields, and it is the one flag that also reinstalls the text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only netinStep1ViewModel is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.netinStep1ViewModel == variableId) {
            setViewModel((NetinInquiryStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NetinInquiryStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x20 is part of all five field masks, so a new view model re-reads every field and moves
        // each registration to the new model's fields, but the watchers are not reinstalled. With
        // null, each view gets null text and every registration is dropped.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding that the viewModel property
        // changed. requestRebind then schedules executeBindings so the views follow.
        notifyPropertyChanged(BR.netinStep1ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 apply date, 1 audit status, 2
        // channel, 3 merchant number, 4 apply type. True tells the base class a rebind is needed;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onApplyDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAuditStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNetInChannelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMercNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onApplyTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onApplyDateChanged(androidx.databinding.ObservableField<java.lang.String> viewModelApplyDate, int fieldId) {
        // Only BR._all counts, which is the id a whole ObservableField change reports; any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Of the field masks, only 0x61 contains 0x1, so only applyDateView is refreshed
                // on the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuditStatusChanged(androidx.databinding.ObservableField<java.lang.String> viewModelAuditSatus, int fieldId) {
        // Same check as onApplyDateChanged; flag 0x2 matches only the 0x62 mask, which refreshes
        // auditStatusView.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNetInChannelChanged(androidx.databinding.ObservableField<java.lang.String> viewModelNetInChannel, int fieldId) {
        // Flag 0x4 matches only the 0x64 mask, so netInChannelView alone is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMercNumChanged(androidx.databinding.ObservableField<java.lang.String> viewModelMercNum, int fieldId) {
        // Flag 0x8 matches only the 0x68 mask, so mercNumInput alone is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onApplyTypeChanged(androidx.databinding.ObservableField<java.lang.String> viewModelApplyType, int fieldId) {
        // Flag 0x10 matches only the 0x70 mask, so applyTypeView alone is refreshed.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that lands while binding runs
        // therefore sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApplyDateGet = null;
        // mViewModel is read once, so every field below comes from the same view model even if
        // setViewModel runs meanwhile.
        NetinInquiryStep1ViewModel viewModel = mViewModel;
        java.lang.String viewModelAuditSatusGet = null;
        java.lang.String viewModelNetInChannelGet = null;
        java.lang.String viewModelMercNumGet = null;
        java.lang.String viewModelApplyTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuditSatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetInChannel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMercNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelApplyType = null;

        // 0x7f covers flags 0 to 6. Each inner mask is one field bit plus 0x20 and 0x40; for
        // example, 0x61 is applyDate 0x1 plus viewModel 0x20 plus invalidate 0x40. If only mercNum
        // changed, dirtyFlags is 0x8, so only the 0x68 block runs and only mercNumInput is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyDate
                        viewModelApplyDate = viewModel.getApplyDate();
                    }
                    // updateRegistration points slot 0 at the current field and drops the listener
                    // on any earlier one. With null (no view model or no field) the slot stays
                    // unregistered, so later applyDate changes go unheard until a rebind registers
                    // a field again.
                    updateRegistration(0, viewModelApplyDate);


                    // A null field leaves the string null, and the setText below then clears the
                    // view's text.
                    if (viewModelApplyDate != null) {
                        // read viewModel.applyDate.get()
                        viewModelApplyDateGet = viewModelApplyDate.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auditSatus
                        viewModelAuditSatus = viewModel.getAuditSatus();
                    }
                    // Slot 1 follows auditSatus the same way slot 0 follows applyDate.
                    updateRegistration(1, viewModelAuditSatus);


                    if (viewModelAuditSatus != null) {
                        // read viewModel.auditSatus.get()
                        viewModelAuditSatusGet = viewModelAuditSatus.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.netInChannel
                        viewModelNetInChannel = viewModel.getNetInChannel();
                    }
                    // Slot 2 follows netInChannel.
                    updateRegistration(2, viewModelNetInChannel);


                    if (viewModelNetInChannel != null) {
                        // read viewModel.netInChannel.get()
                        viewModelNetInChannelGet = viewModelNetInChannel.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mercNum
                        viewModelMercNum = viewModel.getMercNum();
                    }
                    // Slot 3 follows mercNum.
                    updateRegistration(3, viewModelMercNum);


                    if (viewModelMercNum != null) {
                        // read viewModel.mercNum.get()
                        viewModelMercNumGet = viewModelMercNum.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyType
                        viewModelApplyType = viewModel.getApplyType();
                    }
                    // Slot 4 follows applyType.
                    updateRegistration(4, viewModelApplyType);


                    if (viewModelApplyType != null) {
                        // read viewModel.applyType.get()
                        viewModelApplyTypeGet = viewModelApplyType.get();
                    }
            }
        }
        // Views are written under the same masks that chose which fields to read, so no view
        // receives a value that was not read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            // The library's setText returns without touching the view when the new text equals the
            // current text. Together with ObservableField.set skipping equal values, this stops
            // the two-way round trip after one cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mercNumInput, viewModelMercNumGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only when flag 0x40 is set, that is, after invalidateAll. The
            // three null callbacks mean that after each text change only the inverse listener
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mercNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.applyDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.auditStatusView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.netInChannelView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.applyTypeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyDateView, viewModelApplyDateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditStatusView, viewModelAuditSatusGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netInChannelView, viewModelNetInChannelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyTypeView, viewModelApplyTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applyDate
        flag 1 (0x2L): viewModel.auditSatus
        flag 2 (0x4L): viewModel.netInChannel
        flag 3 (0x8L): viewModel.mercNum
        flag 4 (0x10L): viewModel.applyType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
