/*
 * Concrete binding for the user fragment layout. mapBindings fills twenty slots: the root
 * LinearLayout goes to index 0, and sViewsWithIds places each of the nineteen id-bearing views at
 * indices 1 to 19. The private constructor then casts each slot and passes it to the base
 * constructor in that constructor's parameter order. Binding state lives in mDirtyFlags:
 * invalidateAll marks it and requests a rebind, and executeBindings just clears it, since no
 * expressions are bound.
 */
package com.elrazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.base.BR;
import com.elrazo.main.R;

public class MainFragmentUserBindingImpl extends MainFragmentUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices are what the casts below rely on. For example, R.id.btn_exit maps to 19,
        // so the Button argument reads bindings[19].
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.tv_trade_day_sum, 3);
        sViewsWithIds.put(R.id.tv_trade_month_num, 4);
        sViewsWithIds.put(R.id.tv_new_merchant_month_num, 5);
        sViewsWithIds.put(R.id.tv_new_merchant_day_num, 6);
        sViewsWithIds.put(R.id.tv_new_merchant_freeze_amount, 7);
        sViewsWithIds.put(R.id.text_available_withdraw_money, 8);
        sViewsWithIds.put(R.id.text_reward, 9);
        sViewsWithIds.put(R.id.text_settle_info, 10);
        sViewsWithIds.put(R.id.text_rebind_phone, 11);
        sViewsWithIds.put(R.id.text_modify_pwd, 12);
        sViewsWithIds.put(R.id.text_protocol, 13);
        sViewsWithIds.put(R.id.text_common_problem, 14);
        sViewsWithIds.put(R.id.tvDialPhone, 15);
        sViewsWithIds.put(R.id.text_suggest_callback, 16);
        sViewsWithIds.put(R.id.text_version_info, 17);
        sViewsWithIds.put(R.id.text_aboutus, 18);
        sViewsWithIds.put(R.id.btn_exit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainFragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 20 is the root at index 0 plus the nineteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MainFragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the index order. Many
        // slots are SuperTextView, so pairing the wrong index with one of them would still pass
        // the cast but hand over a different row.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[18]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[16]
            , (com.allen.library.SuperTextView) bindings[17]
            , (com.elrazo.views.TitleBar) bindings[1]
            , (com.allen.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped, and setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only userVM is accepted. Any other id returns false.
        if (BR.userVM == variableId) {
            // The cast throws ClassCastException if a non-null object that is not a UserVM is
            // passed under the userVM id.
            setUserVM((com.elrazo.main.ui.user.UserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expressions to this variable, so it is not kept
    public void setUserVM(@Nullable com.elrazo.main.ui.user.UserVM UserVM) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
