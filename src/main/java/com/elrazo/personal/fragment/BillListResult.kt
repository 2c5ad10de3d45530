/*
 * Posts a bill-details response to the held LiveData; postValue lets this run from a background
 * thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.BillDetailsRespon

class BillListResult(private val label: MutableLiveData<BillDetailsRespon>){
    suspend operator fun invoke(response: BillDetailsRespon){
        label.postValue(response)
    }
}
