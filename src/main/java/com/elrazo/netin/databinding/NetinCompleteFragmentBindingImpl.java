/*
 * Binds the completion layout, which has no expressions to evaluate. Views are located once by id,
 * the viewModel variable is accepted but not stored, and a rebind only clears the dirty flag.
 * ViewDataBinding drives the cycle: invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports whether that flag is still set, and executeBindings clears it. The
 * constructor ends with invalidateAll, so one empty rebind is scheduled at once.
 */
package com.elrazo.netin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.netin.R;
import com.elrazo.netin.BR;

public class NetinCompleteFragmentBindingImpl extends NetinCompleteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slot 0 is the root LinearLayout,
        // so the four id'd views take slots 1 to 4 and the array has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tvOpenTs, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.btnOpenTs, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set; invalidateAll replaces it with 0x2, and executeBindings
     * resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public NetinCompleteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NetinCompleteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.elrazo.views.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.elrazo.netin.complete.CompleteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elrazo.netin.complete.CompleteViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
