/*
 * Concrete binding for the bus-merchant terminal-binding layout. It maps the root and nine
 * id-bearing views into a ten-slot array, passes them to its base, and associates itself with the
 * root. It accepts a view model only under BR.busViewModel and reads nothing from it, so each
 * binding pass just clears the pending flags.
 */
package com.elrazo.merc_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.merc_manage.BR;
import com.elrazo.merc_manage.R;

public class FragmentBusMerchantBindTerminalBindingImpl extends FragmentBusMerchantBindTerminalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
        // layout, so ids use slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.textTerminalType, 2);
        sViewsWithIds.put(R.id.textTerminalFlag, 3);
        sViewsWithIds.put(R.id.textFeeType, 4);
        sViewsWithIds.put(R.id.textFeeBy, 5);
        sViewsWithIds.put(R.id.layoutFeeValue, 6);
        sViewsWithIds.put(R.id.text_fee_desc, 7);
        sViewsWithIds.put(R.id.editFeeValue, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentBusMerchantBindTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBusMerchantBindTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.allen.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared once the root has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs; this overwrites the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, the whole-layout invalidate.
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
        // Any other variable id returns false, so the caller knows the variable was not taken.
        if (BR.busViewModel == variableId) {
            setViewModel((com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrazo.merc_manage.bindterminal.MerchantBindTerminalViewModel ViewModel) {
        // This layout binds no view model properties.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags makes hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
