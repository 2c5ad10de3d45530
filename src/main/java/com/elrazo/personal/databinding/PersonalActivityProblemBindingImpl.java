/*
 * Concrete binding for the problem layout. Construction maps the tagged views into an array,
 * passes the recycler view and title bar to the abstract parent, tags the root with this binding
 * and marks it dirty. setVariable accepts the view model id, but setVm keeps nothing and
 * executeBindings only clears the dirty flag, so a rebind writes nothing to the views.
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

public class PersonalActivityProblemBindingImpl extends PersonalActivityProblemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings builds; slot 0 is the top LinearLayout, so
        // the title bar is 1 and the recycler view is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.problem_titlebar, 1);
        sViewsWithIds.put(R.id.problem_recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalActivityProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, slot 0 plus the two mapped ids, so an id added above needs this
        // number raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalActivityProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can return
        // false; views go in the parent's parameter order, the recycler from slot 2 before the
        // title bar from slot 1.
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[2]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        if (BR.vm == variableId) {
            setVm((com.elrazo.personal.fragment.PersonalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrazo.personal.fragment.PersonalVM Vm) {
        // the layout binds no expression to the view model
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
