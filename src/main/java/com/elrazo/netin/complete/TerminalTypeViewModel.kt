/*
 * Builds the request maps for two terminal-binding calls and hands each to NetInRepo together with
 * the LiveData that should receive the response. Each map starts from the shared
 * RequestParams.params and then adds the call's own fields, so the caller sees results only by
 * observing the matching LiveData.
 */
package com.elrazo.netin.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.RequestParams
import com.elrazo.netin.NetInRepo

class TerminalTypeViewModel : BaseViewModel() {


    /**
     * The repository shares this ViewModel's coroutine scope and the base class's errorLiveData
     * and defUI.
     */
    val repo = NetInRepo(
        this.viewModelScope,
        errorLiveData,
        defUI
    )
    /**
     * Observers of these two fields receive the responses to changeBindingTerminal and
     * bindTerminalYZ respectively.
     */
    val changeBindingTerminalLiveData: MutableLiveData<BaseResponse> = MutableLiveData()
    val bindTerminalYZLiveData: MutableLiveData<BaseResponse> = MutableLiveData()

    fun bindTerminalYZ(
        mercNum:String?,
        termNo:String?,
        depositFlag:String?,
        serviceChargeParty: String?,
        termType:String?,
        depositAmt: String?,
        posPhone: String?,
        source: String?,
        settleStatus:String?,
        wayChargeKey: String?
    ){
        // Null arguments are stored as null values, not omitted. The serial number is sent under
        // the key termSerialNo.
        val params= HashMap<String,String?>()
        params["mercNum"]=mercNum
        params["termSerialNo"] = termNo
        params["depositFlag"] = depositFlag
        params["serviceChargeParty"] = serviceChargeParty
        params["termType"] = termType
        params["depositAmt"] = depositAmt
        params["posPhone"] = posPhone
        params["source"] = source
        params["settleStatus"] = settleStatus
        params["wayChargeKey"] = wayChargeKey

        // Shared params go in first, so a call field with the same key replaces the shared value.
        // For example, a shared "source" entry would be replaced by the source argument.
        val map=HashMap<String,String?>()
        map.putAll(RequestParams.params)
        map.putAll(params)

        repo.bindTerminalYZ(map as HashMap<String, String>,bindTerminalYZLiveData)

    }

    /*
    * 换绑商户(修改机具信息)*/
    fun changeBindingTerminal(
        mercNum:String?,
        oldTermNo:String?,
        termNo:String?,
        settleStatus:String?
    ){
        // The old serial goes under termSerialNo and the new one under newTerminalNum. The other
        // three fields are fixed values.
        val params= HashMap<String,String?>()
        params["mercNum"] = mercNum
        params["termSerialNo"]=oldTermNo
        params["newTerminalNum"] = termNo//新终端编号
        params["netDotNum"] ="" //网点编号
        params["leadFlag"] = "specialMerc" //入网方式
        params["source"] = "KRT"     //入网来源
        params["settleStatus"]=settleStatus
        val map=HashMap<String,String?>()
        map.putAll(RequestParams.params)
        map.putAll(params)
        repo.changeBindingTerminal(map as HashMap<String, String>,changeBindingTerminalLiveData)
    }

}
