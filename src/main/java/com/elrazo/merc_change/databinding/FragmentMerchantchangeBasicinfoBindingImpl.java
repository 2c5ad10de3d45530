package com.elrazo.merc_change.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrazo.merc_change.BR;
import com.elrazo.merc_change.R;
import com.elrazo.merc_change.basicinfo.MerchantChangeBasicInfoViewModel;

/**
 * Keeps the five text views of the basic-info form and the five ObservableField<String> values of
 * a MerchantChangeBasicInfoViewModel in two-way sync. Changes are recorded as bits in mDirtyFlags:
 * one per field, one for the view model itself and one for a full refresh. executeBindings reads
 * and clears those bits to decide which fields to re-read and which views to update. In the other
 * direction, a watcher on each view feeds edited text into the matching field through an
 * InverseBindingListener. The constructor maps the views and then calls invalidateAll, so the
 * first pass attaches the watchers and copies every value.
 */
public class FragmentMerchantchangeBasicinfoBindingImpl extends FragmentMerchantchangeBasicinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a binding tag: the title bar lands in slot 6 and the
        // next button in slot 7 of the bindings array, after the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressInfoViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.addressInfo
            String text = TextViewBindingAdapter.getTextString(addressInfoView);
            // The view model is copied into a local once and every step null-checks it, so text
            // typed before setViewModel is called, or while the field getter returns null, is
            // dropped rather than throwing.
            MerchantChangeBasicInfoViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                ObservableField<String> field = currentViewModel.getAddressInfo();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as the address listener, writing legalPhoneNumView's text into
     * getLegalPhoneNum(); each of the five listeners is tied to exactly one view and one field.
     */
    private InverseBindingListener legalPhoneNumViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.legalPhoneNum
            String text = TextViewBindingAdapter.getTextString(legalPhoneNumView);
            MerchantChangeBasicInfoViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                ObservableField<String> field = currentViewModel.getLegalPhoneNum();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener merchantNameViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.merchantName
            String text = TextViewBindingAdapter.getTextString(merchantNameView);
            MerchantChangeBasicInfoViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                ObservableField<String> field = currentViewModel.getMerchantName();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener merchantNumViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.merchantNum
            String text = TextViewBindingAdapter.getTextString(merchantNumView);
            MerchantChangeBasicInfoViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                ObservableField<String> field = currentViewModel.getMerchantNum();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener busScopeInfoViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.busScopeInfo
            String text = TextViewBindingAdapter.getTextString(busScopeInfoView);
            MerchantChangeBasicInfoViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                ObservableField<String> field = currentViewModel.getBusScopeInfo();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * Public entry used by the mapper: mapBindings fills an 8-slot array from the root, and the
     * private constructor then unpacks it.
     */
    public FragmentMerchantchangeBasicinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantchangeBasicinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching registration slots 0 to 4 in
        // executeBindings. The array slots map as 0 root layout, 1 merchantNumView, 2
        // merchantNameView, 3 addressInfoView, 4 busScopeInfoView, 5 legalPhoneNumView, 6 title
        // bar and 7 next button, and are passed in the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.elrazo.views.TitleBar) bindings[6]
            );
        // Clears the tags that located these views during mapping, which leaves the view tags free
        // again.
        this.addressInfoView.setTag(null);
        this.legalPhoneNumView.setTag(null);
        this.merchantNameView.setTag(null);
        this.merchantNumView.setTag(null);
        this.busScopeInfoView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Called last, after every view field is set, because the rebind it schedules uses them;
        // it also replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings includes 0x40, so a
                // full invalidation re-reads all five fields and also reattaches the text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for a field, the view model or a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the basic-info view-model id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.merchantChangeBasicInfoVm == variableId) {
            setViewModel((com.elrazo.merc_change.basicinfo.MerchantChangeBasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrazo.merc_change.basicinfo.MerchantChangeBasicInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // view model, or null, makes the next pass re-read and re-register every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.merchantChangeBasicInfoVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 addressInfo, 1 merchantName, 2
        // busScopeInfo, 3 merchantNum, 4 legalPhoneNum; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBusScopeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMerchantNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLegalPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressInfo(androidx.databinding.ObservableField<java.lang.String> AddressInfo, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; returning true signals that a rebind is needed, and false that the change was
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for merchantName, setting bit 0x2; the handlers below use 0x4, 0x8 and 0x10 in the
     * order of the flag table.
     */
    private boolean onChangeMerchantName(androidx.databinding.ObservableField<java.lang.String> MerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusScopeInfo(androidx.databinding.ObservableField<java.lang.String> BusScopeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMerchantNum(androidx.databinding.ObservableField<java.lang.String> MerchantNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegalPhoneNum(androidx.databinding.ObservableField<java.lang.String> LegalPhoneNum, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressInfoGet = null;
        java.lang.String viewModelMerchantNameGet = null;
        java.lang.String viewModelBusScopeInfoGet = null;
        java.lang.String viewModelMerchantNumGet = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.elrazo.merc_change.basicinfo.MerchantChangeBasicInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelLegalPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBusScopeInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLegalPhoneNum = null;

        // 0x7f covers all seven bits; with none set, no field is read and every view update below
        // is skipped too, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is addressInfo (0x1), view model (0x20) and full refresh (0x40). Example:
            // after setViewModel the flags are 0x20, so 0x20 & 0x61 is non-zero and this block
            // runs; after an edit to merchantName alone they are 0x2, and this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        viewModelAddressInfo = viewModel.getAddressInfo();
                    }
                    // Called even when the field is null, so the observer on slot 0 moves to the
                    // new ObservableField or is dropped when there is none; this is what lets
                    // later set() calls reach onFieldChange.
                    updateRegistration(0, viewModelAddressInfo);

                    // A null view model or field leaves the text as null, which is then passed on
                    // to setText.
                    if (viewModelAddressInfo != null) {
                        // read viewModel.addressInfo.get()
                        viewModelAddressInfoGet = viewModelAddressInfo.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.merchantName
                        viewModelMerchantName = viewModel.getMerchantName();
                    }
                    updateRegistration(1, viewModelMerchantName);

                    if (viewModelMerchantName != null) {
                        // read viewModel.merchantName.get()
                        viewModelMerchantNameGet = viewModelMerchantName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busScopeInfo
                        viewModelBusScopeInfo = viewModel.getBusScopeInfo();
                    }
                    updateRegistration(2, viewModelBusScopeInfo);

                    if (viewModelBusScopeInfo != null) {
                        // read viewModel.busScopeInfo.get()
                        viewModelBusScopeInfoGet = viewModelBusScopeInfo.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.merchantNum
                        viewModelMerchantNum = viewModel.getMerchantNum();
                    }
                    updateRegistration(3, viewModelMerchantNum);

                    if (viewModelMerchantNum != null) {
                        // read viewModel.merchantNum.get()
                        viewModelMerchantNumGet = viewModelMerchantNum.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.legalPhoneNum
                        viewModelLegalPhoneNum = viewModel.getLegalPhoneNum();
                    }
                    updateRegistration(4, viewModelLegalPhoneNum);

                    if (viewModelLegalPhoneNum != null) {
                        // read viewModel.legalPhoneNum.get()
                        viewModelLegalPhoneNumGet = viewModelLegalPhoneNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the view when its text already matches, so
            // writing back the value a user just typed does not loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfoView, viewModelAddressInfoGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only when 0x40 is set, that is on a full invalidation and not
            // on every field change, so each view gets its inverse listener once per
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInfoView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInfoViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.legalPhoneNumView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, legalPhoneNumViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.merchantNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNameViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.merchantNumView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, merchantNumViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.busScopeInfoView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, busScopeInfoViewandroidTextAttrChanged);
        }
        // Views are updated in a different order from the reads above, but each update depends
        // only on its own mask, so the order does not matter.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalPhoneNumView, viewModelLegalPhoneNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameView, viewModelMerchantNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNumView, viewModelMerchantNumGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busScopeInfoView, viewModelBusScopeInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressInfo
        flag 1 (0x2L): viewModel.merchantName
        flag 2 (0x4L): viewModel.busScopeInfo
        flag 3 (0x8L): viewModel.merchantNum
        flag 4 (0x10L): viewModel.legalPhoneNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
