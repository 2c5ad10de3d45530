/*
 * Concrete binding for the problem list layout with a search field. Construction maps four views
 * that have ids, plus the top LinearLayout, into an array, hands them to the abstract parent, tags
 * the root and requests a first rebind. Only the view model variable id is accepted, and rebinding
 * just resets the dirty flag.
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

public class PersonalActivityProblemListBindingImpl extends PersonalActivityProblemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4 in this order: title bar, search text, search icon, recycler view.
        sViewsWithIds.put(R.id.problem_titlebar, 1);
        sViewsWithIds.put(R.id.et_problem_list_text, 2);
        sViewsWithIds.put(R.id.iv_problem_list_search, 3);
        sViewsWithIds.put(R.id.problem_recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalActivityProblemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 and the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalActivityProblemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the text field from slot
        // 2, the icon from 3, the recycler from 4, then the title bar from 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[4]
            , (com.elrazo.views.TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // starting flag with 0x2 before the first rebind is scheduled.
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
        // Any other id returns false; a value that is not a PersonalVM fails the cast with a
        // ClassCastException.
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
