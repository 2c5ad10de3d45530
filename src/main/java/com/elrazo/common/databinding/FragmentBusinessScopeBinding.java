/*
 * Declares the binding for the business-scope layout. It exposes the MCC input field and holds the
 * MccListViewModel whose mccCode a subclass shows in that field.
 */
package com.elrazo.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.elrazo.common.choosemcc.MccListViewModel;
import com.elrazo.views.TitleBar;

public abstract class FragmentBusinessScopeBinding extends ViewDataBinding {
    @NonNull
    public final EditText mccInput;

    protected FragmentBusinessScopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText mccInput, ImageView ivSearch, LRecyclerView LRecyclerView, LinearLayout lvHead, TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mccInput = mccInput;
    }

    /**
     * Current view model. The subclass setter replaces it, and its executeBindings and text
     * listener read it.
     */
    @Bindable
    protected MccListViewModel viewModel;

}
