/*
 * Exposes settlement-info screen data as LiveData fields and forwards each request to a
 * PersonalRepo, passing the matching LiveData so observers of that field see the response. The
 * repository is created lazily on first use with this model's coroutine scope and the base class's
 * error and UI-state holders.
 */
package com.elrazo.personal.fragment.settle_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.personal.bean.NoticeDetailBean
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.personal.bean.SpecialBankNameRespon
import com.elrazo.personal.fragment.PersonalRepo

class SettleInfoVM : BaseViewModel() {
    /**
     * 公告详情
     */
    val noticeLiveData = MutableLiveData<List<NoticeDetailBean>>()
    /**
     * Built only on the first request call, and all four request methods share this one instance.
     */
    private val repo by lazy {
        PersonalRepo(
            viewModelScope, errorLiveData,defUI
        )
    }
    /**
     * 结算信息
     */
    val settleInfoLiveData = MutableLiveData<SettleinfoRespon>()
    val bankNameLiveData=MutableLiveData<SpecialBankNameRespon>()
    val provincesLiveData=MutableLiveData<AddressInfoResponse>()
    val infoChangeLiveData=MutableLiveData<BaseResponse>()
    
    /**
     * 获取省份
     */
    fun getProvinces(){
        repo.getProvinces(provincesLiveData)
    }
    fun getQuaryBankName(bankNum:String){
        repo.getQuaryBankName(bankNum,bankNameLiveData)
    }
    fun getSettleInfo(){
        repo.getSettleInfo(settleInfoLiveData)
    }
    fun getSettleInfoChange(map:HashMap<String,String>){
        repo.getSettleInfoChange(map,infoChangeLiveData)
    }
}
