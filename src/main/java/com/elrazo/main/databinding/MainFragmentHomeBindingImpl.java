/*
 * Concrete binding for the home fragment layout. The public constructor runs mapBindings over four
 * slots: the root LinearLayout goes to index 0, and sViewsWithIds places the banner, the image
 * view and the recycler view at indices 1 to 3. The constructor then hands those views to the base
 * constructor in that class's parameter order. mDirtyFlags tracks pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it because the layout binds no
 * expressions.
 */
package com.elrazo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrazo.base.BR;
import com.elrazo.main.R;

public class MainFragmentHomeBindingImpl extends MainFragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast applied to bindings[index] in the private
        // constructor below.
        sViewsWithIds.put(R.id.indexbanner, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
        // Only homeVM is accepted. Any other id returns false so the caller can tell the variable
        // was not set.
        if (BR.homeVM == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under the homeVM id.
            setHomeVM((com.elrazo.main.ui.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expressions to this variable, so it is not kept
    public void setHomeVM(@Nullable com.elrazo.main.ui.home.HomeVM HomeVM) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so field changes never mark the binding dirty.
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
