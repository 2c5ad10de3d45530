/*
 * Finds the root and four id-mapped views of the password change layout, hands the views to the
 * base class and keeps the root. No view model value is ever read, so the dirty flags only record
 * whether a pass is pending: invalidateAll sets one bit, executeBindings clears it, and
 * hasPendingBindings reports any nonzero value.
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
 * Password change binding: maps the views with ids; the layout has no expressions.
 */
public class PersonalFragmentModifyPwdBindingImpl extends PersonalFragmentModifyPwdBinding  {

    /**
     * No layouts are included, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.et_current_pwd, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalFragmentModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 holds the root at index 0 and the four id-mapped views at 1 to 4, as
        // numbered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked because nothing here observes a value.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.elrazo.common.CommonInputItem) bindings[2]
            , (com.elrazo.common.CommonInputItem) bindings[3]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of the dirty flag field runs before this body, so invalidateAll
        // replaces it with 0x2L and a first pass stays pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.click is reported as accepted and any other id as rejected; the value handed to
        // setClick is not kept.
        if (BR.click == variableId) {
            setClick((com.elrazo.personal.fragment.PersonalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.elrazo.personal.fragment.PersonalVM Click) {
        // the layout binds no expression to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is nothing to react to, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
