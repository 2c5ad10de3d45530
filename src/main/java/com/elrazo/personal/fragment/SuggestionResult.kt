/*
 * Posts the suggestion submission's response to the held LiveData via postValue.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseResponse

class SuggestionResult(private val label: MutableLiveData<BaseResponse>){
    suspend operator fun invoke(response:BaseResponse){
        label.postValue(response)
    }
}
