/*
 * This holds the state and server calls behind the terminal-binding screen. Route values copied in
 * by the activity and the typed terminal number live in observable fields for data binding. Each
 * request method builds or passes on a parameter map to MercManageRepo and names the LiveData that
 * receives the outcome, so the screen observes those LiveData rather than return values. The repo
 * is created on first use and is handed viewModelScope plus the base class's error and UI holders.
 */
package com.elrazo.merc_manage.bindterminal

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.http.ApiException
import com.elrazo.merc_manage.MercManageRepo
import com.elrazo.merc_manage.bean.CheckTermTypeResponse
import com.elrazo.merc_manage.bean.TerminalTypeResponse
import com.elrazo.utils.SPUtil

class MerchantBindTerminalViewModel : BaseViewModel() {
    val oldTerminalNum = ObservableField<String>("")
    val merchantNo = ObservableField<String>("")
    val settleStatus = ObservableField<String>("")
    val leadFlag = ObservableField<String>("")
    val pageFrom = ObservableField<String>("")
    val workflowId = ObservableField<String>("")

    val topHintText = ObservableField<String>("添加终端")

    val terminalNum = ObservableField<String>("")

    /**
     * These have no initial value, so get() returns null until the screen sets them.
     */
    val changeTermHintTextVisibilityStatus = ObservableField<Int>()
    val topHintTextVisibilityStatus = ObservableField<Int>()
    val serviceFeeVisibilityStatus = ObservableField<Int>(View.GONE)


    private val repo: MercManageRepo by lazy {
        MercManageRepo(viewModelScope, errorLiveData, defUI)
    }

    var terminalTypeLiveData = MutableLiveData<TerminalTypeResponse>()
    var terminalTypeErrorLiveData = MutableLiveData<ApiException>()
    /**
     * busMerchantBindTerminal, perMerchantBindTerminal and perMerchantBindTerminalFromMercList all
     * post here, so an observer cannot tell which call produced a response.
     */
    var baseResponseLiveData = MutableLiveData<BaseResponse>()
    var changeBindTerminalLiveData = MutableLiveData<BaseResponse>()
    var checkTerminalTypeLiveData = MutableLiveData<CheckTermTypeResponse>()


    fun busMerchantBindTerminal(params: HashMap<String, Any?>) {
        // The cast changes only the static type, so null values in the map still reach the repo.
        repo.busMerchantBindTerminal(params as HashMap<String, Any>, baseResponseLiveData)
    }

    fun changeBindTerminal(params: HashMap<String, Any?>) {
        repo.changeBindTerminal(params as HashMap<String, Any>, changeBindTerminalLiveData)
    }

    /**
     * 查询该终端是否服务费终端
     */
    fun checkTerminalIsServiceFee() {
        val params = HashMap<String, Any?>()
        params["productType"] = "POS"
        // terminalNum must be non-null, or the !! throws before any request is sent. Surrounding
        // spaces are trimmed, so " 123 " is sent as "123".
        params["termSerialNo"] = terminalNum.get()!!.trim()
        params["mercNum"] = merchantNo.get()
        repo.checkTerminalIsServiceFee(params as HashMap<String, Any>, terminalTypeLiveData, terminalTypeErrorLiveData)
    }


    /**
     * 检查终端是否VIP
     */
    fun checkTerminalIsVip() {
        val params = HashMap<String, Any?>()
        params["salesName"] = SPUtil.get(null, "userName", "")
        // The serial number is sent as typed, untrimmed and possibly null.
        params["serialNo"] = terminalNum.get()
        params["mercNum"] = merchantNo.get()
        repo.checkTerminalIsVip(params as HashMap<String, Any>, checkTerminalTypeLiveData)
    }


    /**
     * 终端绑定
     */
    fun perMerchantBindTerminal(param: HashMap<String, Any?>) {

        val params = HashMap<String, Any?>()
        params["termNos"] = terminalNum.get()!!.trim()
        params["username"] = SPUtil.get(null, "userName", "")
        params["agtNum"] = SPUtil.get(null, "AGENT_ID", "") // 代理商编码
        params["profitType"] = "VIP"

        // The caller's entries are added last, so a key set above is overwritten. For example, a
        // caller-supplied profitType replaces "VIP".
        params.putAll(param)
        repo.perMerchantBindTerminal(params as HashMap<String, Any>, baseResponseLiveData)
    }

    /**
     * 从商户列表进入的终端绑定
     */
    fun perMerchantBindTerminalFromMercList(params: HashMap<String, Any?>) {
        repo.perMerchantBindTerminalFromMercList(params as HashMap<String, Any>,baseResponseLiveData)
    }

}
