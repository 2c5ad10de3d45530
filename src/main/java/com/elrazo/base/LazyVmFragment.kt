/*
 * Defers a fragment's first load to lazyInit, which runs on the first onResume while the fragment
 * is not hidden; destroying the view lets it run again.
 */
package com.elrazo.base

import android.os.Bundle

abstract class LazyVmFragment : BaseVmFragment() {

    private var isLoaded = false

    override fun init(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
    }

    abstract fun lazyInit()
}
