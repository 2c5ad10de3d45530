/*
 * Declares the binding for the district list layout. It takes its recycler view and title bar but
 * keeps no view or variable fields of its own.
 */
package com.elrazo.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.elrazo.views.TitleBar;

public abstract class NetinFragmentDistrictBinding extends ViewDataBinding {

    protected NetinFragmentDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LRecyclerView LRecyclerView, TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
