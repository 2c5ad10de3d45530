/*
 * Holds the state of the real-merchant VIP fee change and sends its two requests.
 * requestVipFeeRate asks for the VIP templates of settleWay for the logged-in user, chooseFee
 * copies a picked template into the displayed fields, and changeRealMerchantFeeInfoByVIP submits
 * merchantNo, settleWay and the chosen rateCode. Both requests go through MerchantChangeRepo,
 * which is handed the LiveData that the fragment observes for each reply.
 */
package com.elrazo.merc_change.realmerchantfeeinfo

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.merc_change.MerchantChangeRepo
import com.elrazo.utils.SPUtil

/**
 * The fee change of a real (enterprise) merchant: its merchant number and settle way come from the
 * merchant's detail; one of the VIP fee templates of that settle way is chosen and submitted.
 */
class RealMerchantChangeFeeInfoViewModel : BaseViewModel() {

    /**
     * Built on first use with viewModelScope, so its requests belong to this view model's
     * lifetime, together with the base class's error and UI holders.
     */
    private val repo: MerchantChangeRepo by lazy {
        MerchantChangeRepo(viewModelScope, errorLiveData, defUI)
    }

    /**
     * Both start as "" rather than null, so the toString() calls in the request maps send "" until
     * the activity sets real values.
     */
    val settleWay = ObservableField<String>().apply { set("") }
    val merchantNo = ObservableField<String>().apply { set("") }

    // 选中的VIP费率
    val rateCode = ObservableField<String>().apply { set("") }
    val rateDesc = ObservableField<String>().apply { set("") }
    /**
     * The "--" placeholders keep the units on screen until chooseFee replaces them with a
     * template's numbers.
     */
    val debitRate = ObservableField<String>().apply { set("--%") }
    val debitTop = ObservableField<String>().apply { set("--元") }
    val creditRate = ObservableField<String>().apply { set("--%") }
    val tsFee = ObservableField<String>().apply { set("--元/笔") }
    val aliPayRate = ObservableField<String>().apply { set("--%") }
    val wechatPayRate = ObservableField<String>().apply { set("--%") }
    val uniPayRate = ObservableField<String>().apply { set("--%") }

    /**
     * Replies to the two requests; the fragment observes both.
     */
    val vipFeeRateLiveData = MutableLiveData<FeeRealMerchantResponse>()
    val changeFeeInfoLiveData = MutableLiveData<BaseResponse>()

    /**
     * salesPhone comes from the stored userName preference, or "" when none is stored; product and
     * profitType are fixed to POS and VIP.
     */
    fun requestVipFeeRate() {
        val map = hashMapOf(
            "settleWay" to settleWay.get().toString(),
            "salesPhone" to SPUtil.get(null, "userName", "").toString(),
            "product" to "POS",
            "profitType" to "VIP"
        )
        repo.requestVipFeeRate(map, vipFeeRateLiveData)
    }

    /**
     * Replaces every displayed field at once. Example: cfeeRate 0.55 shows as "0.55%" and capAmt
     * 25 as "25元"; only rateCode is sent by the change request.
     */
    fun chooseFee(fee: FeeRealMerchantResponse.SdataBean) {
        rateCode.set(fee.rateCode)
        rateDesc.set(fee.rateDesc)
        debitRate.set("${fee.dcfeeRate}%")
        debitTop.set("${fee.capAmt}元")
        creditRate.set("${fee.cfeeRate}%")
        tsFee.set("${fee.addFeeAmt}元/笔")
        aliPayRate.set("${fee.alipayRate}%")
        wechatPayRate.set("${fee.wechatRate}%")
        uniPayRate.set("${fee.unionpayRate}%")
    }

    /**
     * Sends the change for merchantNo; rateCode would be "" if nothing were chosen, which the
     * fragment prevents by checking it first.
     */
    fun changeRealMerchantFeeInfoByVIP() {
        val map = hashMapOf(
            "mercNum" to merchantNo.get().toString(),
            "settleWay" to settleWay.get().toString(),
            "profitType" to "VIP",
            "rateCode" to rateCode.get().toString()
        )
        repo.changeRealMerchantFeeInfoByVIP(map, changeFeeInfoLiveData)
    }
}
