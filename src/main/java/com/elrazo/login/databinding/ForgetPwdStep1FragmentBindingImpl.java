/*
 * Binds forget_pwd_step1_fragment, whose only mapped view is the root. The constructor clears the
 * root tag, marks the binding dirty and requests a pass, and executeBindings just resets the bits
 * because no expression reads the view model. setVariable accepts only BR.viewModel and stores a
 * ForgetPwdVM; any other id returns false.
 */
package com.elrazo.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ForgetPwdStep1FragmentBindingImpl extends ForgetPwdStep1FragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public ForgetPwdStep1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ForgetPwdStep1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 of the one-element bindings array is the root. Its tag was already matched by the
        // mapper, and clearing it after mapping frees the tag for other use.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (com.elrazo.login.BR.viewModel == variableId) {
            // The cast throws ClassCastException if a caller passes any other type under
            // BR.viewModel.
            setViewModel((com.elrazo.forgetpwd.ForgetPwdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrazo.forgetpwd.ForgetPwdVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones only until the constructor's invalidateAll sets 0x2; executeBindings brings it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
