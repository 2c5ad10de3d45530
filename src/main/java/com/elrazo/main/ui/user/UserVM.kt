/*
 * Holds the profile state. getUser asks a lazily built UserRepo, tied to viewModelScope, to fill
 * userLiveData.
 */
package com.elrazo.main.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel

class UserVM : BaseViewModel() {

    private val repo by lazy {
        UserRepo(viewModelScope, errorLiveData, defUI)
    }


    val userLiveData = MutableLiveData<PersonalBean>()


    fun getUser() {
        repo.getUser(userLiveData)
    }
}
