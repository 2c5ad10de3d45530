/*
 * Built by a screen and read by BaseVmFragment. addBindingParam returns the config itself, so
 * calls can be chained.
 */
package com.elrazo.base

import android.util.SparseArray
import androidx.lifecycle.ViewModel

/**
 * What [BaseVmFragment] binds: the layout, the screen's view model (none: the layout is inflated
 * without binding), and each binding variable (BR id to value) that is set on the inflated binding.
 */
class DataBindingConfig(val layout: Int, val stateViewModel: ViewModel? = null) {

    val bindingParams = SparseArray<Any>()

    fun addBindingParam(variableId: Int, value: Any): DataBindingConfig {
        // The first value given for an id is kept. A later call with the same id is ignored rather
        // than overwriting it.
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, value)
        }
        return this
    }
}
