/*
 * Concrete binding for the bill list layout: it maps the title bar, total amount text and bill
 * recycler view by id, passes them to the abstract parent and tags the root so the binding can be
 * found from the view. It tracks no observables and ignores the view model value, and a rebind
 * only clears its dirty flag.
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

public class PersonalFragmeentBilllistBindingImpl extends PersonalFragmeentBilllistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: title bar 1, amount text 2, bill list 3; slot 0 stays for the top LinearLayout.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.text_amount_all, 2);
        sViewsWithIds.put(R.id.list_bill, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalFragmeentBilllistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalFragmeentBilllistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so a rebind is requested only after every view reference and the root tag
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Done under the object lock, so a rebind that clears the flag and a new invalidation
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because invalidateAll
            // leaves 0x2 set.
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
        // No observable fields are registered (the count is 0), so no change is ever reported.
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
