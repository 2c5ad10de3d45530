/*
 * Finds the root and nine id-mapped views of the reward registration layout, casts each to its
 * base parameter and keeps the root. The BonusRegisterVM passed in is never read, so the dirty
 * flags mean only that a pass is pending: invalidateAll sets one bit, executeBindings clears it,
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
 * Reward registration binding: maps the views with ids; the layout has no expressions.
 */
public class PersonalFragmentRewardgoldBindingImpl extends PersonalFragmentRewardgoldBinding  {

    /**
     * No layouts are included, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indexes decide which bindings slot each view lands in, and the constructor's casts
        // must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.filter_edit, 2);
        sViewsWithIds.put(R.id.search_bt, 3);
        sViewsWithIds.put(R.id.linear_status, 4);
        sViewsWithIds.put(R.id.status_all, 5);
        sViewsWithIds.put(R.id.status_mer, 6);
        sViewsWithIds.put(R.id.status_agent, 7);
        sViewsWithIds.put(R.id.status_cancel, 8);
        sViewsWithIds.put(R.id.listview, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalFragmentRewardgoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 holds the root at index 0 and the nine mapped views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentRewardgoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from sViewsWithIds. For example, status_all at 5 fills
        // statusAll, status_agent at 7 fills statusAgent, and listview at 9 fills the
        // PullToRefreshListView parameter; a view of another type in that slot would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elrazo.widget.pulltorefresh.PullToRefreshListView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        // The root LinearLayout comes from slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run, so this call leaves 0x2L and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero value matters; hasPendingBindings checks nothing else.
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
        // BR.vm is accepted as a BonusRegisterVM; casting any other type throws, and other ids
        // return false.
        if (BR.vm == variableId) {
            setVm((com.elrazo.personal.fragment.bonus.BonusRegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elrazo.personal.fragment.bonus.BonusRegisterVM Vm) {
        // the layout binds no expression to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change report leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, so no view text is set from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
