/*
 * Posts a problem-type response to the held LiveData; postValue allows calling from a background
 * coroutine.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.CommonServiceBean

class CommonProblemTypeResult(private val label: MutableLiveData<CommonServiceBean>){
    suspend operator fun invoke(response:CommonServiceBean){
        label.postValue(response)
    }
}
