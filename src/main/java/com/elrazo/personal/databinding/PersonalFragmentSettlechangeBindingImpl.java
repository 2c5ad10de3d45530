/*
 * Finds the root and nine id-mapped views of the settlement card change layout, reorders them into
 * the base constructor and keeps the root. The SettleInfoVM passed in is never read. The dirty
 * flags only track a pending pass: invalidateAll sets one bit, executeBindings clears it, and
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
 * Settlement card change binding: maps the views with ids; the layout has no expressions.
 */
public class PersonalFragmentSettlechangeBindingImpl extends PersonalFragmentSettlechangeBinding  {

    /**
     * No layouts are included, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers given here are the indexes the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.text_settleinfo_name, 2);
        sViewsWithIds.put(R.id.text_settleinfo_idnum, 3);
        sViewsWithIds.put(R.id.edit_settlechange_cardnum, 4);
        sViewsWithIds.put(R.id.img_settlechange_scan, 5);
        sViewsWithIds.put(R.id.text_settleinfo_bankname, 6);
        sViewsWithIds.put(R.id.text_settleinfo_city, 7);
        sViewsWithIds.put(R.id.edit_settlechange_phone, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalFragmentSettlechangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 fits the root at index 0 and the nine views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentSettlechangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_next at slot 9 comes first because the base parameters are in name order. The card
        // number input follows at 4, the phone input at 8 and the scan image at 5, with the title
        // bar at 1 last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        // The root LinearLayout is slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call replaces the all-ones initial flags with 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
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
        // BR.vmSettle is accepted and cast to SettleInfoVM; any other id returns false, and
        // setVmSettle stores nothing.
        if (BR.vmSettle == variableId) {
            setVmSettle((com.elrazo.personal.fragment.settle_info.SettleInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmSettle(@Nullable com.elrazo.personal.fragment.settle_info.SettleInfoVM VmSettle) {
        // the layout binds no expression to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does; the inputs keep whatever text they already
            // hold.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
