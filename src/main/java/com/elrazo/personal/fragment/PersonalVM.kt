/*
 * Backs the personal-center screens: each public method builds a string request map, often
 * starting from a copy of RequestParams.params, and hands it to one shared PersonalRepo along with
 * the LiveData that should receive the result. Screens observe those LiveData fields. Some calls
 * also pass a separate error LiveData, while the rest rely on the base class errorLiveData given
 * to the repo. The imagecode field is shared state: both SMS methods copy it into resultCode, so
 * it must be filled before they are called.
 */
package com.elrazo.personal.fragment

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.personal.bean.BillDetailsRespon
import com.elrazo.personal.bean.CommonServiceBean
import com.elrazo.personal.bean.GetUniqueCodeResponse
import com.elrazo.personal.bean.NoticeDetailBean
import com.elrazo.personal.bean.ProblemListBean
import com.elrazo.personal.bean.SettleinfoRespon
import com.elrazo.utils.NewUtils

class PersonalVM : BaseViewModel() {
    val noticeLiveData = MutableLiveData<List<NoticeDetailBean>>()
    val uniqueCodeLiveData = MutableLiveData<GetUniqueCodeResponse>()
    val uniqueCodeErrorLiveData = MutableLiveData<ApiException>()
    var money: String? = ""
    /**
     * Both SMS methods copy this into resultCode via get().toString(), so a null value would be
     * sent as the text "null".
     */
    val imagecode = ObservableField<String>("")


    /**
     * Created on first use rather than at construction, and built from viewModelScope plus the
     * base class errorLiveData and defUI. Every request method goes through this one instance.
     */
    private val repo by lazy { PersonalRepo(viewModelScope, errorLiveData, defUI) }

    /**
     * Filled by getNoticeDetail.
     */
    val detailLiveData = MutableLiveData<NoticeDetailBean>()

    //意见反馈
    val suggestionLiveData = MutableLiveData<BaseResponse>()
    //修改交易密码
    val modifyoldLiveData = MutableLiveData<BaseResponse>()

    //发送短信
    val sendSMSLiveData = MutableLiveData<BaseResponse>()
    /**
     * Receives failures from getSendCheckCode, kept apart from the base error stream so the screen
     * can react to them separately.
     */
    val sendSMSErrorLiveData = MutableLiveData<ApiException>()
    //换绑手机号
    val changeBindLiveData = MutableLiveData<BaseResponse>()


    /**
     * Receives the result of the withdrawal request made by getStlaccount.
     */
    val getStlaccountLiveData = MutableLiveData<BaseResponse>()
    //验证验证码
    val validatevfcodeLiveData = MutableLiveData<BaseResponse>()
    //换绑发送短信
    val sendCheckCodeLiveData = MutableLiveData<BaseResponse>()
    /**
     * Failure channel for sendCheckCode, paired with sendCheckCodeLiveData.
     */
    val sendCheckCodeErrorLiveData = MutableLiveData<ApiException>()

    //查询结算信息
    val settleInfoLiveData = MutableLiveData<SettleinfoRespon>()

    //账单列表
    val billDetailsLiveData = MutableLiveData<BillDetailsRespon>()
    //问题反馈
    val commonLiveData = MutableLiveData<CommonServiceBean>()
    //常见问题列表
    val problemListLiveData = MutableLiveData<ProblemListBean>()


    /**
     * 换绑手机号
     */
    fun getChangeBindPhone(map: HashMap<String, String>) {
        // The caller's map is passed unchanged, with no common params added.
        repo.changeBindPhone(map, changeBindLiveData)
    }

    /**
     * 账单列表
     */

    fun getListDate(dt: String, page: Int, limit: Int) {
        val map = HashMap<String, String>()
        // Common params go in first, so the paging keys below overwrite any entries with the same
        // names.
        map.putAll(RequestParams.params)
        // For example, page 2 and limit 20 are sent as the strings "2" and "20".
        map.put("currentPage", page.toString())
        map.put("pageSize", limit.toString())
        repo.getBillList(map, billDetailsLiveData)
    }

    /**
     *  修改交易密码
     *
     * @param oldPassword
     * @param newPassword
     */
    fun getModifyoldpassword(oldPassword: String, newPassword: String) {
        // Unlike the bill and withdrawal calls, this map does not include RequestParams.params.
        val map = HashMap<String, String>()
        map["sysAi"] = "android"
        map["oldPassword"] = oldPassword
        map["newPassword"] = newPassword
        repo.getModifyoldpassword(map, modifyoldLiveData)
    }

    /*
    * 公告详情
    * */
    fun getNoticeDetail(id: String) {
        repo.getNoticeDetail(id, detailLiveData)
    }

    fun getNoticeList() {
        repo.getNoticeList(noticeLiveData)
    }

    /**
     * 短信验证码
     * flag 换绑手机号
     * resultCode   取自 imagecode
     */
    fun getSendCheckCode(flag: Boolean, username: String, newPhone: String, imageCode: String) {
        // No common params are added, and newPhone is sent as given. Results go to sendSMSLiveData
        // and sendSMSErrorLiveData, and flag is passed straight to the repo.
        val map = HashMap<String, String>()
        map["username"] = username
        map["newphone"] = newPhone
        map["operCode"] = "4"
        map["resultCode"] = imagecode.get().toString()
        // The imageCode parameter ends up as verificationCode, while resultCode comes from the
        // imagecode field.
        map["verificationCode"] = imageCode
        repo.getSendCheckCode(flag, map, sendSMSLiveData, sendSMSErrorLiveData)
    }

    /**
     * 查询结算信息
     */
    fun getSettleInfo() {
        repo.getSettleInfo(settleInfoLiveData)
    }

    /**
     * 余额提现
     */
    fun getStlaccount(amount: Double) {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        // Double.toString formatting is sent as-is: 12.5 gives "12.5", 100 gives "100.0", and 1e7
        // gives "1.0E7".
        map["stlAmount"] = amount.toString()
        repo.getStlaccount(map, getStlaccountLiveData)
    }

    /**
     *  意见反馈
     *
     * @param title  标题
     * @param content  内容
     */
    fun getSuggestion(title: String, content: String) {
        val map = HashMap<String, String>()
        map["sysAi"] = "android"
        map["title"] = title
        map["content"] = content
        // Same three-key shape as the trade password request, with only sysAi added.
        repo.getSuggestion(map, suggestionLiveData)
    }

    /**
     * 应用唯一标识码
     */
    fun getUniqueCode() {
        repo.getUniqueCode(uniqueCodeLiveData, uniqueCodeErrorLiveData)
    }

    /**
     * 查询常见问题【页面，查询常见问题分类】
     *
     * @param type 问题分类
     */
    fun queryCommonProblemType(type: String) {
        // The result shares commonLiveData with queryCommonServiceType, so an observer sees
        // whichever of the two calls answered last.
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        // The token is copied from the "accessToken" entry of the common params. If that entry is
        // absent, "token" is sent empty.
        map["token"] = map["accessToken"] ?: ""
        map["mobileSystem"] = "Android"
        map["serviceType"] = type
        map["appSource"] = "KRT"
        repo.queryCommonProblemType(map, commonLiveData)
    }

    /**
     * 查询常见问题分类【页面、查询大分类】
     *
     */
    fun queryCommonServiceType() {
        // Builds the same map as queryCommonProblemType but without serviceType.
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        map["token"] = map["accessToken"] ?: ""
        //appver 版本号（目前暂时没加）
        map["mobileSystem"] = "Android"
        //渠道来源
         map["appSource"] = "KRT"
        repo.queryCommonServiceType(map, commonLiveData)
    }

    /**
     * 常见问题列表【页面用来查询问题信息】
     */
    fun querycommonproblemlist(params: HashMap<String, String>) {
        // The caller builds the whole map, and it is forwarded untouched.
        repo.querycommonproblemlist(params, problemListLiveData)
    }




    /**
     * 短信验证码
     * resultCode   取自 imagecode
     */
    fun sendCheckCode(userPhone: String, username: String, code: String?) {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        map["username"] = username
        // Unlike getSendCheckCode, the phone is passed through NewUtils.encryptPhone before
        // sending.
        map["newphone"] = NewUtils.encryptPhone(userPhone)
        map["operCode"] = "4"
        // As in getSendCheckCode, resultCode is read from imagecode, and code (empty when null)
        // becomes verificationCode.
        map["resultCode"] = imagecode.get().toString()
        map["verificationCode"] = code ?: ""
        repo.sendCheckCode(map, sendCheckCodeLiveData, sendCheckCodeErrorLiveData)
    }
    /**
     * 验证验证码
     */
    fun validatevfcode(fcode: String, userPhone: String) {
        val map = HashMap<String, String>()
        map.putAll(RequestParams.params)
        // The phone is encrypted the same way as in sendCheckCode, while the code is sent as
        // typed.
        map["phone"] = NewUtils.encryptPhone(userPhone)
        map["vfCode"] = fcode
        repo.validatevfcode(map, validatevfcodeLiveData)
    }
}
