/*
 * Binds the net-in result-list layout. It resolves the root linear layout, title bar, refresh
 * layout and list from the inflated tree and hands the last three to the base class. No view-model
 * value reaches any view: setViewModel keeps nothing, onFieldChange reports no change, and
 * executeBindings only clears the pending flag. The dirty-flag cycle still runs, but it writes
 * nothing.
 */
package com.elrazo.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrazo.inquiry.R;
import com.elrazo.inquiry.BR;

public class NetinInquiryResultFragmentBindingImpl extends NetinInquiryResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the three ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rslNetInList, 2);
        sViewsWithIds.put(R.id.rvNetInList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NetinInquiryResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetinInquiryResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        // Slot 0 is the root layout. Its tag is cleared, and setRootTag stores this binding on the
        // root so the binding can later be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets. Any nonzero value makes
                // hasPendingBindings true until executeBindings clears it.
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
        // Only the netinResultViewModel id is accepted; any other id returns false so the caller
        // learns the variable is not declared in this layout.
        boolean variableSet = true;
        if (BR.netinResultViewModel == variableId) {
            setViewModel((com.elrazo.inquiry.netin.NetinInquiryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrazo.inquiry.netin.NetinInquiryResultViewModel ViewModel) {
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
