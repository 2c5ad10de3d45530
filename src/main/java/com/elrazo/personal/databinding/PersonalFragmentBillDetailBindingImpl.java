/*
 * Concrete binding for the bill detail layout: it maps the title bar, a result image and five text
 * views by id into an array, passes them to the abstract parent in its parameter order, tags the
 * root and requests a first rebind. No observable fields are tracked and the view model is
 * ignored, so each rebind only clears the dirty flag.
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

public class PersonalFragmentBillDetailBindingImpl extends PersonalFragmentBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 7: title bar, result image, account, result text, bank name, serial
        // number, time.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.img_drawaldetails_result, 2);
        sViewsWithIds.put(R.id.text_drawaldetails_account, 3);
        sViewsWithIds.put(R.id.text_drawaldetails_result, 4);
        sViewsWithIds.put(R.id.text_drawaldetails_bankname, 5);
        sViewsWithIds.put(R.id.text_drawaldetails_serialnum, 6);
        sViewsWithIds.put(R.id.text_drawaldetails_time, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalFragmentBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here differs from slot order: the parent expects bank name before result, so
        // slot 5 is passed ahead of slot 4, and swapping them would put each view in the other's
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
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
                // 0x2 is the only bit set, so hasPendingBindings returns true until
                // executeBindings sets the flag to zero.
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
        // With a local field count of 0 nothing is observed, so there is never a change to act on.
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
