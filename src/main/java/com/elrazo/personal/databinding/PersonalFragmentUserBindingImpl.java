/*
 * Finds the root and twelve id-mapped views of the user page layout, reorders them into the base
 * constructor's parameters and keeps the root. The PersonalVM passed as userVM is never read, so
 * the dirty flags only record a pending pass: invalidateAll sets a bit, executeBindings clears it,
 * and hasPendingBindings reports any nonzero value.
 */
package com.elrazo.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.personal.BR;
import com.elrazo.personal.R;

/**
 * User page copy binding: maps the views with ids; the layout has no expressions.
 */
public class PersonalFragmentUserBindingImpl extends PersonalFragmentUserBinding  {

    /**
     * No layouts are included, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots 1 to 12 set here must match the indexes the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.text_available_withdraw_money, 3);
        sViewsWithIds.put(R.id.text_settle_info, 4);
        sViewsWithIds.put(R.id.text_rebind_phone, 5);
        sViewsWithIds.put(R.id.text_modify_pwd, 6);
        sViewsWithIds.put(R.id.text_common_problem, 7);
        sViewsWithIds.put(R.id.text_reward, 8);
        sViewsWithIds.put(R.id.text_protocol, 9);
        sViewsWithIds.put(R.id.text_suggest_callback, 10);
        sViewsWithIds.put(R.id.text_aboutus, 11);
        sViewsWithIds.put(R.id.btn_exit, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalFragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 13 holds the root at index 0 and the twelve views at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following name order, btn_exit at slot 12 leads and the title bar at slot 1 comes last.
        // For example, text_aboutus at 11 fills textAboutus and text_available_withdraw_money at 3
        // fills the next parameter, so a wrong slot here would hand the base class the wrong row.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        // The root LinearLayout is read from slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits; this call narrows them to 0x2L and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero check is made on this value.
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
        // BR.userVM is the only accepted id; setUserVM keeps nothing, and any other id returns
        // false.
        if (BR.userVM == variableId) {
            setUserVM((com.elrazo.personal.fragment.PersonalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserVM(@Nullable com.elrazo.personal.fragment.PersonalVM UserVM) {
        // the layout binds no expression to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass clears the flags and sets nothing on the SuperTextView rows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
