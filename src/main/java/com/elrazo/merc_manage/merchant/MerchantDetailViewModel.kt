/*
 * Holds the display state and request calls for one merchant's detail screen. Every text field
 * starts as "---" and every visibility flag starts as View.GONE, and no code here changes them, so
 * whatever observes the results must fill them in. Each of the three request methods builds a
 * parameter map and passes it, with its own MutableLiveData, to one shared repo. Observers of that
 * LiveData receive whatever the repo posts into it.
 */
package com.elrazo.merc_manage.merchant

import com.elrazo.common2.CommonParams

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common2.RequestParams
import com.elrazo.merc_manage.MercManageRepo
import com.elrazo.merc_manage.bean.MerchantDetailResponse
import com.elrazo.merc_manage.bean.RealMerchantInfoResponse

class MerchantDetailViewModel : BaseViewModel() {
    /**
     * The repo is created on first use and bound to viewModelScope, errorLiveData and defUI, so
     * its requests are tied to this ViewModel's lifetime. All three requests share it.
     */
    val repo by lazy { MercManageRepo(viewModelScope, errorLiveData, defUI) }
    val auditRemark = ObservableField("---")
            val settleType = ObservableField("---") //T0 结算方式
            val settleTypeT1 = ObservableField("---") //T1 结算方式
            val merchantName = ObservableField("---") //商户名称
            val merchantNum = ObservableField("---") //商户编号
            val merchantPhone = ObservableField("---") //商户手机号
            val busScope = ObservableField("---") //商户所在地区
            val merchantBusAddr = ObservableField("---") //商户营业地址
            val buslicNum = ObservableField("---") //商户营业执照
            val merchantDebitFee: ObservableField<String> = ObservableField("---") //T0 借记费率
            val merchantDebitFeeTop: ObservableField<String> = ObservableField("---") //T0 借记封顶
            val merchantLoanFee: ObservableField<String> = ObservableField("---") //T0 贷记费率
            val merchantLoanFeeAdd: ObservableField<String> = ObservableField("---") //T0 贷记附加费
            val merchantDebitFeeT1: ObservableField<String> = ObservableField("---") //T1 借记费率
            val merchantDebitFeeTopT1: ObservableField<String> = ObservableField("---") //T1 借记封顶
            val merchantLoanFeeT1: ObservableField<String> = ObservableField("---") //T1 贷记费率
            val merchantLoanFeeAddT1: ObservableField<String> = ObservableField("---") //T1 贷记附加费
            /**
             * Holds a View visibility constant rather than text. Because it starts as GONE, the T1
             * rate rows stay hidden until something sets this to View.VISIBLE.
             */
            val isHiddlenRateT1 = ObservableField(View.GONE) //展示t1费率
            val settleVisibilityStatus = ObservableField(View.GONE) //结算方式
            val terminalVisibilityStatus = ObservableField(View.GONE) //终端方式
            val allVisibilityStatus = ObservableField(View.GONE) //实时交易方式
            val feeChangeVisibilityStatus = ObservableField(View.GONE) //费率变更时间

    /**
     * 获取商户详情
     */
    val merchantdetailLiveData = MutableLiveData<MerchantDetailResponse>()
    /**
     * Sends a single key. For example, "M001" becomes {mercNum=M001}, and the response goes to
     * merchantdetailLiveData.
     */
    fun getMerchantDetailData(merchantNum : String){
        val params = HashMap<String, Any>()
        params["mercNum"] = merchantNum
        repo.getMerchantDetailData(params, merchantdetailLiveData)
    }

    /**
     * 获取商户绑定费率信息
     */
    val requestVipFeeRateLiveData = MutableLiveData<FeeRealMerchantResponse>()
    /**
     * Changes the caller's own map. putAll copies in CommonParams.params, and where a key appears
     * in both maps the common value replaces the caller's value.
     */
    fun getRateInfo(params: HashMap<String, String>) {
        params.putAll(CommonParams.params)
        repo.requestVipFeeRate(params, requestVipFeeRateLiveData)
    }
    /**
     * 获取实名商户的基本信息
     */
    val realMerchantDetailLiveData = MutableLiveData<RealMerchantInfoResponse>()
    /**
     * Builds the same one-key map as getMerchantDetailData, but calls a different repo method and
     * delivers the result to realMerchantDetailLiveData.
     */
    fun getRealMercInfo(merchantNum: String) {
        val params = HashMap<String, Any>()
        params["mercNum"] = merchantNum
        repo.getRealMerchantDetailData(params, realMerchantDetailLiveData)
    }
}
