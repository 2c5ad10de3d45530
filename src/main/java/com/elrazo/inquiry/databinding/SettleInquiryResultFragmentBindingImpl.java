/*
 * Binds the settle result-list layout. It resolves the root linear layout, title bar, refresh
 * layout and list from the inflated tree and passes the last three to the base class. setViewModel
 * keeps nothing, onFieldChange never reports a change, and executeBindings only clears the dirty
 * flag, so no view-model value ever reaches a view.
 */
package com.elrazo.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.R;
import com.elrazo.inquiry.BR;

public class SettleInquiryResultFragmentBindingImpl extends SettleInquiryResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids take slots 1 to 3 of the 4-slot array that mapBindings fills; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.srlSettleList, 2);
        sViewsWithIds.put(R.id.rvSettleList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettleInquiryResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettleInquiryResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters: the RecyclerView from slot 3 comes
        // before the SwipeRefreshLayout from slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here. It keeps hasPendingBindings true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only settleResultViewModel is recognized; other ids return false.
        if (BR.settleResultViewModel == variableId) {
            setViewModel((com.elrazo.inquiry.settle.SettleInquiryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is not stored, so a view model set through setVariable changes no view.
     */
    public void setViewModel(@Nullable com.elrazo.inquiry.settle.SettleInquiryResultViewModel ViewModel) {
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
