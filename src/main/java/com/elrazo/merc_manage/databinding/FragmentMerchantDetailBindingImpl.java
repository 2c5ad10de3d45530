/*
 * Keeps a MerchantDetailViewModel and a layout's views in step in both directions. Twenty-two
 * ObservableFields of the view model are watched: seventeen String fields fill text views, and
 * five Integer fields set the visibility of nine layouts. Each watched field owns one bit of
 * mDirtyFlags, and two more bits stand for a new view model and a full rebind. onFieldChange and
 * setViewModel set bits and ask for a rebind, and executeBindings later takes and clears the
 * flags, refetches only the marked fields and pushes them to their views. In the other direction,
 * one InverseBindingListener per text view copies the view's text back into the matching field,
 * and these watchers are installed only on a pass that carries the full-rebind bit set by
 * invalidateAll.
 */
package com.elrazo.merc_manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrazo.merc_manage.BR;
import com.elrazo.merc_manage.R;
import com.elrazo.merc_manage.merchant.MerchantDetailViewModel;

/**
 * The parent class declares the view fields and the inherited mViewModel. This class adds
 * rootLayout and allLayout, the dirty flags, the text listeners and the logic that moves values
 * between the view model and the views.
 */
public class FragmentMerchantDetailBindingImpl extends FragmentMerchantDetailBinding  {

    /**
     * There are no included layouts, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding tag, each sent by its id to a fixed slot of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 27 to 30 sit after slots 0 to 26, which mapBindings fills from the views' tags, so
        // the array needs 31 entries in all.
        sViewsWithIds.put(R.id.titleBar, 27);
        sViewsWithIds.put(R.id.tv_merchant_status, 28);
        sViewsWithIds.put(R.id.recyclerView_settle, 29);
        sViewsWithIds.put(R.id.recyclerView_terminal, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 7 of the bindings array. executeBindings sets its visibility from the all-visibility
     * field under mask 0xc04000.
     */
    @NonNull
    private final android.widget.LinearLayout allLayout;
    // listeners
    private InverseBindingListener auditRemarkListener = new InverseBindingListener() {
        // Runs whenever the audit remark view's text changes, including changes made by
        // executeBindings itself. The text is read first; if either the view model or its
        // auditRemark field is null, the text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.auditRemark.get()
            //         is viewModel.auditRemark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(auditRemarkView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel.auditRemark
            ObservableField<java.lang.String> viewModelAuditRemark = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is kept only by the view and never reaches a
            // field.
            if (viewModelJavaLangObjectNull) {

                // viewModel.auditRemark
                viewModelAuditRemark = viewModel.getAuditRemark();

                // viewModel.auditRemark != null
                boolean viewModelAuditRemarkJavaLangObjectNull = false;
                viewModelAuditRemarkJavaLangObjectNull = (viewModelAuditRemark) != (null);
                // A view model whose getter returns null also drops the text.
                if (viewModelAuditRemarkJavaLangObjectNull) {

                    // When the new string differs from the stored one, set notifies the field's
                    // observers. Through onFieldChange, local id 8, this marks bit 0x100 and
                    // schedules a pass that pushes the value back into this view.
                    viewModelAuditRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the business address view: it reads the text, then stores it in the
     * merchantBusAddr field, local id 18 and bit 0x40000, but only if both the view model and the
     * field exist.
     */
    private InverseBindingListener merchantBusAddrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantBusAddr.get()
            //         is viewModel.merchantBusAddr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantBusAddrView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantBusAddr != null
            boolean viewModelMerchantBusAddrJavaLangObjectNull = false;
            // viewModel.merchantBusAddr
            ObservableField<java.lang.String> viewModelMerchantBusAddr = null;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field is fetched through the getter on every change rather than cached, so
                // the write always goes to whatever field object the view model holds now.
                viewModelMerchantBusAddr = viewModel.getMerchantBusAddr();

                viewModelMerchantBusAddrJavaLangObjectNull = (viewModelMerchantBusAddr) != (null);
                if (viewModelMerchantBusAddrJavaLangObjectNull) {

                    // A changed value reaches onFieldChange, sets bit 0x40000 and reschedules a
                    // pass that tests mask 0xc40000 and writes the text back to this view.
                    viewModelMerchantBusAddr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the debit fee view's text into merchantDebitFee, local id 3 and bit 0x8.
     */
    private InverseBindingListener merchantDebitFeeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantDebitFee.get()
            //         is viewModel.merchantDebitFee.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantDebitFeeView);
            // localize variables for thread safety
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantDebitFee
            ObservableField<java.lang.String> viewModelMerchantDebitFee = null;
            // viewModel.merchantDebitFee != null
            boolean viewModelMerchantDebitFeeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantDebitFee = viewModel.getMerchantDebitFee();

                viewModelMerchantDebitFeeJavaLangObjectNull = (viewModelMerchantDebitFee) != (null);
                if (viewModelMerchantDebitFeeJavaLangObjectNull) {

                    // The text goes in unparsed: any string, whether empty or not a number, is
                    // stored exactly as the view holds it.
                    viewModelMerchantDebitFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the T1 debit fee view's text into merchantDebitFeeT1, local id 5 and bit 0x20.
     */
    private InverseBindingListener merchantDebitFeeT1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantDebitFeeT1.get()
            //         is viewModel.merchantDebitFeeT1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantDebitFeeT1View);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantDebitFeeT1
            ObservableField<java.lang.String> viewModelMerchantDebitFeeT1 = null;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel.merchantDebitFeeT1 != null
            boolean viewModelMerchantDebitFeeT1JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantDebitFeeT1 = viewModel.getMerchantDebitFeeT1();

                viewModelMerchantDebitFeeT1JavaLangObjectNull = (viewModelMerchantDebitFeeT1) != (null);
                if (viewModelMerchantDebitFeeT1JavaLangObjectNull) {

                    // No validation happens in this listener; whatever string the view holds
                    // becomes the field's value.
                    viewModelMerchantDebitFeeT1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the debit fee top view's text into merchantDebitFeeTop, local id 2 and bit 0x4.
     */
    private InverseBindingListener merchantDebitFeeTopListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantDebitFeeTop.get()
            //         is viewModel.merchantDebitFeeTop.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantDebitFeeTopView);
            // localize variables for thread safety
            // viewModel.merchantDebitFeeTop
            ObservableField<java.lang.String> viewModelMerchantDebitFeeTop = null;
            // viewModel.merchantDebitFeeTop != null
            boolean viewModelMerchantDebitFeeTopJavaLangObjectNull = false;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantDebitFeeTop = viewModel.getMerchantDebitFeeTop();

                viewModelMerchantDebitFeeTopJavaLangObjectNull = (viewModelMerchantDebitFeeTop) != (null);
                if (viewModelMerchantDebitFeeTopJavaLangObjectNull) {

                    // The resulting change sets bit 0x4, which executeBindings tests with mask
                    // 0xc00004 before refreshing this view.
                    viewModelMerchantDebitFeeTop.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes into merchantDebitFeeTopT1, local id 20. Its bit 0x100000 is tested together with the
     * two shared bits as mask 0xd00000 in executeBindings.
     */
    private InverseBindingListener merchantDebitFeeTopT1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantDebitFeeTopT1.get()
            //         is viewModel.merchantDebitFeeTopT1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantDebitFeeTopT1View);
            // localize variables for thread safety
            // viewModel.merchantDebitFeeTopT1
            ObservableField<java.lang.String> viewModelMerchantDebitFeeTopT1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantDebitFeeTopT1 != null
            boolean viewModelMerchantDebitFeeTopT1JavaLangObjectNull = false;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantDebitFeeTopT1 = viewModel.getMerchantDebitFeeTopT1();

                viewModelMerchantDebitFeeTopT1JavaLangObjectNull = (viewModelMerchantDebitFeeTopT1) != (null);
                if (viewModelMerchantDebitFeeTopT1JavaLangObjectNull) {

                    viewModelMerchantDebitFeeTopT1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the business licence number view's text into buslicNum, local id 12 and bit 0x1000.
     */
    private InverseBindingListener buslicNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buslicNum.get()
            //         is viewModel.buslicNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(buslicNumView);
            // localize variables for thread safety
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel.buslicNum != null
            boolean viewModelBuslicNumJavaLangObjectNull = false;
            // viewModel.buslicNum
            ObservableField<java.lang.String> viewModelBuslicNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBuslicNum = viewModel.getBuslicNum();

                viewModelBuslicNumJavaLangObjectNull = (viewModelBuslicNum) != (null);
                if (viewModelBuslicNumJavaLangObjectNull) {

                    // As with the other listeners, a null view model or a null buslicNum field
                    // means the text is silently discarded.
                    viewModelBuslicNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the loan fee add view's text into merchantLoanFeeAdd, local id 19 and bit 0x80000,
     * tested as mask 0xc80000.
     */
    private InverseBindingListener merchantLoanFeeAddListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantLoanFeeAdd.get()
            //         is viewModel.merchantLoanFeeAdd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantLoanFeeAddView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantLoanFeeAdd != null
            boolean viewModelMerchantLoanFeeAddJavaLangObjectNull = false;
            // viewModel.merchantLoanFeeAdd
            ObservableField<java.lang.String> viewModelMerchantLoanFeeAdd = null;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantLoanFeeAdd = viewModel.getMerchantLoanFeeAdd();

                viewModelMerchantLoanFeeAddJavaLangObjectNull = (viewModelMerchantLoanFeeAdd) != (null);
                if (viewModelMerchantLoanFeeAddJavaLangObjectNull) {

                    viewModelMerchantLoanFeeAdd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the T1 loan fee add view's text into merchantLoanFeeAddT1, local id 16 and bit
     * 0x10000, tested as mask 0xc10000.
     */
    private InverseBindingListener merchantLoanFeeAddT1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantLoanFeeAddT1.get()
            //         is viewModel.merchantLoanFeeAddT1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantLoanFeeAddT1View);
            // localize variables for thread safety
            // viewModel.merchantLoanFeeAddT1
            ObservableField<java.lang.String> viewModelMerchantLoanFeeAddT1 = null;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantLoanFeeAddT1 != null
            boolean viewModelMerchantLoanFeeAddT1JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantLoanFeeAddT1 = viewModel.getMerchantLoanFeeAddT1();

                viewModelMerchantLoanFeeAddT1JavaLangObjectNull = (viewModelMerchantLoanFeeAddT1) != (null);
                if (viewModelMerchantLoanFeeAddT1JavaLangObjectNull) {

                    viewModelMerchantLoanFeeAddT1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the loan fee view's text into merchantLoanFee, local id 21. Its bit 0x200000 is the
     * highest field bit, so the mask for it is 0xe00000.
     */
    private InverseBindingListener merchantLoanFeeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantLoanFee.get()
            //         is viewModel.merchantLoanFee.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantLoanFeeView);
            // localize variables for thread safety
            // viewModel.merchantLoanFee != null
            boolean viewModelMerchantLoanFeeJavaLangObjectNull = false;
            // viewModel.merchantLoanFee
            ObservableField<java.lang.String> viewModelMerchantLoanFee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantLoanFee = viewModel.getMerchantLoanFee();

                viewModelMerchantLoanFeeJavaLangObjectNull = (viewModelMerchantLoanFee) != (null);
                if (viewModelMerchantLoanFeeJavaLangObjectNull) {

                    viewModelMerchantLoanFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the T1 loan fee view's text into merchantLoanFeeT1, local id 15 and bit 0x8000,
     * tested as mask 0xc08000.
     */
    private InverseBindingListener merchantLoanFeeT1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantLoanFeeT1.get()
            //         is viewModel.merchantLoanFeeT1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantLoanFeeT1View);
            // localize variables for thread safety
            // viewModel.merchantLoanFeeT1
            ObservableField<java.lang.String> viewModelMerchantLoanFeeT1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantLoanFeeT1 != null
            boolean viewModelMerchantLoanFeeT1JavaLangObjectNull = false;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantLoanFeeT1 = viewModel.getMerchantLoanFeeT1();

                viewModelMerchantLoanFeeT1JavaLangObjectNull = (viewModelMerchantLoanFeeT1) != (null);
                if (viewModelMerchantLoanFeeT1JavaLangObjectNull) {

                    viewModelMerchantLoanFeeT1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the merchant name view's text into merchantName, local id 1 and bit 0x2.
     */
    private InverseBindingListener merchantNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantName.get()
            //         is viewModel.merchantName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantNameView);
            // localize variables for thread safety
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel.merchantName != null
            boolean viewModelMerchantNameJavaLangObjectNull = false;
            // viewModel.merchantName
            ObservableField<java.lang.String> viewModelMerchantName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantName = viewModel.getMerchantName();

                viewModelMerchantNameJavaLangObjectNull = (viewModelMerchantName) != (null);
                if (viewModelMerchantNameJavaLangObjectNull) {

                    viewModelMerchantName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the merchant number view's text into merchantNum, local id 11 and bit 0x800. The
     * value is kept as a String, so leading zeros and any non-digit characters survive.
     */
    private InverseBindingListener merchantNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantNum.get()
            //         is viewModel.merchantNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantNumView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantNum != null
            boolean viewModelMerchantNumJavaLangObjectNull = false;
            // viewModel.merchantNum
            ObservableField<java.lang.String> viewModelMerchantNum = null;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantNum = viewModel.getMerchantNum();

                viewModelMerchantNumJavaLangObjectNull = (viewModelMerchantNum) != (null);
                if (viewModelMerchantNumJavaLangObjectNull) {

                    viewModelMerchantNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the phone view's text into merchantPhone, local id 9 and bit 0x200, with no format
     * check.
     */
    private InverseBindingListener merchantPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantPhone.get()
            //         is viewModel.merchantPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(merchantPhoneView);
            // localize variables for thread safety
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.merchantPhone != null
            boolean viewModelMerchantPhoneJavaLangObjectNull = false;
            // viewModel.merchantPhone
            ObservableField<java.lang.String> viewModelMerchantPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantPhone = viewModel.getMerchantPhone();

                viewModelMerchantPhoneJavaLangObjectNull = (viewModelMerchantPhone) != (null);
                if (viewModelMerchantPhoneJavaLangObjectNull) {

                    viewModelMerchantPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the business scope view's text into busScope, local id 6 and bit 0x40.
     */
    private InverseBindingListener busScopeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.busScope.get()
            //         is viewModel.busScope.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(busScopeView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.busScope != null
            boolean viewModelBusScopeJavaLangObjectNull = false;
            // viewModel.busScope
            ObservableField<java.lang.String> viewModelBusScope = null;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBusScope = viewModel.getBusScope();

                viewModelBusScopeJavaLangObjectNull = (viewModelBusScope) != (null);
                if (viewModelBusScopeJavaLangObjectNull) {

                    viewModelBusScope.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the settle type view's text into settleType, local id 0 and bit 0x1, the lowest bit
     * of mDirtyFlags.
     */
    private InverseBindingListener settleTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.settleType.get()
            //         is viewModel.settleType.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(settleTypeView);
            // localize variables for thread safety
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel.settleType
            ObservableField<java.lang.String> viewModelSettleType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.settleType != null
            boolean viewModelSettleTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSettleType = viewModel.getSettleType();

                viewModelSettleTypeJavaLangObjectNull = (viewModelSettleType) != (null);
                if (viewModelSettleTypeJavaLangObjectNull) {

                    viewModelSettleType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the T1 settle type view's text into settleTypeT1, local id 17 and bit 0x20000. This
     * is the last of the seventeen listeners; the five Integer visibility fields get no listener
     * because no view writes back to them.
     */
    private InverseBindingListener settleTypeT1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.settleTypeT1.get()
            //         is viewModel.settleTypeT1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(settleTypeT1View);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.settleTypeT1 != null
            boolean viewModelSettleTypeT1JavaLangObjectNull = false;
            // viewModel
            MerchantDetailViewModel viewModel = mViewModel;
            // viewModel.settleTypeT1
            ObservableField<java.lang.String> viewModelSettleTypeT1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSettleTypeT1 = viewModel.getSettleTypeT1();

                viewModelSettleTypeT1JavaLangObjectNull = (viewModelSettleTypeT1) != (null);
                if (viewModelSettleTypeT1JavaLangObjectNull) {

                    viewModelSettleTypeT1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, one bit per observed field plus the view model and the initial full bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and returns 31 slots, numbered 0 to 30. Tagged views
     * land at their tag number, and the four id-ed views land at the slots given in sViewsWithIds.
     */
    public FragmentMerchantDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 tells the base class how many local observable registrations to hold, matching
        // local field ids 0 to 21 used by updateRegistration and onFieldChange. The casts pick
        // slots in the order of the parent constructor's view parameters, so each index must stay
        // paired with the right parameter.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[29]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.elrazo.views.TitleBar) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            );
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.hiddenRateT1Layout.setTag(null);
        this.hiddenRateT1Layout2.setTag(null);
        this.hiddenRateT1Layout3.setTag(null);
        this.hiddenRateT1Layout4.setTag(null);
        this.hiddenRateT1Layout5.setTag(null);
        // rootLayout and allLayout are kept only here because the parent has no field for them.
        // allLayout is the one whose visibility executeBindings changes.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allLayout = (android.widget.LinearLayout) bindings[7];
        this.allLayout.setTag(null);
        this.settleLayout.setTag(null);
        this.terminalLayout.setTag(null);
        this.auditRemarkView.setTag(null);
        this.feeChangeLayout.setTag(null);
        this.merchantBusAddrView.setTag(null);
        this.merchantDebitFeeView.setTag(null);
        this.merchantDebitFeeT1View.setTag(null);
        this.merchantDebitFeeTopView.setTag(null);
        this.merchantDebitFeeTopT1View.setTag(null);
        this.buslicNumView.setTag(null);
        this.merchantLoanFeeAddView.setTag(null);
        this.merchantLoanFeeAddT1View.setTag(null);
        this.merchantLoanFeeView.setTag(null);
        this.merchantLoanFeeT1View.setTag(null);
        this.merchantNameView.setTag(null);
        this.merchantNumView.setTag(null);
        this.merchantPhoneView.setTag(null);
        this.busScopeView.setTag(null);
        this.settleTypeView.setTag(null);
        this.settleTypeT1View.setTag(null);
        // Links this binding to the root view, so the binding can later be found from the root.
        setRootTag(root);
        // The first bind is only requested here. It runs later with the full-rebind bit, which
        // installs the text watchers and sets every view.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x800000 alone rather than OR-ing it in. That bit is part of
     * every mask in executeBindings, so the next pass refetches all 22 fields, sets every view and
     * installs the text watchers, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is from a field change, setViewModel or
     * invalidateAll until the executeBindings pass that clears the flags.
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
     * Accepts only the BR.viewModel id. For any other id it stores nothing and returns false, so
     * the caller knows the variable does not belong to this layout. A viewModel value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elrazo.merc_manage.merchant.MerchantDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: every field then reads as null, so texts are set to null and visibilities
     * unbox to 0, which is View.VISIBLE.
     */
    public void setViewModel(@Nullable com.elrazo.merc_manage.merchant.MerchantDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400000 is in every mask of executeBindings, so a new view model refetches and
            // re-registers all 22 fields. Without 0x800000, though, the text watchers are not
            // reinstalled; they need not be, because they read mViewModel on each call.
            mDirtyFlags |= 0x400000L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change by local id, the number a field was registered under in executeBindings.
     * The casts rely on ids 4, 7, 10, 13 and 14 holding Integer fields and all other ids holding
     * String fields. A true result marks a dirty bit and lets the base class schedule a rebind; an
     * id outside 0 to 21 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettleType((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMerchantName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMerchantDebitFeeTop((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMerchantDebitFee((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTerminalVisibilityStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMerchantDebitFeeT1((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBusScope((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSettleVisibilityStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAuditRemark((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMerchantPhone((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFeeChangeVisibilityStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelMerchantNum((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBuslicNum((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsHiddlenRateT1((ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelAllVisibilityStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelMerchantLoanFeeT1((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMerchantLoanFeeAddT1((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSettleTypeT1((ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelMerchantBusAddr((ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelMerchantLoanFeeAdd((ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelMerchantDebitFeeTopT1((ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelMerchantLoanFee((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the id an ObservableField sends when its value is set. Any
     * other property id returns false and schedules nothing.
     */
    private boolean onChangeViewModelSettleType(ObservableField<java.lang.String> ViewModelSettleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, which executeBindings tests with mask 0xc00002 to refetch the
     * merchant name.
     */
    private boolean onChangeViewModelMerchantName(ObservableField<java.lang.String> ViewModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4 for the debit fee top field.
     */
    private boolean onChangeViewModelMerchantDebitFeeTop(ObservableField<java.lang.String> ViewModelMerchantDebitFeeTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8 for the debit fee field.
     */
    private boolean onChangeViewModelMerchantDebitFee(ObservableField<java.lang.String> ViewModelMerchantDebitFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is an Integer field. Bit 0x10 drives the terminal layout's visibility, not a
     * text.
     */
    private boolean onChangeViewModelTerminalVisibilityStatus(ObservableField<java.lang.Integer> ViewModelTerminalVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to bit 0x20 for the T1 debit fee field.
     */
    private boolean onChangeViewModelMerchantDebitFeeT1(ObservableField<java.lang.String> ViewModelMerchantDebitFeeT1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to bit 0x40 for the business scope field.
     */
    private boolean onChangeViewModelBusScope(ObservableField<java.lang.String> ViewModelBusScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is an Integer field. Bit 0x80 drives the settle layout's visibility.
     */
    private boolean onChangeViewModelSettleVisibilityStatus(ObservableField<java.lang.Integer> ViewModelSettleVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100 for the audit remark field.
     */
    private boolean onChangeViewModelAuditRemark(ObservableField<java.lang.String> ViewModelAuditRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to bit 0x200 for the phone field.
     */
    private boolean onChangeViewModelMerchantPhone(ObservableField<java.lang.String> ViewModelMerchantPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is an Integer field. Bit 0x400 drives the fee change layout's visibility.
     */
    private boolean onChangeViewModelFeeChangeVisibilityStatus(ObservableField<java.lang.Integer> ViewModelFeeChangeVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 maps to bit 0x800 for the merchant number field.
     */
    private boolean onChangeViewModelMerchantNum(ObservableField<java.lang.String> ViewModelMerchantNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 maps to bit 0x1000 for the business licence number field.
     */
    private boolean onChangeViewModelBuslicNum(ObservableField<java.lang.String> ViewModelBuslicNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 is an Integer field. Bit 0x2000 drives all five hidden-rate T1 layouts at once.
     */
    private boolean onChangeViewModelIsHiddlenRateT1(ObservableField<java.lang.Integer> ViewModelIsHiddlenRateT1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 is an Integer field. Bit 0x4000 drives allLayout's visibility.
     */
    private boolean onChangeViewModelAllVisibilityStatus(ObservableField<java.lang.Integer> ViewModelAllVisibilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 maps to bit 0x8000 for the T1 loan fee field.
     */
    private boolean onChangeViewModelMerchantLoanFeeT1(ObservableField<java.lang.String> ViewModelMerchantLoanFeeT1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 maps to bit 0x10000 for the T1 loan fee add field.
     */
    private boolean onChangeViewModelMerchantLoanFeeAddT1(ObservableField<java.lang.String> ViewModelMerchantLoanFeeAddT1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 maps to bit 0x20000 for the T1 settle type field.
     */
    private boolean onChangeViewModelSettleTypeT1(ObservableField<java.lang.String> ViewModelSettleTypeT1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 maps to bit 0x40000 for the business address field.
     */
    private boolean onChangeViewModelMerchantBusAddr(ObservableField<java.lang.String> ViewModelMerchantBusAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 maps to bit 0x80000 for the loan fee add field.
     */
    private boolean onChangeViewModelMerchantLoanFeeAdd(ObservableField<java.lang.String> ViewModelMerchantLoanFeeAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20 maps to bit 0x100000, the field behind mask 0xd00000.
     */
    private boolean onChangeViewModelMerchantDebitFeeTopT1(ObservableField<java.lang.String> ViewModelMerchantDebitFeeTopT1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21 maps to bit 0x200000, the last field bit. The two bits above it belong to the
     * view model and the full rebind.
     */
    private boolean onChangeViewModelMerchantLoanFee(ObservableField<java.lang.String> ViewModelMerchantLoanFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once. Each block below fetches its field from this local, or uses
        // null when there is no view model.
        com.elrazo.merc_manage.merchant.MerchantDetailViewModel viewModel = mViewModel;
        // Every value starts as null or 0. The same mask guards both the read and the view update,
        // so a default that was never read never reaches a view.
        java.lang.String viewModelSettleTypeGet = null;
        java.lang.String viewModelMerchantNameGet = null;
        java.lang.String viewModelMerchantDebitFeeTopGet = null;
        java.lang.String viewModelMerchantDebitFeeGet = null;
        int viewModelTerminalVisibilityStatusVisibility = 0;
        java.lang.String viewModelMerchantDebitFeeT1Get = null;
        java.lang.String viewModelBusScopeGet = null;
        int viewModelSettleVisibilityStatusVisibility = 0;
        java.lang.String viewModelAuditRemarkGet = null;
        java.lang.String viewModelMerchantPhoneGet = null;
        int viewModelFeeChangeVisibilityStatusVisibility = 0;
        java.lang.String viewModelMerchantNumGet = null;
        java.lang.String viewModelBuslicNumGet = null;
        int viewModelIsHiddlenRateT1Visibility = 0;
        int viewModelAllVisibilityStatusVisibility = 0;
        java.lang.String viewModelMerchantLoanFeeT1Get = null;
        java.lang.String viewModelMerchantLoanFeeAddT1Get = null;
        java.lang.String viewModelSettleTypeT1Get = null;
        java.lang.String viewModelMerchantBusAddrGet = null;
        java.lang.String viewModelMerchantLoanFeeAddGet = null;
        java.lang.String viewModelMerchantDebitFeeTopT1Get = null;
        java.lang.String viewModelMerchantLoanFeeGet = null;

        // 0xffffff covers bits 0 to 23, the 22 field bits plus the view-model and full-rebind
        // bits. When none is set, no field is read.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Each mask is the field's own bit plus 0xc00000, so a block runs when that field
            // changed, the view model was replaced or a full rebind was asked for. Example:
            // setViewModel leaves 0x400000, and 0x400000 & 0xc00001 is nonzero, so the settle type
            // is fetched again.
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableField<java.lang.String> viewModelSettleType = null;
                if (viewModel != null) {
                    viewModelSettleType = viewModel.getSettleType();
                }
                // updateRegistration ties local id 0 to whatever field the view model now returns.
                // A different object moves the listener over, and null drops it, so set calls on
                // the old field no longer reach onFieldChange.
                updateRegistration(0, viewModelSettleType);
                if (viewModelSettleType != null) {
                    viewModelSettleTypeGet = viewModelSettleType.get();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantName = null;
                if (viewModel != null) {
                    viewModelMerchantName = viewModel.getMerchantName();
                }
                updateRegistration(1, viewModelMerchantName);
                if (viewModelMerchantName != null) {
                    viewModelMerchantNameGet = viewModelMerchantName.get();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantDebitFeeTop = null;
                if (viewModel != null) {
                    viewModelMerchantDebitFeeTop = viewModel.getMerchantDebitFeeTop();
                }
                updateRegistration(2, viewModelMerchantDebitFeeTop);
                if (viewModelMerchantDebitFeeTop != null) {
                    viewModelMerchantDebitFeeTopGet = viewModelMerchantDebitFeeTop.get();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantDebitFee = null;
                if (viewModel != null) {
                    viewModelMerchantDebitFee = viewModel.getMerchantDebitFee();
                }
                updateRegistration(3, viewModelMerchantDebitFee);
                if (viewModelMerchantDebitFee != null) {
                    viewModelMerchantDebitFeeGet = viewModelMerchantDebitFee.get();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                ObservableField<java.lang.Integer> viewModelTerminalVisibilityStatus = null;
                if (viewModel != null) {
                    viewModelTerminalVisibilityStatus = viewModel.getTerminalVisibilityStatus();
                }
                updateRegistration(4, viewModelTerminalVisibilityStatus);
                // safeUnbox turns a null Integer into 0, whether it comes from no view model, a
                // null field or a null value. 0 is View.VISIBLE, so the terminal layout shows by
                // default.
                viewModelTerminalVisibilityStatusVisibility = ViewDataBinding.safeUnbox(
                        viewModelTerminalVisibilityStatus != null ? viewModelTerminalVisibilityStatus.get() : null);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantDebitFeeT1 = null;
                if (viewModel != null) {
                    viewModelMerchantDebitFeeT1 = viewModel.getMerchantDebitFeeT1();
                }
                updateRegistration(5, viewModelMerchantDebitFeeT1);
                if (viewModelMerchantDebitFeeT1 != null) {
                    viewModelMerchantDebitFeeT1Get = viewModelMerchantDebitFeeT1.get();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableField<java.lang.String> viewModelBusScope = null;
                if (viewModel != null) {
                    viewModelBusScope = viewModel.getBusScope();
                }
                updateRegistration(6, viewModelBusScope);
                if (viewModelBusScope != null) {
                    viewModelBusScopeGet = viewModelBusScope.get();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                ObservableField<java.lang.Integer> viewModelSettleVisibilityStatus = null;
                if (viewModel != null) {
                    viewModelSettleVisibilityStatus = viewModel.getSettleVisibilityStatus();
                }
                updateRegistration(7, viewModelSettleVisibilityStatus);
                // The settle visibility is unboxed the same way, so any missing value also leaves
                // the settle layout visible.
                viewModelSettleVisibilityStatusVisibility = ViewDataBinding.safeUnbox(
                        viewModelSettleVisibilityStatus != null ? viewModelSettleVisibilityStatus.get() : null);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                ObservableField<java.lang.String> viewModelAuditRemark = null;
                if (viewModel != null) {
                    viewModelAuditRemark = viewModel.getAuditRemark();
                }
                updateRegistration(8, viewModelAuditRemark);
                if (viewModelAuditRemark != null) {
                    viewModelAuditRemarkGet = viewModelAuditRemark.get();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantPhone = null;
                if (viewModel != null) {
                    viewModelMerchantPhone = viewModel.getMerchantPhone();
                }
                updateRegistration(9, viewModelMerchantPhone);
                if (viewModelMerchantPhone != null) {
                    viewModelMerchantPhoneGet = viewModelMerchantPhone.get();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                ObservableField<java.lang.Integer> viewModelFeeChangeVisibilityStatus = null;
                if (viewModel != null) {
                    viewModelFeeChangeVisibilityStatus = viewModel.getFeeChangeVisibilityStatus();
                }
                updateRegistration(10, viewModelFeeChangeVisibilityStatus);
                // Whatever int the field holds is passed straight to setVisibility, so it should
                // be one of the View visibility constants.
                viewModelFeeChangeVisibilityStatusVisibility = ViewDataBinding.safeUnbox(
                        viewModelFeeChangeVisibilityStatus != null ? viewModelFeeChangeVisibilityStatus.get() : null);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantNum = null;
                if (viewModel != null) {
                    viewModelMerchantNum = viewModel.getMerchantNum();
                }
                updateRegistration(11, viewModelMerchantNum);
                if (viewModelMerchantNum != null) {
                    viewModelMerchantNumGet = viewModelMerchantNum.get();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                ObservableField<java.lang.String> viewModelBuslicNum = null;
                if (viewModel != null) {
                    viewModelBuslicNum = viewModel.getBuslicNum();
                }
                updateRegistration(12, viewModelBuslicNum);
                if (viewModelBuslicNum != null) {
                    viewModelBuslicNumGet = viewModelBuslicNum.get();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                ObservableField<java.lang.Integer> viewModelIsHiddlenRateT1 = null;
                if (viewModel != null) {
                    // This visibility comes from isHiddlenRateT1 rather than a get-style getter,
                    // and its single value drives the five layouts set below.
                    viewModelIsHiddlenRateT1 = viewModel.isHiddlenRateT1();
                }
                updateRegistration(13, viewModelIsHiddlenRateT1);
                viewModelIsHiddlenRateT1Visibility = ViewDataBinding.safeUnbox(
                        viewModelIsHiddlenRateT1 != null ? viewModelIsHiddlenRateT1.get() : null);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                ObservableField<java.lang.Integer> viewModelAllVisibilityStatus = null;
                if (viewModel != null) {
                    viewModelAllVisibilityStatus = viewModel.getAllVisibilityStatus();
                }
                updateRegistration(14, viewModelAllVisibilityStatus);
                // A missing all-visibility value unboxes to 0, leaving allLayout visible.
                viewModelAllVisibilityStatusVisibility = ViewDataBinding.safeUnbox(
                        viewModelAllVisibilityStatus != null ? viewModelAllVisibilityStatus.get() : null);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantLoanFeeT1 = null;
                if (viewModel != null) {
                    viewModelMerchantLoanFeeT1 = viewModel.getMerchantLoanFeeT1();
                }
                updateRegistration(15, viewModelMerchantLoanFeeT1);
                if (viewModelMerchantLoanFeeT1 != null) {
                    viewModelMerchantLoanFeeT1Get = viewModelMerchantLoanFeeT1.get();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantLoanFeeAddT1 = null;
                if (viewModel != null) {
                    viewModelMerchantLoanFeeAddT1 = viewModel.getMerchantLoanFeeAddT1();
                }
                updateRegistration(16, viewModelMerchantLoanFeeAddT1);
                if (viewModelMerchantLoanFeeAddT1 != null) {
                    viewModelMerchantLoanFeeAddT1Get = viewModelMerchantLoanFeeAddT1.get();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                ObservableField<java.lang.String> viewModelSettleTypeT1 = null;
                if (viewModel != null) {
                    viewModelSettleTypeT1 = viewModel.getSettleTypeT1();
                }
                updateRegistration(17, viewModelSettleTypeT1);
                if (viewModelSettleTypeT1 != null) {
                    viewModelSettleTypeT1Get = viewModelSettleTypeT1.get();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantBusAddr = null;
                if (viewModel != null) {
                    viewModelMerchantBusAddr = viewModel.getMerchantBusAddr();
                }
                updateRegistration(18, viewModelMerchantBusAddr);
                if (viewModelMerchantBusAddr != null) {
                    viewModelMerchantBusAddrGet = viewModelMerchantBusAddr.get();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantLoanFeeAdd = null;
                if (viewModel != null) {
                    viewModelMerchantLoanFeeAdd = viewModel.getMerchantLoanFeeAdd();
                }
                updateRegistration(19, viewModelMerchantLoanFeeAdd);
                if (viewModelMerchantLoanFeeAdd != null) {
                    viewModelMerchantLoanFeeAddGet = viewModelMerchantLoanFeeAdd.get();
                }
            }
            // Mask 0xd00000 is bit 20, 0x100000, plus the two shared bits 0xc00000.
            if ((dirtyFlags & 0xd00000L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantDebitFeeTopT1 = null;
                if (viewModel != null) {
                    viewModelMerchantDebitFeeTopT1 = viewModel.getMerchantDebitFeeTopT1();
                }
                updateRegistration(20, viewModelMerchantDebitFeeTopT1);
                if (viewModelMerchantDebitFeeTopT1 != null) {
                    viewModelMerchantDebitFeeTopT1Get = viewModelMerchantDebitFeeTopT1.get();
                }
            }
            // Mask 0xe00000 is bit 21, 0x200000, plus the two shared bits 0xc00000.
            if ((dirtyFlags & 0xe00000L) != 0) {
                ObservableField<java.lang.String> viewModelMerchantLoanFee = null;
                if (viewModel != null) {
                    viewModelMerchantLoanFee = viewModel.getMerchantLoanFee();
                }
                updateRegistration(21, viewModelMerchantLoanFee);
                if (viewModelMerchantLoanFee != null) {
                    viewModelMerchantLoanFeeGet = viewModelMerchantLoanFee.get();
                }
            }
        }
        // From here the views are updated. Each uses the value read above under the identical
        // mask, so a field that was not refetched leaves its view untouched.
        if ((dirtyFlags & 0xc02000L) != 0) {

            // All five layouts always get the same visibility, so they show or hide together.
            this.hiddenRateT1Layout.setVisibility(viewModelIsHiddlenRateT1Visibility);
            this.hiddenRateT1Layout2.setVisibility(viewModelIsHiddlenRateT1Visibility);
            this.hiddenRateT1Layout3.setVisibility(viewModelIsHiddlenRateT1Visibility);
            this.hiddenRateT1Layout4.setVisibility(viewModelIsHiddlenRateT1Visibility);
            this.hiddenRateT1Layout5.setVisibility(viewModelIsHiddlenRateT1Visibility);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            this.allLayout.setVisibility(viewModelAllVisibilityStatusVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            this.settleLayout.setVisibility(viewModelSettleVisibilityStatusVisibility);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            this.terminalLayout.setVisibility(viewModelTerminalVisibilityStatusVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            // setText leaves the view alone when the text already matches. So when a value came
            // from this view's own watcher and comes back here, the view is not set again and the
            // round trip ends.
            TextViewBindingAdapter.setText(this.auditRemarkView, viewModelAuditRemarkGet);
        }
        // Only the full-rebind bit installs the watchers, so this runs on the pass after
        // invalidateAll but not after a field change or a new view model. Those later passes still
        // work because the listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x800000L) != 0) {

            // The three nulls mean no before, during or after text callbacks, and the inverse
            // listener is told of each text change. setTextWatcher replaces the watcher it added
            // earlier on the same view, so repeated full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.auditRemarkView, null, null, null, auditRemarkListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantBusAddrView, null, null, null, merchantBusAddrListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantDebitFeeView, null, null, null, merchantDebitFeeListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantDebitFeeT1View, null, null, null, merchantDebitFeeT1Listener);
            TextViewBindingAdapter.setTextWatcher(this.merchantDebitFeeTopView, null, null, null, merchantDebitFeeTopListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantDebitFeeTopT1View, null, null, null, merchantDebitFeeTopT1Listener);
            TextViewBindingAdapter.setTextWatcher(this.buslicNumView, null, null, null, buslicNumListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantLoanFeeAddView, null, null, null, merchantLoanFeeAddListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantLoanFeeAddT1View, null, null, null, merchantLoanFeeAddT1Listener);
            TextViewBindingAdapter.setTextWatcher(this.merchantLoanFeeView, null, null, null, merchantLoanFeeListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantLoanFeeT1View, null, null, null, merchantLoanFeeT1Listener);
            TextViewBindingAdapter.setTextWatcher(this.merchantNameView, null, null, null, merchantNameListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantNumView, null, null, null, merchantNumListener);
            TextViewBindingAdapter.setTextWatcher(this.merchantPhoneView, null, null, null, merchantPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.busScopeView, null, null, null, busScopeListener);
            TextViewBindingAdapter.setTextWatcher(this.settleTypeView, null, null, null, settleTypeListener);
            TextViewBindingAdapter.setTextWatcher(this.settleTypeT1View, null, null, null, settleTypeT1Listener);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            // Fee change layout visibility, refreshed under mask 0xc00400 from local id 10.
            this.feeChangeLayout.setVisibility(viewModelFeeChangeVisibilityStatusVisibility);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            // Setting the text here also fires the business address watcher installed above, which
            // writes the text back to the field.
            TextViewBindingAdapter.setText(this.merchantBusAddrView, viewModelMerchantBusAddrGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            TextViewBindingAdapter.setText(this.merchantDebitFeeView, viewModelMerchantDebitFeeGet);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            TextViewBindingAdapter.setText(this.merchantDebitFeeT1View, viewModelMerchantDebitFeeT1Get);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            TextViewBindingAdapter.setText(this.merchantDebitFeeTopView, viewModelMerchantDebitFeeTopGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // The one text gated by mask 0xd00000, from local id 20.
            TextViewBindingAdapter.setText(this.merchantDebitFeeTopT1View, viewModelMerchantDebitFeeTopT1Get);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            TextViewBindingAdapter.setText(this.buslicNumView, viewModelBuslicNumGet);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            TextViewBindingAdapter.setText(this.merchantLoanFeeAddView, viewModelMerchantLoanFeeAddGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            TextViewBindingAdapter.setText(this.merchantLoanFeeAddT1View, viewModelMerchantLoanFeeAddT1Get);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // The one text gated by mask 0xe00000, from local id 21.
            TextViewBindingAdapter.setText(this.merchantLoanFeeView, viewModelMerchantLoanFeeGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            TextViewBindingAdapter.setText(this.merchantLoanFeeT1View, viewModelMerchantLoanFeeT1Get);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            // A null merchant name, whether from the field or from a missing view model, is passed
            // on and shows as empty text.
            TextViewBindingAdapter.setText(this.merchantNameView, viewModelMerchantNameGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            TextViewBindingAdapter.setText(this.merchantNumView, viewModelMerchantNumGet);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            TextViewBindingAdapter.setText(this.merchantPhoneView, viewModelMerchantPhoneGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            TextViewBindingAdapter.setText(this.busScopeView, viewModelBusScopeGet);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            // Settle type text from local id 0, refreshed when bit 0x1 or either shared bit is
            // set.
            TextViewBindingAdapter.setText(this.settleTypeView, viewModelSettleTypeGet);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            // Last view update of the pass. Any bit set after the flags were cleared above waits
            // for the next executeBindings.
            TextViewBindingAdapter.setText(this.settleTypeT1View, viewModelSettleTypeT1Get);
        }
    }

}
