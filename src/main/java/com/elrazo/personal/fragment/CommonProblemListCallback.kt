/*
 * Posts each problem-list response unchanged to the held LiveData, usable from a background
 * thread.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.personal.bean.ProblemListBean

class CommonProblemListCallback(private val liveData: MutableLiveData<ProblemListBean>) {

    operator fun invoke(response: ProblemListBean) {
        liveData.postValue(response)
    }
}
