/*
 * Posts each bank-name response to the held LiveData; postValue lets this run off the main thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.SpecialBankNameRespon

class BankNameCallback(private val liveData: MutableLiveData<SpecialBankNameRespon>) {

    operator fun invoke(response: SpecialBankNameRespon) {
        liveData.postValue(response)
    }
}
