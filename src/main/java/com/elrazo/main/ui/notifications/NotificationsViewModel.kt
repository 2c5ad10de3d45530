/*
 * Holds a fixed placeholder string for the notifications screen and exposes it read-only as
 * LiveData.
 */
package com.elrazo.main.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val textData = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = textData
}
