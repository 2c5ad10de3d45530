/*
 * Holds the LiveData channels that a screen's view model posts to and BaseVmFragment observes:
 * loading-dialog, toast, message and login events grouped in UIChange, plus error, empty and
 * footer state.
 */
package com.elrazo.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrazo.http.ApiException
import com.elrazo.quicksign.data.event.EventMessage
import com.elrazo.quicksign.data.event.SingleLiveEvent

open class BaseViewModel : ViewModel() {

    //loading框
    val defUI: UIChange by lazy { UIChange() }

    //error信息
    val errorLiveData = MutableLiveData<ApiException>()

    /**
     * Each event here is created lazily, on first access, and belongs to one view model instance.
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<EventMessage>() }
        val toLoginEvent by lazy { SingleLiveEvent<EventMessage>() }
    }

    //没有数据
    val emptyLiveDate = MutableLiveData<Any>()

    val footLiveDate = MutableLiveData<Any>()
}
