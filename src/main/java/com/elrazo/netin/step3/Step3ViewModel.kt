/*
 * Collects a merchant's onboarding data, builds request maps from it and sends them through
 * NetInRepo, which delivers each result to one of the LiveData fields here for the screen to
 * observe. Most request values are read from the app-wide BaseApp.userViewModel, which earlier
 * screens fill, rather than from this class's own bound fields. The submit methods start from
 * RequestParams.params, add or override step-specific keys, and then merge prepareRequestParams.
 * Several nullable fields are forced non-null on the way, so everything they read must already be
 * set before a submit is called.
 */
package com.elrazo.netin.step3

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.UserViewModel
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.netin.NetInRepo
import com.elrazo.netin.UploadResponse
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.netin.bean.MerchantInResponse
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.NewUtils
import com.elrazo.utils.SPUtil
import java.io.File
import okhttp3.RequestBody
import org.json.JSONObject

class Step3ViewModel :BaseViewModel(){
    /**
     * Passes this ViewModel's coroutine scope and its inherited error and UI-state holders to the
     * repo, so the repo's calls work with this ViewModel's scope and report failures through these
     * shared holders.
     */
    val repo = NetInRepo(viewModelScope, errorLiveData, defUI)
    /**
     * Each bound field starts as an empty string rather than null, so a two-way binding never sees
     * a null value.
     */
    var accnumPublic = ObservableField<String>("")
    var accnumPrivate = ObservableField<String>("")
    var banknamePrivate = ObservableField<String>("")
    var banknamePublic = ObservableField<String>("")
    val districtPublic = ObservableField<String>("")
    val bankprovcodePublic = ObservableField<String>("")
    val bankcitycodePublic = ObservableField<String>("")
    val bankareacodePublic = ObservableField<String>("")
    val customnamePublic = ObservableField<String>("")
    val customnamePrivate = ObservableField<String>("")
    val ratecodePrivate = ObservableField<String>("")
    val ratecodePublic = ObservableField<String>("")
    /**
     * All submit data comes from this shared instance, not from the fields above, so values typed
     * on earlier screens reach this step through it.
     */
    private val netInVM: UserViewModel = BaseApp.userViewModel
    /**
     * Each LiveData below is passed to exactly one kind of repo call and receives that call's
     * response; imageUploadLiveData is used by both upload methods.
     */
    val checkLiveData = MutableLiveData<BaseResponse>()
    val checkErrorData = MutableLiveData<ApiException>()
    val cardBinLiveData= MutableLiveData<CardBinResponse>()
    val imageUploadLiveData = MutableLiveData<UploadResponse>()
    val netInLiveData = MutableLiveData<MerchantInResponse>()
    val requestPersonalMerchantInLiveData = MutableLiveData<MerchantInResponse>()
    val requestVipFeeRateLiveData = MutableLiveData<FeeRealMerchantResponse>()
    /**
     * Set once in init and never changed afterwards.
     */
    val titleVisible = ObservableField<Int>()
    val district = ObservableField<String>("")
    val textUpload = ObservableField<String>("未上传")

    init {
        // The merchant type is read once at construction: "PERSONAL" hides the title, and any
        // other value, including null, shows it.
        if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") {
            titleVisible.set(View.GONE)
        } else {
            titleVisible.set(View.VISIBLE)
        }
    }

    /**
     * Asks for the fee rate under fixed product, settle way and profit type values, plus the
     * salesperson phone saved under OLDLOGINNAME.
     */
    fun chooseMcc() {
        val map = hashMapOf<String, String>()

        map["product"] = "POS"
        map["settleWay"] = "T1"
        // Falls back to an empty string when nothing is saved, so the phone key is always present.
        map["salesPhone"] = SPUtil.get(BaseApp.baseApplication, "OLDLOGINNAME", "").toString()
        map["profitType"] = "VIP"

        // The common params are merged after the fixed values, so any key they share with those
        // values replaces it.
        map.putAll(RequestParams.params)
        repo.requestVipFeeRate(map, requestVipFeeRateLiveData)
    }

    /**
     * picType is not forwarded; the result lands in imageUploadLiveData, which uploadBankCardPic
     * also uses.
     */
    fun uploadPhoto(photoUri: Uri, picType: String) {
        repo.dealImageAndUpload(photoUri, imageUploadLiveData)
    }

    //获取网络请求的数据
    private fun prepareRequestParams(): HashMap<String, String>{
        // Builds the shared submit fields from netInVM. Every !! throws NullPointerException if
        // that field was never set, so a missing earlier-step value stops the submit here instead
        // of sending a partial request.
        val params = hashMapOf<String, String>()

        /**
         *  商户入驻传的字段
         */
        //产品标识
        params["mercFlag"] = "KRT"
        //机构号
        params["unionAreaNo"] = netInVM.bankAreaCode.get()!!

        //提款类型
        params["contriFlag"] = netInVM.accType.get()!!
        //提款人姓名
        params["priLegNotSettleName"] = netInVM.priLegNotSettleName.get()!!
        //提款人身份证件号码
        params["priLegNotSettleIdCard"] =netInVM.priLegNotSettleIdCard.get()!!
        // Three keys reuse values sent under other keys: mccType takes bizScope's value,
        // bankAreaCode repeats unionAreaNo's value, and bankBranchLinkNo repeats linkNo's value.
        params["pulicAccName"] = netInVM.legalPerson.get()!!

        //开户银行
        params["bankCode"] = netInVM.bankCode.get()!!
        //联行号
        params["linkNo"] =  netInVM.linkNo.get()!!
        //开户人
        params["regMerIdCardName"] = netInVM.accName.get()!!
        //mcc码
        params["customMccType"] = netInVM.customMccType.get()!!
        //身份证有效日期
        params["legalcardValidityPeroid"] = netInVM.idCardValidityPeroid.get()!!
        //身份证有效期起始日期
        params["idCardValidityPeroidStart"] = netInVM.idCardValidityPeroidStart.get()!!
        //结算方式
        params["settleType"] = netInVM.settleType.get()!!

        //经营类型
        params["mccType"] = netInVM.bizScope.get()!!
        //mcc
        params["mcc"] = netInVM.mcc.get()!!

        //经营范围
        params["bizScope"] = netInVM.bizScope.get()!!
        //手机号
        params["phone"] = netInVM.phone.get()!!
        //商户类型
        params["mercType"] = "business"
        //费率
        params["rateCode"] = netInVM.rateCode.get()!!
        //  身份证号码
        params["regMerIdCardNum"] = netInVM.idCardNum.get()!!
        //地址相关信息
        //商户注册详细地址
        params["regMerAddress"] = netInVM.addrDetail.get()!!
        //注册商户地址省份编码
        params["regMerProvCode"] = netInVM.provCode.get()!!
        //注册商户地址城市编码
        params["regMerCityCode"] = netInVM.cityCode.get()!!
        //注册商户地址区县编码
        params["regMerAreaCode"] = netInVM.areaCode.get()!!
        //经营执照号
        //经营执照号中的字母O替换为数字0
        params["busLicenseNo"] = CommonUtils.replaceOto0(netInVM.busLicenseNo.get())
        //银行预留手机号 密文
        params["bankPhone"] = NewUtils.encryptPhone(netInVM.bankphone.get()!!)
        //结算账号
        params["bankaccNum"] = netInVM.accNum.get()!!
        //账户银行
        params["bankName"] = netInVM.bankName.get()!!

        //银行所属的省份code
        params["bankProvCode"] = netInVM.bankProvCode.get()!!
        //银行所属的城市code
        params["bankCityCode"] = netInVM.bankCityCode.get()!!

        //银行机构号
        params["bankAreaCode"] = netInVM.bankAreaCode.get()!!

        /**
         * 上传后得到的照片地址
         */
        //身份证正面（人像面）
        params["idCardNumOnePicture"] = netInVM.CARD_POSITIVE.get()!!
        //身份证反面（国徽面）
        params["idCardNumTwoPicture"] = netInVM.CARD_BACK.get()!!
        //收益类型
        params["profitType"] = "VIP"
        //产品类型
        params["products"] = "POS"

        //营业执照有效年限
        params["busLicenseValidityPeroid"] = netInVM.busLicenseValidityPeroid.get()!!
        //营业执照有效期起始日期
        params["busLicenseValidityPeroidStart"] = netInVM.busLicenseValidityPeroidStart.get()!!
        //营业执照
        params["busLicensePicture"] = netInVM.BUSLICENSE.get()!!
        // 门店场所照片
        params["placePicture"] = netInVM.BUSINESS_PLACE.get()!!
        // 门店门头照片
        params["headPicture"] = netInVM.DOOR_HEAD.get()!!
        // pos机放置位置照片
        params["posLocationPicture"] = netInVM.POS_POSITION.get()!!
        //  法人手持营业执照照片
        params["legalrPsonHandheldPicture"] = netInVM.HAND_BUSINESS.get()!!
        //  银行卡照片
        params["bankCardPicture"] = netInVM.BANKCARD.get()!!
        //  开户许可照片
        params["opnAccountPictuer"] = netInVM.OPEN_ACC_PERMISSION.get()!!
        //  其他照片
        params["otherPicture"] = netInVM.OTHER.get()!!
        //  其他2照片
        params["other2Picture"] = netInVM.OTHER2.get()!!

        //标志
        params["leadFlag"] = netInVM.leadFlag.get()!!
        //是否支持快捷
        params["isSupportAuthorize"] = netInVM.isSupportAuthorize.get()!!

        params["bankBranchLinkNo"] = netInVM.linkNo.get()!!

        // 登录接口返回的bean 里面有销售id
        val bean = netInVM.loginData.get()
        // Throws if loginData, its data or the username is null, so a login must have stored its
        // response before a submit.
        params["saleId"] = bean?.data?.username!!
        //经度
        params["longitude"] = netInVM.longitude.get()!!
        //纬度
        params["latitude"] = netInVM.latitude.get()!!

        // The cast back to HashMap is needed because the submit methods merge this result with
        // putAll into their own HashMaps.
        val result = CommonUtils.removeMapEmptyValue(params) as HashMap<String, String>
        JSONObject(result as Map<*, *>)
        return result

    }

    /**
     * Builds the personal submit map: common params first, then fixed and hand-held photo keys,
     * then the prepared params.
     */
    fun requestPersonalMerchantIn() {

        val params = prepareRequestParams()
        val requestMap = hashMapOf<String, String>()
        requestMap.putAll(RequestParams.params)
        requestMap["bizScope"] = "BZ"
        //  手持身份证照片
        requestMap["idCardHandHold"] = netInVM.CARD_HODE.get()!!
        // This merge comes last, so any key it holds, such as bizScope, replaces the value set
        // above. For example, a stored bizScope of "X" ends up sent instead of "BZ".
        requestMap.putAll(params)
        repo.requestPersonalMerchantIn(requestMap, requestPersonalMerchantInLiveData)

    }
    //我们的商户进件或者商户重新进件
    fun requestMerchantIn() {
        val requestMap = hashMapOf<String, String>()

        // mercName is set before the prepared params, which have no mercName key, so it survives
        // the merge.
        requestMap.putAll(RequestParams.params)
        //商户名称
        requestMap["mercName"] = netInVM.accregisterNum.get()!!
        //进件公共参数
        requestMap.putAll(prepareRequestParams())
        //重新进件
        if(netInVM.netInType.get() != "new"){
            requestMap["mercNum"] = netInVM.mercNum.get()!!
            requestMap["agentNum"] = netInVM.agentNum.get()!!
            repo.merchantReIncome(requestMap, netInLiveData)
        }else{
            repo.requestMerchantIn(requestMap, netInLiveData)
        }
    }
    fun requestFourElements(
        cardNo: String,
        phoneNo: String,
        realName: String,
        idcardNo: String
    ) {

        // Success and failure are reported through separate LiveData, so the screen must observe
        // both.
        repo.checkFourElementValid(cardNo, phoneNo, realName, idcardNo, checkLiveData, checkErrorData)
    }
    fun resolveCardBin(cardNo: String){
        // The looked-up card data is delivered to cardBinLiveData.
        repo.resolveCardBin(cardNo, cardBinLiveData)
    }
    fun uploadBankCardPic(path: String) {

        // Sends one file as a multipart part named "file", together with a "filename" field that
        // holds a random name made into a RequestBody.
        val files= mutableListOf<File>().apply { add( File(path)) }
        val params= HashMap<String, RequestBody>(1).apply {  put( "filename", CommonUtils.convertToRequestBody(CommonUtils.getRandomFileName())) }
        val filesToMultipartBodyParts = CommonUtils.filesToMultipartBodyParts(files, "file")
        repo.uploadImage(params, filesToMultipartBodyParts, imageUploadLiveData)
    }
}
