/*
 * Binds a layout with a title bar and two images and no expressions. Views are found once by id,
 * the variable setter stores nothing, and executeBindings only clears the dirty flag that
 * invalidateAll sets. Construction ends with invalidateAll, so one empty rebind is scheduled right
 * away.
 */
package com.elrazo.netin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrazo.netin.R;
import com.elrazo.netin.BR;

public class NetinFragmentNetinTypeBindingImpl extends NetinFragmentNetinTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3 of the array from mapBindings, slot 0 being the root
        // LinearLayout, hence a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.imageMicro, 2);
        sViewsWithIds.put(R.id.imageEnterPrize, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NetinFragmentNetinTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetinFragmentNetinTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so slot 3 goes first as
        // imageEnterPrize and slot 1, the title bar, goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.elrazo.views.TitleBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Accepts only the typeVm id, casting the value to NetInTypeVM; a value of another type
        // fails with a ClassCastException here, and any other id returns false.
        if (BR.typeVm == variableId) {
            setVm((com.elrazo.netin.netintype.NetInTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrazo.netin.netintype.NetInTypeVM Vm) {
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
}
