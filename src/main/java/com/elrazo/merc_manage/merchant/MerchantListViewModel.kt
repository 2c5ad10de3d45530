/*
 * Drives the merchant list screen and its per-merchant actions. The filter state lives in
 * ObservableFields and is read only when getMerchantList runs. The other calls run face liveness
 * verification and check or open TS for a merchant. Each call forwards to a lazily created repo
 * along with the LiveData its result arrives through.
 */
package com.elrazo.merc_manage.merchant

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.http.ApiException
import com.elrazo.merc_manage.MercManageRepo
import com.elrazo.merc_manage.bean.MerchantListResponse
import com.elrazo.utils.SPUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MerchantListViewModel : BaseViewModel() {
    /**
     * 商户状态
     */
    val merchantStatus: ObservableField<String> = ObservableField("全部")
    /**
     * Sent as-is as auditStatus. merchantStatus is only the label shown next to it.
     */
    val merchantStatusCode: ObservableField<String> = ObservableField("")
    val merchantName: ObservableField<String> = ObservableField("")


    private val repo by lazy { MercManageRepo(viewModelScope, errorLiveData, defUI) }


    /**
     * 获取商户列表
     */
    val merchantListLiveData = MutableLiveData<MerchantListResponse>()
    /**
     * Filters are read at call time, so changing a filter needs a new call. For example, ("1",
     * "10") asks for page 1 with ten items.
     */
    fun getMerchantList(currentPage: String, pageSize: String) {
        val params = HashMap<String,Any?>()
        // saleId is read from the stored "userName" preference, with "" as the default.
        params["saleId"] = SPUtil.get(null, "userName", "")
        params["auditStatus"] = merchantStatusCode.get()
        params["numOrName"] = merchantName.get()
        params["page"] = currentPage
        params["size"] = pageSize

        // Values are declared nullable because ObservableField.get() returns a nullable type. The
        // cast only matches the repo's signature and does not remove nulls.
        repo.getMerchantList(params as HashMap<String, Any>, merchantListLiveData)
    }

    /**
     * 验证人脸信息
     */
    val merchantGetAuthResultLiveData = MutableLiveData<BaseResponse>()
    val merchantGetAuthResultErrorLiveData = MutableLiveData<ApiException>()
    /**
     * Sends text fields as RequestBody entries and files as multipart parts. Success and failure
     * arrive on two separate LiveData objects.
     */
    fun toLivenessVf(params: HashMap<String, RequestBody>, parts: List<MultipartBody.Part>) {
        repo.toLivenessVf(params,parts,merchantGetAuthResultLiveData,merchantGetAuthResultErrorLiveData)
    }

    /**
     * 检查商户开通TS信息
     */
    val checkMerchantOpenTsLiveData = MutableLiveData<BaseResponse>()
    fun validationSettingToTs(merchantNo: String){
        val params = HashMap<String,Any>()
        params["mercNum"] = merchantNo
        params["product"] = "POS"
        repo.validationSettingToTs(params, checkMerchantOpenTsLiveData)
    }

    /**
     * 商户开通TS信息
     */
    val merchantOpenTsLiveData = MutableLiveData<BaseResponse>()
    /**
     * The caller builds the whole map, and this method passes it on unchanged.
     */
    fun changeMerStlToTsWithFace(params: HashMap<String, Any>) {
        repo.changeMerStlToTsWithFace(params, merchantOpenTsLiveData)
    }
}
