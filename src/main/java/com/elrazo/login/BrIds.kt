/*
 * Gives Kotlin callers const aliases of two BR ids for setVariable.
 */
package com.elrazo.login

/**
 * Binding variable ids of the login module's screens.
 */
object BrIds {
    const val loginVmBrId = BR.loginVm
    const val viewModelBrId = BR.viewModel
}
