/*
 * Subclasses supply only getLayoutId, and the config built from it carries no view model. initView
 * runs after super.onViewCreated, so the base's setup of the view is already done when it starts.
 */
package com.elrazo.base

import android.os.Bundle
import android.view.View

/**
 * A [BaseVmFragment] without a view model or binding: inflates its layout, then runs init and
 * initView.
 */
abstract class BaseFragment : BaseVmFragment() {

    abstract override fun getLayoutId(): Int

    override fun getDataBindingConfig() = DataBindingConfig(getLayoutId())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
