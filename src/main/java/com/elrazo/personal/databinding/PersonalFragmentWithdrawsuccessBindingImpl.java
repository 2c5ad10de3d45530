/*
 * Binding for the withdrawal result layout, whose views have ids but no expressions. The
 * constructor maps seven views, hands six to the base class and calls invalidateAll.
 * executeBindings has nothing to write, so it only clears the dirty flags, which ends the pending
 * state that hasPendingBindings reports. A view model passed through setVariable is accepted but
 * not kept.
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
 * Withdrawal result binding: maps the views with ids; the layout has no expressions.
 */
public class PersonalFragmentWithdrawsuccessBindingImpl extends PersonalFragmentWithdrawsuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 6 are for the id'd views; index 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.img_drawalresult_bankicon, 2);
        sViewsWithIds.put(R.id.text_drawalresult_bankname, 3);
        sViewsWithIds.put(R.id.text_drawalresult_banknum, 4);
        sViewsWithIds.put(R.id.text_drawalresult_account, 5);
        sViewsWithIds.put(R.id.btn_drawalresult_back, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalFragmentWithdrawsuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentWithdrawsuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
                // 0x2 is the only bit used. Any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Matches BR.psdlength only. Any other id returns false and nothing is set.
        if (BR.psdlength == variableId) {
            setPsdlength((com.elrazo.personal.fragment.PersonalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is stored and no rebind is requested, so calling this changes no state.
     */
    public void setPsdlength(@Nullable com.elrazo.personal.fragment.PersonalVM Psdlength) {
        // the layout binds no expression to the view model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view has a bound value to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
