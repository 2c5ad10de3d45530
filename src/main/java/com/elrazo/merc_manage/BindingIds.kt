/*
 * Re-exports BR.viewModel as a compile-time constant for the merchant-management screens.
 */
package com.elrazo.merc_manage

/**
 * Binding variable ids of the merchant-management screens.
 */
object BindingIds {
    const val viewModel = BR.viewModel
}
