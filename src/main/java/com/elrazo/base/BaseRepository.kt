/*
 * launch is the single entry point: a subclass passes the suspend call, and launch runs it in the
 * given scope. showDialog is posted before the call and dismissDialog in finally, so the dialog
 * closes on every outcome, including cancellation. Thrown failures become ApiException values for
 * the same error callback, whose default posts them to errorLiveData.
 */
package com.elrazo.base

import androidx.lifecycle.MutableLiveData
import com.elrazo.common.ToastUtils
import com.elrazo.http.ApiException
import com.elrazo.quicksign.data.event.EventMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the repositories: runs a server call in the view model's scope with the loading dialog
 * shown, and hands the reply to success when its code is "1" (or "-99", the forced update that the
 * screen itself shows), to error otherwise, with the server's message shown as a toast. An expired
 * session ("11") also sends the user back to login, unless refreshAccessToken is false, as on the
 * login page itself.
 */
open class BaseRepository(
    private val coroutineScope: CoroutineScope,
    private val errorLiveData: MutableLiveData<ApiException>,
    private val defUI: BaseViewModel.UIChange
) {

    fun <T> launch(
        block: suspend () -> T,
        success: (T) -> Unit,
        error: (ApiException) -> Unit = { errorLiveData.postValue(it) },
        refreshAccessToken: Boolean = true
    ) {
        coroutineScope.launch {
            defUI.showDialog.postValue("")
            try {
                val response = block()
                // A reply that is not a BaseResponse has a null code. It therefore takes the
                // failure branch with the message 请求失败 and an empty error code.
                val code = (response as? BaseResponse)?.code
                when (code) {
                    SUCCESS, FORCE_UPDATE -> success(response)
                    else -> {
                        val message = (response as? BaseResponse)?.msg ?: "请求失败"
                        ToastUtils.showMessageToast(message)
                        if (code == SESSION_EXPIRED && refreshAccessToken) {
                            defUI.toLoginEvent.postValue(EventMessage(msg = message))
                        }
                        error(ApiException(message, code ?: ""))
                    }
                }
            } catch (e: ApiException) {
                error(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastUtils.showMessageToast("网络异常")
                error(ApiException(e.message ?: "网络异常", ""))
            } finally {
                defUI.dismissDialog.postValue(null)
            }
        }
    }

    companion object {
        const val SUCCESS = "1"
        const val FORCE_UPDATE = "-99"
        const val SESSION_EXPIRED = "11"
    }
}
