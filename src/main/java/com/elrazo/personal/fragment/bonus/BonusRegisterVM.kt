/*
 * Holds the reward list and owner update results as LiveData for the fragment, passing each
 * request map on to PersonalRepo.
 */
package com.elrazo.personal.fragment.bonus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.personal.bean.ReWardGoldResponse
import com.elrazo.personal.fragment.PersonalRepo

import java.util.HashMap

class BonusRegisterVM : BaseViewModel() {
    /**
     * Created on first request, sharing viewModelScope, errorLiveData and defUI with the
     * repository.
     */
    private val repo: PersonalRepo by lazy {
        PersonalRepo(viewModelScope, errorLiveData, defUI)
    }
    val reWardLiveData = MutableLiveData<ReWardGoldResponse>()
    val updateRewardLiveData = MutableLiveData<BaseResponse>()

    fun getReWardGold(map: HashMap<String, String>) {
        repo.getReWardGold(map, reWardLiveData)
    }

    fun updateRewardOwnerStatus(map: HashMap<String, String>) {
        repo.updateRewardOwnerStatus(map, updateRewardLiveData)
    }
}
