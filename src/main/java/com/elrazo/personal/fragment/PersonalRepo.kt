/*
 * Wraps the personal-center network calls: each public method starts a request through the
 * inherited launch helper, hands the result to a caller-supplied MutableLiveData with postValue,
 * and on some calls posts the ApiException to a separate error LiveData. The three private upload
 * helpers build an org.json JSONObject and send it through SaUtils.uploadEvents to record whether
 * verification-code, settlement-card and phone-change operations succeeded. No state is kept
 * between calls beyond what the constructor passes to BaseRepository, so the methods can be called
 * in any order. Each successful result is posted only to the LiveData passed to that call.
 */
package com.elrazo.personal.fragment

import androidx.lifecycle.MutableLiveData
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.personal.PersonalApi
import com.elrazo.personal.bean.BillDetailsRespon
import com.elrazo.personal.bean.CommonServiceBean
import com.elrazo.personal.bean.GetUniqueCodeResponse
import com.elrazo.personal.bean.NoticeDetailBean
import com.elrazo.personal.bean.ProblemListBean
import com.elrazo.personal.bean.ReWardGoldResponse
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.personal.bean.SpecialBankNameRespon
import com.elrazo.utils.LogUtils
import com.elrazo.utils.SaUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

/**
 * The scope, shared error LiveData and UI-change holder are only passed on to BaseRepository;
 * every public method below depends on its launch helper.
 */
class PersonalRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>, defUI: BaseViewModel.UIChange) : BaseRepository(coroutineScope, errorLiveData, defUI) {


    /**
     * isfirst only picks which of two get_type labels the verification-code event carries; it does
     * not change the request. Success posts the response to detailLiveData and records is_success
     * true with an empty reason; failure posts the ApiException to sendSMSErrorLiveData and
     * records is_success false with its errorMessage.
     */
    fun getSendCheckCode(isfirst: Boolean, map: HashMap<String, String>, detailLiveData: MutableLiveData<BaseResponse>,sendSMSErrorLiveData: MutableLiveData<ApiException>) {
        launch({
            BindPhoneCheckCodeRequest(map).request()
        }, {
            uploadSaEventsCode(if (isfirst) "首次获取" else "重新获取", true, "")
            detailLiveData.postValue(it)
        },{
            sendSMSErrorLiveData.postValue(it)
            uploadSaEventsCode(if (isfirst) "首次获取" else "重新获取", false, it.errorMessage)
        })
    }

    /**
     * Only a success handler is given here, so failures are left to the inherited launch.
     */
    fun getModifyoldpassword(map: HashMap<String, String>, detailLiveData: MutableLiveData<BaseResponse>) {
        launch({
            ModifyPasswordRequest(map)()
        }, {
            detailLiveData.postValue(it)
        })
    }

    /**
     * A third lambda is passed so that a failed send is posted as an ApiException to
     * sendCheckCodeErrorLiveData; unlike getSendCheckCode, no analytics event is recorded.
     */
    fun sendCheckCode(params: HashMap<String, String>, resultLiveData: MutableLiveData<BaseResponse>, sendCheckCodeErrorLiveData: MutableLiveData<ApiException>) {
        launch({
            SendCheckCodeRequest(params)()
        }, {
            resultLiveData.postValue(it)
        }, {
            sendCheckCodeErrorLiveData.postValue(it)
        })
    }

    fun validatevfcode(params: HashMap<String, String>, resultLiveData: MutableLiveData<BaseResponse>) {
        launch({
            ValidateVfCodeRequest(params).request()
        }, {
            resultLiveData.postValue(it)
        })
    }


    fun getBillList(params: HashMap<String, String>, resultLiveData: MutableLiveData<BillDetailsRespon>) {
        launch({
            BillListRequest(params)()
        }, {
            resultLiveData.postValue(it)
        })
    }

    /**
     * Calls PersonalApi.submitWithdrawal directly with the caller's map as given; unlike
     * changeBindPhone it does not merge RequestParams.params, so common fields are sent only if
     * the caller put them in params.
     */
    fun getStlaccount(params: HashMap<String, String>, stlaccountLiveData: MutableLiveData<BaseResponse>) {
        launch({
            LogUtils.e("map = $params")
            RetrofitManager.getApiService(PersonalApi::class.java).submitWithdrawal(params)
        }, {
            stlaccountLiveData.postValue(it)
        })
    }

    fun queryCommonServiceType(params: HashMap<String, String>, resultLiveData: MutableLiveData<CommonServiceBean>) {
        launch({
            CommonServiceTypeRequest(params)()
        }, {
            resultLiveData.postValue(it)
        })
    }

    /**
     * Posts the same CommonServiceBean type as queryCommonServiceType; the two differ only in the
     * request object used.
     */
    fun queryCommonProblemType(params: HashMap<String, String>, resultLiveData: MutableLiveData<CommonServiceBean>) {
        launch({
            CommonProblemTypeRequest(params)()
        }, {
            resultLiveData.postValue(it)
        })
    }

    fun querycommonproblemlist(params: HashMap<String, String>, resultLiveData: MutableLiveData<ProblemListBean>) {
        launch({
            CommonProblemListRequest(params)()
        }, {
            resultLiveData.postValue(it)
        })
    }

    /**
     * 获取唯一识别码
     */
    fun getUniqueCode(uniqueCodeLiveData: MutableLiveData<GetUniqueCodeResponse>, uniqueCodeErrorLiveData: MutableLiveData<ApiException>) {
        // The request is built from an empty map, so this call takes no input from the caller.
        val map = HashMap<String, String>()
        launch({
            UniqueCodeRequest(map)()
        }, {
            uniqueCodeLiveData.postValue(it)
        }, {
            uniqueCodeErrorLiveData.postValue(it)
        }
        )
    }


    /**
     * 提交或修改个人结算信息
     */
    fun getSettleInfoChange(map: HashMap<String, String>, resultLiveData: MutableLiveData<BaseResponse>) {
        launch({
            SettleInfoChangeRequest(map).request()
        }, {
            // map[...] yields null for an absent key, and uploadSaEvents then leaves that field
            // out of the event.
            uploadSaEvents(map["bankNum"],map["bankName"],map["provinceCode"],map["cityCode"],
                    map["phoneNum"],true,"")
            resultLiveData.postValue(it)
        },{
            // On failure only the analytics event is sent; resultLiveData receives nothing, and
            // no separate error LiveData is taken here.
            uploadSaEvents(map["bankNum"],map["bankName"],map["provinceCode"],map["cityCode"],
                    map["phoneNum"],false,it.errorMessage)
        }
        )
    }

    /**
     * 获取查询银行卡对应的银行的名称
     * */
    fun getQuaryBankName(bankNum: String, bankNameLiveData: MutableLiveData<SpecialBankNameRespon>) {
        // No error handler is supplied, so bankNameLiveData is set only when the lookup succeeds.
        launch({
            BankNameRequest(bankNum)()
        }, {
            bankNameLiveData.postValue(it)
        }
        )
    }

    /**
     * 获取省市
     * */
    fun getProvinces(resultLiveData: MutableLiveData<AddressInfoResponse>) {
        launch({
            ProvincesRequest()()
        }, {
            resultLiveData.postValue(it)
        }
        )
    }

    /**
     * 获取个人结算信息
     * */
    fun getSettleInfo(infoLiveData: MutableLiveData<SettleinfoRespon>) {
        launch({
            GetSettleInfoRequest().request()
        }, {
            infoLiveData.postValue(it)
        }
        )
    }

    /**
     * 获取公告通知列表
     */
    fun getNoticeList(noticeLiveData: MutableLiveData<List<NoticeDetailBean>>) {
        launch({
            NoticeListRequest()()
        }, {
            // Only the response's data list is posted, not the wrapper, so observers get the list
            // alone.
            noticeLiveData.postValue(it.data)
        })
    }

    /**
     * 公告详情
     */
    fun getNoticeDetail(id: String, detailLiveData: MutableLiveData<NoticeDetailBean>) {
        launch({
            NoticeDetailRequest(id)()
        }, {
            // As in getNoticeList, only the data field is posted; id selects which notice is
            // fetched.
            detailLiveData.postValue(it.data)
        })
    }


    /**
     * 修改账号状态
     */
    fun updateRewardOwnerStatus(map: HashMap<String, String>, updateRewardLiveData: MutableLiveData<BaseResponse>) {
        // The empty error lambda means a failed status update posts nothing to
        // updateRewardLiveData.
        launch({
            UpdateRewardOwnerStatusRequest(map).request()
        }, {
            updateRewardLiveData.postValue(it)
        }, {
        })
    }

    /**
     * 查询激活金额
     */
    fun getReWardGold(map: HashMap<String, String>, reWardLiveData: MutableLiveData<ReWardGoldResponse>) {
        // Uses the same empty error handler as updateRewardOwnerStatus, so reWardLiveData is set
        // only on success.
        launch({
            RewardGoldRequest(map)()
        }, {
            reWardLiveData.postValue(it)
        }, {
        })
    }

    /**
     * Records a settlement-card change under SaUtils.KRT_ChangeSettlementCard. With org.json,
     * putting a null value removes the key, so any of the five map-derived fields missing from the
     * caller's map is absent from the event rather than sent as null. fail_reason is empty on
     * success. A JSONException is printed rather than thrown back into the request callbacks.
     */
    private fun uploadSaEvents(card: String?,
                               bank: String?,
                               province: String?,
                               city:String?,
                               phone:String?,
                               is_success: Boolean,
                               fail_reason: String?){
        val eventsJson = JSONObject()
        try {
            eventsJson.put("bank_card",card)
            eventsJson.put("bank",bank)
            eventsJson.put("province",province)
            eventsJson.put("city",city)
            eventsJson.put("bank_phone",phone)
            eventsJson.put("is_success",is_success)
            eventsJson.put("fail_reason",fail_reason)
            SaUtils.uploadEvents(SaUtils.KRT_ChangeSettlementCard, eventsJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the verification-code event; failReason is sent under the key fail_reason and is
     * empty on success.
     */
    private fun uploadSaEventsCode(get_type:String,
                                   is_success: Boolean,
                                   failReason: String?){
        val eventsJson = JSONObject()
        try {
            eventsJson.put("get_type",get_type)
            eventsJson.put("is_success",is_success)
            eventsJson.put("fail_reason",failReason)
            SaUtils.uploadEvents(SaUtils.KRT_GetVerifCode, eventsJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Records a phone-binding change under SaUtils.KRT_Phone. phone is non-null because
     * changeBindPhone calls this only after a null check.
     */
    private fun uploadSaEventsPhone(phone:String,
                                   is_success: Boolean,
                                   failReason: String?){
        val eventsJson = JSONObject()
        try {
            eventsJson.put("phone",phone)
            eventsJson.put("is_success",is_success)
            eventsJson.put("fail_reason",failReason)
            SaUtils.uploadEvents(SaUtils.KRT_Phone, eventsJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The newphone entry of the caller's map drives the analytics: if that key is absent, neither
     * success nor failure records an event. On failure only the event is sent, and detailLiveData
     * gets nothing.
     */
    fun changeBindPhone(map: HashMap<String, String>, detailLiveData: MutableLiveData<BaseResponse>){
        launch({
            // The common params go in first and the caller's map second, so a caller key with the
            // same name replaces the default.
            val hashMap = HashMap<String, String>()
            hashMap.putAll(RequestParams.params)
            hashMap.putAll(map)
            LogUtils.e("map = $hashMap")
            // The merged map goes to PersonalApi directly instead of through a request class.
            RetrofitManager.getApiService(PersonalApi::class.java).changeBindPhone(hashMap)
        }, {
            val phone:String? = map["newphone"]
            if(phone !=null){
                uploadSaEventsPhone(phone,true,"")
            }
            detailLiveData.postValue(it)
        },{
            val phone:String? = map["newphone"]
            if(phone !=null){
                uploadSaEventsPhone(phone,false,it.errorMessage)
            }
        })
    }

/**
     * 提交意见反馈
     */
    fun getSuggestion(map: HashMap<String, String>, detailLiveData: MutableLiveData<BaseResponse>) {
        // No error handler is passed, so detailLiveData only ever receives successful responses.
        launch({
           SuggestionRequest(map)()
        }, {
            detailLiveData.postValue(it)
        }
        )
    }
}
