/*
 * Binds the step-three form layout to two view models. It fills text views, a title block's
 * visibility and an upload label from observable fields on a UserViewModel and a Step3ViewModel,
 * and copies edits made in eight text views back into those fields. Setting either view model, or
 * a change in any of the fourteen observed fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the bits and clears them, re-reads only the
 * affected fields, moves observers onto them and pushes the values into the views. Two
 * position-tagged click listeners send taps on the two customer-name views to onItemClick.
 */
package com.elrazo.netin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrazo.netin.R;
import com.elrazo.netin.BR;
import com.elrazo.netin.click.PositionClickListener;

/**
 * Also acts as the callback target of its own PositionClickListener instances, so taps on the
 * bound views end up in onItemClick at the bottom of the class.
 */
public class NetinStep3FragmentBindingImpl extends NetinStep3FragmentBinding implements PositionClickListener.PositionClickCallback {

        /**
         * Null because the layout declares no included sub-layouts; mapBindings receives it
         * unchanged.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps a layout view id to the slot in the bindings array where mapBindings stores that
         * view. Only views the binding never writes to are listed here; they take slots 15 to 38,
         * after the fifteen written views in slots 0 to 14.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Filled once in this static block and shared read-only by every instance; nothing in
            // the class writes to it afterwards.
            sViewsWithIds = new SparseIntArray();
            // Slot 15 holds the title bar. The constructor casts bindings[15] to TitleBar, so the
            // slot numbers here and the casts in the constructor must change together.
            sViewsWithIds.put(R.id.titlebar, 15);
            sViewsWithIds.put(R.id.tabPrivate, 16);
            sViewsWithIds.put(R.id.imageSettlePrivate, 17);
            sViewsWithIds.put(R.id.textSettlePrivate, 18);
            sViewsWithIds.put(R.id.lineSettlePrivate, 19);
            sViewsWithIds.put(R.id.tabPublic, 20);
            sViewsWithIds.put(R.id.imageSettlePublic, 21);
            sViewsWithIds.put(R.id.textSettlePublic, 22);
            sViewsWithIds.put(R.id.lineSettlePublic, 23);
            sViewsWithIds.put(R.id.layoutPublic, 24);
            sViewsWithIds.put(R.id.textAccountName, 25);
            sViewsWithIds.put(R.id.textAccountNo, 26);
            sViewsWithIds.put(R.id.arrowBankArrow, 27);
            sViewsWithIds.put(R.id.layoutSelectAreaPublic, 28);
            sViewsWithIds.put(R.id.imageaareepublic, 29);
            sViewsWithIds.put(R.id.imageSelectCert, 30);
            sViewsWithIds.put(R.id.layoutPrivate, 31);
            sViewsWithIds.put(R.id.textRealNameDesc, 32);
            sViewsWithIds.put(R.id.imageScanBank, 33);
            sViewsWithIds.put(R.id.layoutSelectArea, 34);
            sViewsWithIds.put(R.id.imageaaree, 35);
            sViewsWithIds.put(R.id.textRateCodeDesc, 36);
            sViewsWithIds.put(R.id.arrowRateCode, 37);
            // Slot 38 is the highest one, which is why the public constructor asks mapBindings for
            // 39 slots.
            sViewsWithIds.put(R.id.btnDone, 38);
        }
                /**
                 * Root LinearLayout, held in slot 0. Unlike the other bound views it is not passed
                 * to the parent constructor, so this class keeps it in its own field.
                 */
                @NonNull
                private final LinearLayout mboundView0;
                /**
                 * Click listener for textCustomnamePrivate. It is created in the constructor with
                 * position 2 and attached in executeBindings on a full rebind.
                 */
                @Nullable
                private final View.OnClickListener mCallback1;
                /**
                 * Click listener for textCustomnamePublic, created with position 1. onItemClick
                 * runs the same action for either position.
                 */
                @Nullable
                private final View.OnClickListener mCallback2;
                /**
                 * Bit set of pending work. Bits 0x1 to 0x2000 stand for observed fields 0 to 13
                 * (bit = 1 << field id), 0x4000 for a new UserViewModel, 0x8000 for a new
                 * Step3ViewModel and 0x10000 for a full rebind. The all-ones start value is
                 * replaced by 0x10000 when the constructor calls invalidateAll. Each method that
                 * reads or writes this field does so under synchronized(this).
                 */
                private long mDirtyFlags = 0xffffffffffffffffL;
                /**
                 * Two-way link for editLegalPerson. When the library text watcher installed in
                 * executeBindings reports a change, the current text is copied into
                 * userViewModel.legalPerson. That set notifies field 13, so executeBindings runs
                 * again and writes the text back; the setText adapter skips the write when the
                 * contents are unchanged, so the loop ends there.
                 */
                private InverseBindingListener legalPersonListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of userViewModel.legalPerson.get()
                //         is userViewModel.legalPerson.set((java.lang.String) callbackArg_0)
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(editLegalPerson);
                    // userViewModel.legalPerson != null
                        boolean userViewModelLegalPersonJavaLangObjectNull = false;
                    // userViewModel
                    com.elrazo.UserViewModel userViewModel = mUserViewModel;
                    // userViewModel.legalPerson
                        androidx.databinding.ObservableField<java.lang.String> userViewModelLegalPerson = null;
                    // userViewModel != null
                        boolean userViewModelJavaLangObjectNull = false;



                    // mUserViewModel is read once into a local, so the null check and the later
                    // use see the same object. Until setUserViewModel is called it is null, and
                    // the typed text is simply not stored.
                    userViewModelJavaLangObjectNull = (userViewModel) != (null);
                    if (userViewModelJavaLangObjectNull) {



                        // Fetched on every edit rather than cached, so the text always goes to the
                        // field of the view model that is set at that moment.
                        userViewModelLegalPerson = userViewModel.getLegalPerson();

                        userViewModelLegalPersonJavaLangObjectNull = (userViewModelLegalPerson) != (null);
                        // A view model whose legalPerson field is null drops the edit in the same
                        // silent way.
                        if (userViewModelLegalPersonJavaLangObjectNull) {




                            // Stores the text exactly as the view shows it, with no trimming or
                            // validation.
                            userViewModelLegalPerson.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
        }
    };
    /**
     * Copies editAccnumPublic's text into step3ViewModel.accnumPublic, the field registered under
     * local id 10. The resulting notification sets bit 0x400 and sends the value back through
     * executeBindings.
     */
    private InverseBindingListener accnumPublicListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of step3ViewModel.accnumPublic.get()
            //         is step3ViewModel.accnumPublic.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(editAccnumPublic);
                // step3ViewModel
                com.elrazo.netin.step3.Step3ViewModel step3ViewModel = mStep3ViewModel;
                // step3ViewModel != null
                boolean step3ViewModelJavaLangObjectNull = false;
                // step3ViewModel.accnumPublic
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelAccnumPublic = null;
                // step3ViewModel.accnumPublic != null
                boolean step3ViewModelAccnumPublicJavaLangObjectNull = false;



                // Edits made while no Step3ViewModel is bound are discarded; nothing keeps them
                // for later.
                step3ViewModelJavaLangObjectNull = (step3ViewModel) != (null);
                if (step3ViewModelJavaLangObjectNull) {



                    // Looked up on every change, so a view model swapped in with setStep3ViewModel
                    // receives edits at once, even before the next rebind.
                    step3ViewModelAccnumPublic = step3ViewModel.getAccnumPublic();

                    step3ViewModelAccnumPublicJavaLangObjectNull = (step3ViewModelAccnumPublic) != (null);
                    if (step3ViewModelAccnumPublicJavaLangObjectNull) {




                        // ObservableField.set notifies observers only when the stored reference
                        // changes, and that notification is what marks bit 0x400 dirty.
                        step3ViewModelAccnumPublic.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies editAccnumPrivate's text into step3ViewModel.accnumPrivate (local id 5). The change
     * comes back as bit 0x20 and redraws the same EditText.
     */
    private InverseBindingListener accnumPrivateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of step3ViewModel.accnumPrivate.get()
            //         is step3ViewModel.accnumPrivate.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(editAccnumPrivate);
                // step3ViewModel.accnumPrivate != null
                boolean step3ViewModelAccnumPrivateJavaLangObjectNull = false;
                // step3ViewModel
                com.elrazo.netin.step3.Step3ViewModel step3ViewModel = mStep3ViewModel;
                // step3ViewModel.accnumPrivate
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelAccnumPrivate = null;
                // step3ViewModel != null
                boolean step3ViewModelJavaLangObjectNull = false;



                // No Step3ViewModel means the typed text stays only in the view.
                step3ViewModelJavaLangObjectNull = (step3ViewModel) != (null);
                if (step3ViewModelJavaLangObjectNull) {



                    step3ViewModelAccnumPrivate = step3ViewModel.getAccnumPrivate();

                    step3ViewModelAccnumPrivateJavaLangObjectNull = (step3ViewModelAccnumPrivate) != (null);
                    // The edit is also lost if the view model exposes a null accnumPrivate field.
                    if (step3ViewModelAccnumPrivateJavaLangObjectNull) {




                        // Sets the value only; whether the text is acceptable is left to whoever
                        // reads accnumPrivate.
                        step3ViewModelAccnumPrivate.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies editBankphone's text into userViewModel.bankphone (local id 7). Its notification sets
     * bit 0x80 in onChangeUserViewModelBankphone.
     */
    private InverseBindingListener bankphoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.bankphone.get()
            //         is userViewModel.bankphone.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(editBankphone);
                // userViewModel
                com.elrazo.UserViewModel userViewModel = mUserViewModel;
                // userViewModel != null
                boolean userViewModelJavaLangObjectNull = false;
                // userViewModel.bankphone != null
                boolean userViewModelBankphoneJavaLangObjectNull = false;
                // userViewModel.bankphone
                androidx.databinding.ObservableField<java.lang.String> userViewModelBankphone = null;



                // Guards against an edit arriving before a UserViewModel is bound.
                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {



                    userViewModelBankphone = userViewModel.getBankphone();

                    userViewModelBankphoneJavaLangObjectNull = (userViewModelBankphone) != (null);
                    // Both the view model and its bankphone field must be non-null for the text to
                    // be kept.
                    if (userViewModelBankphoneJavaLangObjectNull) {




                        userViewModelBankphone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies textIdCardNum's text into userViewModel.idCardNum (local id 0). The echo sets bit
     * 0x1, which executeBindings tests as part of mask 0x14001.
     */
    private InverseBindingListener idCardNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.idCardNum.get()
            //         is userViewModel.idCardNum.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(textIdCardNum);
                // userViewModel.idCardNum
                androidx.databinding.ObservableField<java.lang.String> userViewModelIdCardNum = null;
                // userViewModel != null
                boolean userViewModelJavaLangObjectNull = false;
                // userViewModel
                com.elrazo.UserViewModel userViewModel = mUserViewModel;
                // userViewModel.idCardNum != null
                boolean userViewModelIdCardNumJavaLangObjectNull = false;



                // Same null guard as the other inverse listeners: without a UserViewModel the
                // change is ignored.
                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {



                    userViewModelIdCardNum = userViewModel.getIdCardNum();

                    userViewModelIdCardNumJavaLangObjectNull = (userViewModelIdCardNum) != (null);
                    if (userViewModelIdCardNumJavaLangObjectNull) {




                        // After this set, the id card number in the view model and the text in
                        // textIdCardNum hold the same string.
                        userViewModelIdCardNum.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies textCustomnamePrivate's text into step3ViewModel.customnamePrivate (local id 1, bit
     * 0x2). This view also carries mCallback1, so taps go to onItemClick while text changes still
     * reach the view model through this listener.
     */
    private InverseBindingListener customnamePrivateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of step3ViewModel.customnamePrivate.get()
            //         is step3ViewModel.customnamePrivate.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(textCustomnamePrivate);
                // step3ViewModel.customnamePrivate
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelCustomnamePrivate = null;
                // step3ViewModel
                com.elrazo.netin.step3.Step3ViewModel step3ViewModel = mStep3ViewModel;
                // step3ViewModel != null
                boolean step3ViewModelJavaLangObjectNull = false;
                // step3ViewModel.customnamePrivate != null
                boolean step3ViewModelCustomnamePrivateJavaLangObjectNull = false;



                // Reads mStep3ViewModel at call time, not at install time, because the watcher is
                // attached only once per full rebind.
                step3ViewModelJavaLangObjectNull = (step3ViewModel) != (null);
                if (step3ViewModelJavaLangObjectNull) {



                    step3ViewModelCustomnamePrivate = step3ViewModel.getCustomnamePrivate();

                    step3ViewModelCustomnamePrivateJavaLangObjectNull = (step3ViewModelCustomnamePrivate) != (null);
                    if (step3ViewModelCustomnamePrivateJavaLangObjectNull) {




                        // Writes to customnamePrivate only; the public counterpart is left
                        // untouched.
                        step3ViewModelCustomnamePrivate.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies textCustomnamePublic's text into step3ViewModel.customnamePublic (local id 4, bit
     * 0x10). Like the private name view, it is also clickable through mCallback2.
     */
    private InverseBindingListener customnamePublicListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of step3ViewModel.customnamePublic.get()
            //         is step3ViewModel.customnamePublic.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(textCustomnamePublic);
                // step3ViewModel.customnamePublic
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelCustomnamePublic = null;
                // step3ViewModel.customnamePublic != null
                boolean step3ViewModelCustomnamePublicJavaLangObjectNull = false;
                // step3ViewModel
                com.elrazo.netin.step3.Step3ViewModel step3ViewModel = mStep3ViewModel;
                // step3ViewModel != null
                boolean step3ViewModelJavaLangObjectNull = false;



                // Without a Step3ViewModel the text change has nowhere to go and is dropped.
                step3ViewModelJavaLangObjectNull = (step3ViewModel) != (null);
                if (step3ViewModelJavaLangObjectNull) {



                    step3ViewModelCustomnamePublic = step3ViewModel.getCustomnamePublic();

                    step3ViewModelCustomnamePublicJavaLangObjectNull = (step3ViewModelCustomnamePublic) != (null);
                    if (step3ViewModelCustomnamePublicJavaLangObjectNull) {




                        // The notification from this set leads to mask 0x18010 in executeBindings,
                        // which rewrites textCustomnamePublic.
                        step3ViewModelCustomnamePublic.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Copies textAccName's text into userViewModel.accName (local id 2). The echo sets bit 0x4 and
     * is tested in mask 0x14004.
     */
    private InverseBindingListener accNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userViewModel.accName.get()
            //         is userViewModel.accName.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(textAccName);
                // userViewModel.accName
                androidx.databinding.ObservableField<java.lang.String> userViewModelAccName = null;
                // userViewModel
                com.elrazo.UserViewModel userViewModel = mUserViewModel;
                // userViewModel.accName != null
                boolean userViewModelAccNameJavaLangObjectNull = false;
                // userViewModel != null
                boolean userViewModelJavaLangObjectNull = false;



                // Null until setUserViewModel has been called with a value.
                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {



                    userViewModelAccName = userViewModel.getAccName();

                    userViewModelAccNameJavaLangObjectNull = (userViewModelAccName) != (null);
                    if (userViewModelAccNameJavaLangObjectNull) {




                        // Stores the raw text; the view model field is the only place the account
                        // name is kept.
                        userViewModelAccName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };

        /**
         * Used when binding an existing view tree. mapBindings walks root into a 39-slot array:
         * slots 15 to 38 are filled from the id table above, and slots 0 to 14 from the views'
         * binding tags.
         */
        public NetinStep3FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Delegates to the private constructor so the array of views is built before any field
            // is assigned.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
        }
        /**
         * Passes each mapped view to the parent constructor with a cast fixed by slot number. If
         * the layout's view types or slots change, the casts here must change with them; a
         * mismatch fails with ClassCastException during construction.
         */
        private NetinStep3FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 14 is the number of observable fields this binding tracks, matching local ids 0 to
            // 13 used by updateRegistration and onFieldChange.
            super(bindingComponent, root, 14
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.Button) bindings[38]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[23]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (com.elrazo.views.TitleBar) bindings[15]
                );
            // The views in slots 0 to 14 were found through their tags, so those tags are cleared
            // once the views are captured.
            this.editLegalPerson.setTag(null);
            this.editAccnumPublic.setTag(null);
            this.editAccnumPrivate.setTag(null);
            this.editBankphone.setTag(null);
            // Slot 0 is the root LinearLayout, and it is bound only here.
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.layoutTitle.setTag(null);
            this.textBanknamePublic.setTag(null);
            this.textBanknamePrivate.setTag(null);
            this.textDistrict.setTag(null);
            this.textDistrictPublic.setTag(null);
            this.textIdCardNum.setTag(null);
            this.textCustomnamePrivate.setTag(null);
            this.textCustomnamePublic.setTag(null);
            this.textAccName.setTag(null);
            this.textUpload.setTag(null);
            // Attaches this binding to the root view, so the binding can later be looked up from
            // the view.
            setRootTag(root);
            // listeners
            mCallback1 = new PositionClickListener(this, 2);
            // mCallback1 carries position 2 and mCallback2 carries position 1. onItemClick runs
            // the same action for both, so which number goes with which view does not change
            // behaviour.
            mCallback2 = new PositionClickListener(this, 1);
            // The last step of construction. It marks everything dirty, so the first
            // executeBindings fills every view and installs the watchers and click listeners
            // created above.
            invalidateAll();
        }

        /**
         * Replaces the dirty bits instead of ORing into them, and sets only the full-rebind bit
         * 0x10000. Every mask tested in executeBindings contains that bit, so all blocks run. For
         * example, 0x14001 & 0x10000 is non-zero, so idCardNum is re-read.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x10000L;
            }
            // requestRebind schedules executeBindings instead of running it here, so several
            // invalidations before the next frame merge into one pass.
            requestRebind();
        }

        /**
         * Reports pending work while any dirty bit is set. executeBindings clears the bits at its
         * start, so this returns false once a pass has begun and no newer change has arrived.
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
         * Generic setter keyed by BR ids. It returns false for an id this layout does not declare
         * and leaves the binding untouched. A value of the wrong type for a known id fails with
         * ClassCastException at the cast.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (BR.userViewModel == variableId) {
                setUserViewModel((com.elrazo.UserViewModel) variable);
            }
            else if (BR.step3ViewModel == variableId) {
                setStep3ViewModel((com.elrazo.netin.step3.Step3ViewModel) variable);
            }
            else {
                // Any id other than userViewModel and step3ViewModel is reported as not set.
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * Accepts null; the next pass then clears the four user-backed views and unregisters their
         * observers. Bit 0x4000 is contained only in masks 0x14001, 0x14004, 0x14080 and 0x16000,
         * so only idCardNum, accName, bankphone and legalPerson are re-read.
         */
        public void setUserViewModel(@Nullable com.elrazo.UserViewModel UserViewModel) {
                this.mUserViewModel = UserViewModel;
                synchronized(this) {
                    // ORed, not assigned, so bits set earlier by field changes still get their
                    // pass.
                    mDirtyFlags |= 0x4000L;
                }
                // The binding is itself observable, so outside listeners of this binding hear that
                // the variable changed.
                notifyPropertyChanged(BR.userViewModel);
                // Only schedules the update; the views change on the next executeBindings, not
                // during this call.
                super.requestRebind();
        }
        /**
         * Bit 0x8000 appears in the ten masks 0x18xxx and 0x19000, so a new Step3ViewModel
         * refreshes all of its views, including layoutTitle's visibility. onItemClick and the
         * inverse listeners read mStep3ViewModel when they run, so they switch to the new object
         * at once.
         */
        public void setStep3ViewModel(@Nullable com.elrazo.netin.step3.Step3ViewModel Step3ViewModel) {
                this.mStep3ViewModel = Step3ViewModel;
                synchronized(this) {
                    // Kept separate from the user bit 0x4000, so changing one view model does not
                    // re-read the other's fields.
                    mDirtyFlags |= 0x8000L;
                }
                notifyPropertyChanged(BR.step3ViewModel);
                super.requestRebind();
        }

        /**
         * Called by the library with the local id given to updateRegistration; the switch sends
         * each id to the handler that sets that field's bit. A true result makes the library
         * schedule a rebind. An id outside 0 to 13 returns false and is ignored.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local ids 0, 2, 7 and 13 are UserViewModel fields, and the rest belong to
            // Step3ViewModel. Id 3 is the only Integer field, so its cast differs from the others.
            switch (localFieldId) {
                case 0 :
                    return onChangeUserViewModelIdCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeStep3ViewModelCustomnamePrivate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    return onChangeUserViewModelAccName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 3 :
                    return onChangeStep3ViewModelTitleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                case 4 :
                    return onChangeStep3ViewModelCustomnamePublic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 5 :
                    return onChangeStep3ViewModelAccnumPrivate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 6 :
                    return onChangeStep3ViewModelBanknamePublic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 7 :
                    return onChangeUserViewModelBankphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 8 :
                    return onChangeStep3ViewModelTextUpload((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 9 :
                    return onChangeStep3ViewModelDistrictPublic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 10 :
                    return onChangeStep3ViewModelAccnumPublic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 11 :
                    return onChangeStep3ViewModelBanknamePrivate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 12 :
                    return onChangeStep3ViewModelDistrict((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 13 :
                    return onChangeUserViewModelLegalPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            // Reached only for an id that was never registered.
            return false;
        }
        /**
         * Only a whole-object notification (BR._all) is handled. ObservableField.set sends that
         * kind of notification. A change carrying any other property id is ignored.
         */
        private boolean onChangeUserViewModelIdCardNum(androidx.databinding.ObservableField<java.lang.String> UserViewModelIdCardNum, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Field 0 maps to bit 0x1. executeBindings tests it together with 0x4000
                        // and 0x10000 as mask 0x14001.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 1 (customnamePrivate) maps to bit 0x2, checked in mask 0x18002, which re-reads the
         * value and rewrites textCustomnamePrivate.
         */
        private boolean onChangeStep3ViewModelCustomnamePrivate(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelCustomnamePrivate, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 2 (accName) maps to bit 0x4, checked in mask 0x14004 for textAccName.
         */
        private boolean onChangeUserViewModelAccName(androidx.databinding.ObservableField<java.lang.String> UserViewModelAccName, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 3 holds an Integer that drives layoutTitle's visibility. Its bit 0x8 is checked in
         * mask 0x18008.
         */
        private boolean onChangeStep3ViewModelTitleVisible(androidx.databinding.ObservableField<java.lang.Integer> Step3ViewModelTitleVisible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 4 (customnamePublic) maps to bit 0x10 and mask 0x18010.
         */
        private boolean onChangeStep3ViewModelCustomnamePublic(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelCustomnamePublic, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 5 (accnumPrivate) maps to bit 0x20 and mask 0x18020, which rewrites
         * editAccnumPrivate.
         */
        private boolean onChangeStep3ViewModelAccnumPrivate(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelAccnumPrivate, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 6 (banknamePublic) maps to bit 0x40; textBanknamePublic is one-way, so only a view
         * model change updates it.
         */
        private boolean onChangeStep3ViewModelBanknamePublic(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelBanknamePublic, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 7 (bankphone) maps to bit 0x80 and mask 0x14080.
         */
        private boolean onChangeUserViewModelBankphone(androidx.databinding.ObservableField<java.lang.String> UserViewModelBankphone, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 8 (textUpload) maps to bit 0x100 and mask 0x18100.
         */
        private boolean onChangeStep3ViewModelTextUpload(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelTextUpload, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 9 (districtPublic) maps to bit 0x200 and mask 0x18200.
         */
        private boolean onChangeStep3ViewModelDistrictPublic(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelDistrictPublic, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 10 (accnumPublic) maps to bit 0x400 and mask 0x18400.
         */
        private boolean onChangeStep3ViewModelAccnumPublic(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelAccnumPublic, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 11 (banknamePrivate) maps to bit 0x800 and mask 0x18800.
         */
        private boolean onChangeStep3ViewModelBanknamePrivate(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelBanknamePrivate, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 12 (district) maps to bit 0x1000 and mask 0x19000.
         */
        private boolean onChangeStep3ViewModelDistrict(androidx.databinding.ObservableField<java.lang.String> Step3ViewModelDistrict, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }
        /**
         * Field 13 (legalPerson) maps to bit 0x2000 and mask 0x16000, the highest field bit below
         * the view-model bits.
         */
        private boolean onChangeUserViewModelLegalPerson(androidx.databinding.ObservableField<java.lang.String> UserViewModelLegalPerson, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            return false;
        }

        /**
         * Works in two phases. It first reads every value whose mask matches the snapshot, moving
         * observers as it goes, then writes the views in a second run of checks against the same
         * masks. A value left at its null default, because its view model or field is null, is
         * still written, which empties that view.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking the bits and clearing them in one locked step means a change arriving
                // mid-pass sets fresh bits and triggers another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                // userViewModel.legalPerson != null
                boolean userViewModelLegalPersonJavaLangObjectNull = false;
                // userViewModel.bankphone.get()
                java.lang.String userViewModelBankphoneGet = null;
                // userViewModel.bankphone
                androidx.databinding.ObservableField<java.lang.String> userViewModelBankphone = null;
                // userViewModel.legalPerson
                androidx.databinding.ObservableField<java.lang.String> userViewModelLegalPerson = null;
                // userViewModel.idCardNum
                androidx.databinding.ObservableField<java.lang.String> userViewModelIdCardNum = null;
                // userViewModel
                com.elrazo.UserViewModel userViewModel = mUserViewModel;
                // userViewModel.idCardNum != null
                boolean userViewModelIdCardNumJavaLangObjectNull = false;
                // userViewModel.bankphone != null
                boolean userViewModelBankphoneJavaLangObjectNull = false;
                // step3ViewModel.customnamePrivate.get()
                java.lang.String step3ViewModelCustomnamePrivateGet = null;
                // userViewModel.accName != null
                boolean userViewModelAccNameJavaLangObjectNull = false;
                // step3ViewModel.customnamePublic != null
                boolean step3ViewModelCustomnamePublicJavaLangObjectNull = false;
                // userViewModel.idCardNum.get()
                java.lang.String userViewModelIdCardNumGet = null;
                // step3ViewModel.accnumPrivate != null
                boolean step3ViewModelAccnumPrivateJavaLangObjectNull = false;
                // step3ViewModel.customnamePublic
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelCustomnamePublic = null;
                // step3ViewModel.customnamePrivate
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelCustomnamePrivate = null;
                // step3ViewModel
                com.elrazo.netin.step3.Step3ViewModel step3ViewModel = mStep3ViewModel;
                // userViewModel.legalPerson.get()
                java.lang.String userViewModelLegalPersonGet = null;
                // step3ViewModel.banknamePrivate.get()
                java.lang.String step3ViewModelBanknamePrivateGet = null;
                // step3ViewModel.accnumPublic != null
                boolean step3ViewModelAccnumPublicJavaLangObjectNull = false;
                // step3ViewModel.accnumPrivate.get()
                java.lang.String step3ViewModelAccnumPrivateGet = null;
                // step3ViewModel.accnumPrivate
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelAccnumPrivate = null;
                // step3ViewModel.customnamePublic.get()
                java.lang.String step3ViewModelCustomnamePublicGet = null;
                // userViewModel.accName
                androidx.databinding.ObservableField<java.lang.String> userViewModelAccName = null;
                // userViewModel.accName.get()
                java.lang.String userViewModelAccNameGet = null;
                // step3ViewModel.textUpload
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelTextUpload = null;
                // step3ViewModel.textUpload.get()
                java.lang.String step3ViewModelTextUploadGet = null;
                // step3ViewModel.accnumPublic
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelAccnumPublic = null;
                // step3ViewModel.banknamePublic.get()
                java.lang.String step3ViewModelBanknamePublicGet = null;
                // step3ViewModel.banknamePublic != null
                boolean step3ViewModelBanknamePublicJavaLangObjectNull = false;
                // step3ViewModel.district != null
                boolean step3ViewModelDistrictJavaLangObjectNull = false;
                // step3ViewModel.customnamePrivate != null
                boolean step3ViewModelCustomnamePrivateJavaLangObjectNull1 = false;
                // step3ViewModel.textUpload != null
                boolean step3ViewModelTextUploadJavaLangObjectNull1 = false;
                // step3ViewModel.banknamePrivate != null
                boolean step3ViewModelBanknamePrivateJavaLangObjectNull = false;
                // step3ViewModel.banknamePrivate
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelBanknamePrivate = null;
                // step3ViewModel.banknamePublic
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelBanknamePublic = null;
                // step3ViewModel.districtPublic.get()
                java.lang.String step3ViewModelDistrictPublicGet = null;
                // step3ViewModel.districtPublic
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelDistrictPublic = null;
                // step3ViewModel.district.get()
                java.lang.String step3ViewModelDistrictGet = null;
                // step3ViewModel.accnumPublic.get()
                java.lang.String step3ViewModelAccnumPublicGet = null;
                // step3ViewModel.district
                androidx.databinding.ObservableField<java.lang.String> step3ViewModelDistrict = null;
                // step3ViewModel.titleVisible.get()
                java.lang.Integer step3ViewModelTitleVisibleGet = null;
                // safeUnbox(step3ViewModel.titleVisible.get())
                int step3ViewModelTitleVisibleSafeUnbox = 0;
                // step3ViewModel.titleVisible
                androidx.databinding.ObservableField<java.lang.Integer> step3ViewModelTitleVisible = null;

            // Mask 0x14001 = full rebind 0x10000 | new UserViewModel 0x4000 | idCardNum changed
            // 0x1, and any one of them re-reads the field. For example, after only
            // setStep3ViewModel, dirtyFlags is 0x8000, and 0x8000 & 0x14001 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x14001L) != 0) {


                    // read userViewModel.idCardNum
                    userViewModelIdCardNum = (userViewModel != null) ? userViewModel.getIdCardNum() : null;
                    // A new view model brings a new ObservableField, so updateRegistration moves
                    // observer id 0 onto it and drops the old one; given null, it only
                    // unregisters.
                    updateRegistration(0, userViewModelIdCardNum);
                    // userViewModel.idCardNum != null
                    userViewModelIdCardNumJavaLangObjectNull = (userViewModelIdCardNum) != (null);
                    // The value is read only from a non-null field; otherwise it stays null and
                    // the view is cleared later.
                    if (userViewModelIdCardNumJavaLangObjectNull) {



                        userViewModelIdCardNumGet = userViewModelIdCardNum.get();
                    }
            }
            // Same pattern for the Step3ViewModel side: 0x18002 = 0x10000 | 0x8000 | 0x2.
            if ((dirtyFlags & 0x18002L) != 0) {


                    // read step3ViewModel.customnamePrivate
                    step3ViewModelCustomnamePrivate = (step3ViewModel != null) ? step3ViewModel.getCustomnamePrivate() : null;
                    updateRegistration(1, step3ViewModelCustomnamePrivate);
                    // step3ViewModel.customnamePrivate != null
                    step3ViewModelCustomnamePrivateJavaLangObjectNull1 = (step3ViewModelCustomnamePrivate) != (null);
                    if (step3ViewModelCustomnamePrivateJavaLangObjectNull1) {



                        step3ViewModelCustomnamePrivateGet = step3ViewModelCustomnamePrivate.get();
                    }
            }
            // 0x14004 combines the full-rebind bit, the user view model bit and accName's bit 0x4.
            if ((dirtyFlags & 0x14004L) != 0) {


                    // read userViewModel.accName
                    userViewModelAccName = (userViewModel != null) ? userViewModel.getAccName() : null;
                    updateRegistration(2, userViewModelAccName);
                    // userViewModel.accName != null
                    userViewModelAccNameJavaLangObjectNull = (userViewModelAccName) != (null);
                    if (userViewModelAccNameJavaLangObjectNull) {



                        userViewModelAccNameGet = userViewModelAccName.get();
                    }
            }
            // 0x18008 = 0x10000 | 0x8000 | 0x8, covering any reason titleVisible may have changed.
            if ((dirtyFlags & 0x18008L) != 0) {


                    // read step3ViewModel.titleVisible
                    step3ViewModelTitleVisible = (step3ViewModel != null) ? step3ViewModel.getTitleVisible() : null;
                    // Unlike the String fields, this value goes through safeUnbox, which turns a
                    // null Integer, and so also a null field or view model, into 0. Since 0 is
                    // View.VISIBLE, the title block shows by default.
                    updateRegistration(3, step3ViewModelTitleVisible);


                    // read step3ViewModel.titleVisible.get()
                    step3ViewModelTitleVisibleGet = (step3ViewModelTitleVisible != null) ? step3ViewModelTitleVisible.get() : null;


                    // read safeUnbox(step3ViewModel.titleVisible.get())
                    step3ViewModelTitleVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(step3ViewModelTitleVisibleGet);
            }
            // customnamePublic is re-read for a full rebind, a new Step3ViewModel or its own bit
            // 0x10.
            if ((dirtyFlags & 0x18010L) != 0) {


                    // read step3ViewModel.customnamePublic
                    step3ViewModelCustomnamePublic = (step3ViewModel != null) ? step3ViewModel.getCustomnamePublic() : null;
                    updateRegistration(4, step3ViewModelCustomnamePublic);
                    // step3ViewModel.customnamePublic != null
                    step3ViewModelCustomnamePublicJavaLangObjectNull = (step3ViewModelCustomnamePublic) != (null);
                    if (step3ViewModelCustomnamePublicJavaLangObjectNull) {



                        step3ViewModelCustomnamePublicGet = step3ViewModelCustomnamePublic.get();
                    }
            }
            // accnumPrivate is re-read under 0x18020; observer id 5 follows the field.
            if ((dirtyFlags & 0x18020L) != 0) {


                    // read step3ViewModel.accnumPrivate
                    step3ViewModelAccnumPrivate = (step3ViewModel != null) ? step3ViewModel.getAccnumPrivate() : null;
                    updateRegistration(5, step3ViewModelAccnumPrivate);
                    // step3ViewModel.accnumPrivate != null
                    step3ViewModelAccnumPrivateJavaLangObjectNull = (step3ViewModelAccnumPrivate) != (null);
                    if (step3ViewModelAccnumPrivateJavaLangObjectNull) {



                        step3ViewModelAccnumPrivateGet = step3ViewModelAccnumPrivate.get();
                    }
            }
            // banknamePublic uses observer id 6 and mask 0x18040.
            if ((dirtyFlags & 0x18040L) != 0) {


                    // read step3ViewModel.banknamePublic
                    step3ViewModelBanknamePublic = (step3ViewModel != null) ? step3ViewModel.getBanknamePublic() : null;
                    updateRegistration(6, step3ViewModelBanknamePublic);
                    // step3ViewModel.banknamePublic != null
                    step3ViewModelBanknamePublicJavaLangObjectNull = (step3ViewModelBanknamePublic) != (null);
                    if (step3ViewModelBanknamePublicJavaLangObjectNull) {



                        step3ViewModelBanknamePublicGet = step3ViewModelBanknamePublic.get();
                    }
            }
            // The only user-side block besides idCardNum, accName and legalPerson; it uses mask
            // 0x14080 with bit 0x80.
            if ((dirtyFlags & 0x14080L) != 0) {


                    // read userViewModel.bankphone
                    userViewModelBankphone = (userViewModel != null) ? userViewModel.getBankphone() : null;
                    updateRegistration(7, userViewModelBankphone);
                    // userViewModel.bankphone != null
                    userViewModelBankphoneJavaLangObjectNull = (userViewModelBankphone) != (null);
                    if (userViewModelBankphoneJavaLangObjectNull) {



                        userViewModelBankphoneGet = userViewModelBankphone.get();
                    }
            }
            // textUpload uses observer id 8 and mask 0x18100.
            if ((dirtyFlags & 0x18100L) != 0) {


                    // read step3ViewModel.textUpload
                    step3ViewModelTextUpload = (step3ViewModel != null) ? step3ViewModel.getTextUpload() : null;
                    updateRegistration(8, step3ViewModelTextUpload);
                    // step3ViewModel.textUpload != null
                    step3ViewModelTextUploadJavaLangObjectNull1 = (step3ViewModelTextUpload) != (null);
                    if (step3ViewModelTextUploadJavaLangObjectNull1) {



                        step3ViewModelTextUploadGet = step3ViewModelTextUpload.get();
                    }
            }
            // districtPublic uses observer id 9 and mask 0x18200.
            if ((dirtyFlags & 0x18200L) != 0) {


                    // read step3ViewModel.districtPublic
                    step3ViewModelDistrictPublic = (step3ViewModel != null) ? step3ViewModel.getDistrictPublic() : null;
                    updateRegistration(9, step3ViewModelDistrictPublic);
                    // step3ViewModel.districtPublic != null
                    step3ViewModelDistrictJavaLangObjectNull = (step3ViewModelDistrictPublic) != (null);
                    if (step3ViewModelDistrictJavaLangObjectNull) {



                        step3ViewModelDistrictPublicGet = step3ViewModelDistrictPublic.get();
                    }
            }
            // accnumPublic uses observer id 10 and mask 0x18400.
            if ((dirtyFlags & 0x18400L) != 0) {


                    // read step3ViewModel.accnumPublic
                    step3ViewModelAccnumPublic = (step3ViewModel != null) ? step3ViewModel.getAccnumPublic() : null;
                    updateRegistration(10, step3ViewModelAccnumPublic);
                    // step3ViewModel.accnumPublic != null
                    step3ViewModelAccnumPublicJavaLangObjectNull = (step3ViewModelAccnumPublic) != (null);
                    if (step3ViewModelAccnumPublicJavaLangObjectNull) {



                        step3ViewModelAccnumPublicGet = step3ViewModelAccnumPublic.get();
                    }
            }
            // banknamePrivate uses observer id 11 and mask 0x18800.
            if ((dirtyFlags & 0x18800L) != 0) {


                    // read step3ViewModel.banknamePrivate
                    step3ViewModelBanknamePrivate = (step3ViewModel != null) ? step3ViewModel.getBanknamePrivate() : null;
                    updateRegistration(11, step3ViewModelBanknamePrivate);
                    // step3ViewModel.banknamePrivate != null
                    step3ViewModelBanknamePrivateJavaLangObjectNull = (step3ViewModelBanknamePrivate) != (null);
                    if (step3ViewModelBanknamePrivateJavaLangObjectNull) {



                        step3ViewModelBanknamePrivateGet = step3ViewModelBanknamePrivate.get();
                    }
            }
            // 0x19000 = 0x10000 | 0x8000 | 0x1000, for the district field with observer id 12.
            if ((dirtyFlags & 0x19000L) != 0) {


                    // read step3ViewModel.district
                    step3ViewModelDistrict = (step3ViewModel != null) ? step3ViewModel.getDistrict() : null;
                    updateRegistration(12, step3ViewModelDistrict);
                    // step3ViewModel.district != null
                    step3ViewModelDistrictJavaLangObjectNull = (step3ViewModelDistrict) != (null);
                    if (step3ViewModelDistrictJavaLangObjectNull) {



                        step3ViewModelDistrictGet = step3ViewModelDistrict.get();
                    }
            }
            // 0x16000 = 0x10000 | 0x4000 | 0x2000, for legalPerson with observer id 13.
            if ((dirtyFlags & 0x16000L) != 0) {


                    // read userViewModel.legalPerson
                    userViewModelLegalPerson = (userViewModel != null) ? userViewModel.getLegalPerson() : null;
                    updateRegistration(13, userViewModelLegalPerson);
                    // userViewModel.legalPerson != null
                    userViewModelLegalPersonJavaLangObjectNull = (userViewModelLegalPerson) != (null);
                    if (userViewModelLegalPersonJavaLangObjectNull) {




                        userViewModelLegalPersonGet = userViewModelLegalPerson.get();
                    }
            }

            // The write phase begins here. Each view is touched only when its own mask matched, so
            // an unrelated change leaves the other views alone.
            if ((dirtyFlags & 0x16000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLegalPerson, userViewModelLegalPersonGet);
            }
            // Watchers and click listeners are attached only when the full-rebind bit is set.
            // Switching view models does not re-attach them, since every listener reads the
            // current view model when it runs.
            if ((dirtyFlags & 0x10000L) != 0) {

                // Only the InverseBindingListener slot is filled. The adapter replaces any watcher
                // it added to this view before, so repeated full rebinds do not stack watchers.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLegalPerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, legalPersonListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccnumPublic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accnumPublicListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAccnumPrivate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accnumPrivateListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBankphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankphoneListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textIdCardNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardNumListener);
                // textCustomnamePrivate gets both a click listener and a text watcher: taps go to
                // onItemClick, while text changes still flow into customnamePrivate.
                this.textCustomnamePrivate.setOnClickListener(mCallback1);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCustomnamePrivate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customnamePrivateListener);
                // The public name view is wired the same way, through mCallback2.
                this.textCustomnamePublic.setOnClickListener(mCallback2);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCustomnamePublic, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customnamePublicListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAccName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accNameListener);
            }
            // Writing editAccnumPublic fires its watcher, which sets the same text into the field
            // again. ObservableField.set ignores the unchanged reference, so the echo does not
            // loop.
            if ((dirtyFlags & 0x18400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccnumPublic, step3ViewModelAccnumPublicGet);
            }
            // Mask 0x18020 redraws editAccnumPrivate after a change from the view model or a typed
            // edit echoed back.
            if ((dirtyFlags & 0x18020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAccnumPrivate, step3ViewModelAccnumPrivateGet);
            }
            // editBankphone is rewritten only under mask 0x14080, so Step3ViewModel changes never
            // disturb it.
            if ((dirtyFlags & 0x14080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBankphone, userViewModelBankphoneGet);
            }
            // The unboxed int goes straight to setVisibility, so titleVisible must hold one of
            // View's visibility constants.
            if ((dirtyFlags & 0x18008L) != 0) {

                this.layoutTitle.setVisibility(step3ViewModelTitleVisibleSafeUnbox);
            }
            // The bank name, district and upload views get no watcher, so they are one-way: data
            // flows from the view model to the view only.
            if ((dirtyFlags & 0x18040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBanknamePublic, step3ViewModelBanknamePublicGet);
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBanknamePrivate, step3ViewModelBanknamePrivateGet);
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistrict, step3ViewModelDistrictGet);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistrictPublic, step3ViewModelDistrictPublicGet);
            }
            // Writing textIdCardNum fires idCardNumListener. The setText adapter skips contents
            // that have not changed, which keeps the echo from rewriting the view.
            if ((dirtyFlags & 0x14001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIdCardNum, userViewModelIdCardNumGet);
            }
            // With no Step3ViewModel bound, the value is null and the private customer name view
            // is emptied.
            if ((dirtyFlags & 0x18002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCustomnamePrivate, step3ViewModelCustomnamePrivateGet);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCustomnamePublic, step3ViewModelCustomnamePublicGet);
            }
            // textAccName is refreshed under 0x14004, in step with its observer and its inverse
            // listener.
            if ((dirtyFlags & 0x14004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccName, userViewModelAccNameGet);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                // The last write; textUpload has no inverse listener, so a view model is its only
                // source of text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpload, step3ViewModelTextUploadGet);
            }
        }

    // Both customer name fields open the MCC chooser
    @Override
    public final void onItemClick(int index, android.view.View clickedView) {
        // Positions 1 and 2 come from the two PositionClickListener instances built in the
        // constructor. Both call chooseMcc on the view model current at tap time, and any other
        // position does nothing.
        if (index == 1) {
            // step3ViewModel
            com.elrazo.netin.step3.Step3ViewModel step3ViewModel = mStep3ViewModel;
            // A tap before setStep3ViewModel, or after it was set to null, is ignored.
            if (step3ViewModel != null) {
                step3ViewModel.chooseMcc();
            }
        }
        else if (index == 2) {
            // step3ViewModel
            com.elrazo.netin.step3.Step3ViewModel step3ViewModel = mStep3ViewModel;
            // Same guard for position 2, the private customer name view.
            if (step3ViewModel != null) {
                step3ViewModel.chooseMcc();
            }
        }
    }

}
