/*
 * Holds the two-way bound form state for changing a merchant's settlement account and sends it
 * through MerchantChangeRepo. The view fills the ObservableFields, then calls
 * changeMerchantSettleInfo with file parts, or getCardBinInfo once a card number is entered. Each
 * call hands its request and a target MutableLiveData to the repo, and the result arrives on that
 * LiveData for the view to observe.
 */
package com.elrazo.merc_change.settleinfo

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.merc_change.MerchantChangeRepo
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.utils.CommonUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MerchantChangeSettleInfoViewModel : BaseViewModel() {
    /**
     * Every field starts as an empty string, so get() returns "" rather than null until the view
     * writes to it.
     */
    val merchantNum = ObservableField<String>().apply { set("") }
    val merchantName = ObservableField<String>().apply { set("") }
    val acountName = ObservableField<String>().apply { set("") }
    val idCardNum = ObservableField<String>().apply { set("") }
    val bankCardNum = ObservableField<String>().apply { set("") }
    val bankName = ObservableField<String>().apply { set("") }
    val bankAddress = ObservableField<String>().apply { set("") }
    val bankPhoneNum = ObservableField<String>().apply { set("") }
    val provinceId = ObservableField<String>().apply { set("") }
    val cityId = ObservableField<String>().apply { set("") }
    val cityName= ObservableField<String>().apply { set("") }
    val areaName= ObservableField<String>().apply { set("") }
    val provName= ObservableField<String>().apply { set("") }
    /**
     * Built on first use from the view model's coroutine scope and the error and UI live data
     * inherited from BaseViewModel.
     */
    private val repo : MerchantChangeRepo by lazy { MerchantChangeRepo(viewModelScope, errorLiveData, defUI) }
    val changeMerchantSettleInfoLiveData = MutableLiveData<BaseResponse>()
    val cardBinLiveData = MutableLiveData<CardBinResponse>()
    /**
     * 更改个人/企业结算信息
     */
    fun changeMerchantSettleInfo(partList: List<MultipartBody.Part>){
        // Form parts are keyed by the server's field names; only the province and city codes, not
        // their display names, go into the request.
        val settleInfo = HashMap<String, RequestBody>()
        settleInfo["accName"] = CommonUtils.convertToRequestBody(acountName.get()) //账户名称
        settleInfo["mercNum"] = CommonUtils.convertToRequestBody(merchantNum.get()) // 商户编号
        settleInfo["bankName"] = CommonUtils.convertToRequestBody(bankName.get()) // 银行名称
        settleInfo["bankProCode"] = CommonUtils.convertToRequestBody(provinceId.get())  // 开户地址 省
        settleInfo["bankCityCode"] = CommonUtils.convertToRequestBody(cityId.get())  // 开户地址 市
        settleInfo["settleNumber"] = CommonUtils.convertToRequestBody(bankCardNum.get() ) // 银行卡号
        settleInfo["reservedPhoneNum"] = CommonUtils.convertToRequestBody(bankPhoneNum.get())  // 银行预留手机号
        settleInfo["personIdCard"] = CommonUtils.convertToRequestBody(idCardNum.get())
        repo.changeMerchantSettleInfo(settleInfo,partList, changeMerchantSettleInfoLiveData)
    }
    /**
     * 获取银行卡卡bin
     */
    fun getCardBinInfo() {
        // bankCardNum must not be null, since the !! throws otherwise; trim strips only leading
        // and trailing spaces, so " 6222 " is sent as "6222".
        repo.getCardBinInfo(bankCardNum.get()!!.trim().toString(), cardBinLiveData)
    }
}
