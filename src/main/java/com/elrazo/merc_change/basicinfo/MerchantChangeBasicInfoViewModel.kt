/*
 * Holds the bound state of the merchant basic-info change screen and makes its two network calls
 * through MerchantChangeRepo. Each ObservableField starts as an empty string. Each request hands
 * the repo a LiveData to post its result into, and the fragment observes that LiveData. Errors go
 * to the inherited errorLiveData, which the repo receives when it is built.
 */
package com.elrazo.merc_change.basicinfo

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.common2.RequestParams
import com.elrazo.merc_change.MerchantChangeRepo

class MerchantChangeBasicInfoViewModel : BaseViewModel() {

    /**
     * Built on first use with viewModelScope, errorLiveData and defUI from BaseViewModel.
     */
    private val repo by lazy {
        MerchantChangeRepo(viewModelScope, errorLiveData, defUI)
    }

    //商户号
    val merchantNum: ObservableField<String> = ObservableField<String>().apply { set("") }
    //商户名称
    val merchantName: ObservableField<String> = ObservableField<String>().apply { set("") }
    //经营范围
    val busScopeInfo: ObservableField<String> = ObservableField<String>().apply { set("") }
    //商户地址
    val addressInfo: ObservableField<String> = ObservableField<String>().apply { set("") }
    //法人手机号
    val legalPhoneNum: ObservableField<String> = ObservableField<String>().apply { set("") }
    //地区编码
    val areaCode : ObservableField<String> = ObservableField<String>().apply { set("") }
    //mcc编码
    val mccCode : ObservableField<String> = ObservableField<String>().apply { set("") }

    //mcc数据
    val mccLiveData =  MutableLiveData<GetPersonalMccResponse>()
    /**
     * Receives the submit response; the fragment finishes its activity on each emission.
     */
    val changeBasicInfoLiveData =  MutableLiveData<BaseResponse>()

    /**
     * 提交基本信息更改
     */
    fun changeMerchantBasicInfo() {
        // "area" carries areaCode rather than the address text, "industry" carries the scope
        // display name, mccCode is not sent, and "linkEmail" is always an empty string.
        HashMap<String,String?>().apply {
            put("mercNum",merchantNum.get())
            put("area",areaCode.get())
            put("industry",busScopeInfo.get())
            put("legalTel",legalPhoneNum.get())
            put("linkEmail","")
            repo.changeMerchantBasicInfo(this as HashMap<String, String>,changeBasicInfoLiveData)
        }
    }

    fun requestMccScope() {

        // Passes RequestParams.params as they are; the response is posted into mccLiveData.
        repo.requestPersonalMcc(RequestParams.params, mccLiveData)
    }

}
