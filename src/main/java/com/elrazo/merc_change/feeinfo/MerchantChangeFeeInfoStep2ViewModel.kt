/*
 * Holds the data-bound fee fields for the second step of a merchant fee change, covering standard
 * rates, arrival rates, VIP rates and visibility flags, each with a preset value. Standard and VIP
 * submissions both go through the lazily built repo and post to one shared LiveData. The VIP rate
 * lookup builds its request from the settlement status and the stored user name.
 */
package com.elrazo.merc_change.feeinfo

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.merc_change.MerchantChangeRepo
import com.elrazo.utils.SPUtil
import java.util.HashMap

class MerchantChangeFeeInfoStep2ViewModel : BaseViewModel() {

    val profitBzVisibilityStatus = ObservableField<Int>().apply {
        set(View.VISIBLE)
    }
    val debitRate = ObservableField<String>().apply {
        set("0.5")
    }
    val debitTop = ObservableField<String>().apply {
        set("20")
    }
    val creditRate = ObservableField<String>().apply {
        set("0.6")
    }
    /**固定费率*/
    val tsFee = ObservableField<String>().apply {
        set("0")
    }

    // 交易到账情况
    val t0Rate = ObservableField<String>().apply {
        set("0.1")
    }
    val d1Rate = ObservableField<String>().apply {
        set("0.1")
    }

    // 盈利VIP
    val profitVipVisibilityStatus = ObservableField<Int>().apply {
        set(View.VISIBLE)
    }
    /**
     * The VIP display fields start as placeholder text such as "--%" rather than numbers.
     */
    val debitRateVip = ObservableField<String>().apply {
        set("--%")
    }
    val debitTopVip = ObservableField<String>().apply {
        set("--元")
    }
    val creditRateVip = ObservableField<String>().apply {
        set("--%")
    }
    val tsFeeVip = ObservableField<String>().apply {
        set("--元/笔")
    }
    val aliPayRateVip = ObservableField<String>().apply {
        set("--%")
    }
    val wechatPayRateVip = ObservableField<String>().apply {
        set("--%")
    }
    val uniPayRateVip = ObservableField<String>().apply {
        set("--%")
    }
    val vipFeeDesc = ObservableField<String>().apply {
        set("")
    }
    val vipRateCode = ObservableField<String>().apply {
        set("")
    }

    val t0VisibilityStatus = ObservableField<Int>().apply {
        set(View.GONE)
    }
    val tsVisibilityStatus = ObservableField<Int>().apply {
        set(View.GONE)
    }
    val d1VisibilityStatus = ObservableField<Int>().apply {
        set(View.GONE)
    }
    /**
     * These settlement statuses start null; only settleTsStatus is read here, to pick settleWay.
     */
    val settleTsStatus = ObservableField<String>()
    val settleT0Status = ObservableField<String>()
    val settleD1Status = ObservableField<String>()
    val settleD0Status = ObservableField<String>()

    /**
     * The repo is built on first use with viewModelScope, so its requests are tied to this
     * ViewModel's lifetime; the base class's errorLiveData and defUI are passed along.
     */
    private val repo: MerchantChangeRepo by lazy {
        MerchantChangeRepo(viewModelScope, errorLiveData, defUI)
    }
    /**
     * Both fee-change submissions post here, so an observer cannot tell a standard result from a
     * VIP one.
     */
    val changeMerchantFeeInfoLiveData = MutableLiveData<BaseResponse>()
    val vipFeeRateLiveData = MutableLiveData<FeeRealMerchantResponse>()

    fun changeMerchantFeeInfoByBZ(params: HashMap<String, String>) {
        repo.changeMerchantFeeInfoByBZ(params, changeMerchantFeeInfoLiveData)
    }

    fun changeMerchantFeeInfoByVIP(params: HashMap<String, String>) {
        repo.changeMerchantFeeInfoByVIP(params, changeMerchantFeeInfoLiveData)
    }

    fun requestVipFeeRate(profitType:String) {

        val map = hashMapOf<String, String>()
        // Only an exact "开通" gives "TS"; null or any other text gives "T1", because a nullable
        // String's equals returns false for null.
        map["settleWay"] = if (settleTsStatus.get().equals("开通")) "TS" else "T1"
        // toString turns whatever is stored, or the "" default, into the phone field.
        map["salesPhone"] = SPUtil.get(null, "userName", "").toString()
        map["product"] = "POS"
        map["profitType"] = profitType

        repo.requestVipFeeRate(map, vipFeeRateLiveData)
    }
}
