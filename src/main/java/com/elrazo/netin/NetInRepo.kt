package com.elrazo.netin

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.elrazo.BaseApp
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.base.bean.AddressInfoResponse
import com.elrazo.common.ToastUtils
import com.elrazo.common.bean.BusinessMccResponse
import com.elrazo.common.bean.BusinessScopeResponse
import com.elrazo.common.bean.CityResponse
import com.elrazo.common.bean.CountyResponse
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common.bean.GetPersonalMccResponse
import com.elrazo.common.bean.ProvinceResponse
import com.elrazo.common.bean.ReverseGeocoderResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.netin.bean.GetUniqueCodeResponse
import com.elrazo.netin.bean.MerchantInResponse
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.FileUtil
import com.elrazo.utils.NewUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method starts one request through the launch helper of BaseRepository, using the scope,
 * error LiveData and UI state handed to the constructor. The result is published by setting the
 * given LiveData.
 */
class NetInRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>, defUI: BaseViewModel.UIChange) : BaseRepository(coroutineScope, errorLiveData, defUI) {

    /**
     * One service instance is created per repository and shared by every request below.
     */
    private val apiService: NetInApi = RetrofitManager.getApiService(NetInApi::class.java)
    /**
     * 上传拍摄的图片
     * @param context 上下文
     * @param uri 拍摄的图片
     * @return 上传结果
     */

    private suspend fun uploadCapturedImage(context: Context, uri: Uri?): UploadResponse {
        // Files collected here become the multipart body. The list is only filled after the cache
        // write succeeds.
        val filesParts = mutableListOf<File>()

        var bitmap: Bitmap? = null

        // MI 8 SE 上的图片需旋转 90 度
        if ("MI 8 SE" == Build.MODEL) {
            bitmap = FileUtil.getBitmapFormUri(context, uri)

            if (bitmap != null) {
                // The rotation is fixed at 90 degrees and applies only when the model string
                // matches exactly. Any other device uploads the bitmap as decoded.
                bitmap = TransformationUtils.rotateImage(bitmap, 90)
            } else {
                // This model fails fast on a bitmap that cannot be decoded, before anything is
                // written to the file cache.
                throw java.lang.NullPointerException()
            }

        } else {
            bitmap = FileUtil.getBitmapFormUri(context, uri)
        }

        // On the MI 8 SE branch a null bitmap has already stopped with a NullPointerException, so
        // only other models can reach this call with a null bitmap. A null return path means the
        // image could not be cached and is handled below.
        val path = FileUtil.add2FileCache(bitmap, BaseApp.baseApplication)

        path?.let {
            filesParts.add(path)
        } ?: kotlin.run {
            ToastUtils.showMessageToast("获取图片失败,请重新拍照")
            throw ApiException("0", "获取图片失败,请重新拍照")
        }

        val paramsMap = HashMap<String, RequestBody>()
        // A fresh random name is generated on every call, so two uploads of the same photo are
        // sent under different filenames.
        paramsMap["filename"] = CommonUtils.convertToRequestBody(CommonUtils.getRandomFileName())
        // Every cached file goes under the same part name "file". Here the list holds exactly one
        // file, because a missing path throws above.
        val results = CommonUtils.filesToMultipartBodyParts(filesParts, "file")
        return apiService.uploadFileParts(paramsMap, results)
    }

    /**
     * 百度地图逆地理编码
     * @param paramList 请求参数
     * @param baiduReverseGeocoderLiveData [ReverseGeocoderResponse] 结果
     */

    fun baiduReverseGeocoder(paramList: HashMap<String, String>, baiduReverseGeocoderLiveData: MutableLiveData<ReverseGeocoderResponse>) {
        launch(
            { apiService.getReverseGeocoder(paramList) },
            { baiduReverseGeocoderLiveData.value = it }
        )
    }

    /**
     * 绑定终端
     * @param params 请求参数
     * @param netInLiveData [BaseResponse] 结果
     */
    fun bindTerminalYZ(params: HashMap<String, String>, netInLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                apiService.bindTerminal(params)
            }, { netInLiveData.value = it }
        )
    }

    /**
     * 更换绑定终端
     * @param params 请求参数
     * @param netInLiveData [BaseResponse] 结果
     */

    fun changeBindingTerminal(params: HashMap<String, String>, netInLiveData: MutableLiveData<BaseResponse>) {
        launch(
            { apiService.changeBindingTerminal(params) }, { netInLiveData.value = it }
        )
    }

    /**
     * 处理图片并上传
     * @param photoUri [Uri] 图片Uri
     * @param liveData [UploadResponse] 上传结果
     */

    fun dealImageAndUpload(photoUri: Uri, liveData: MutableLiveData<UploadResponse>) {
        // The application context is passed instead of a caller's context, so decoding and caching
        // do not hold on to a screen that may close while the upload runs.
        launch(
            { uploadCapturedImage(BaseApp.baseApplication, photoUri) }, { liveData.value = it }
        )
    }

    /**
     * 搜索mcc码
     * @param params 请求参数
     * @param liveData [BusinessScopeResponse] 结果
     */
    fun getMCCBySearch(params: Map<String, String>, liveData: MutableLiveData<BusinessScopeResponse>) {
        launch(
            { apiService.getBusinessScope(params) }, { liveData.value = it }
        )
    }

    /**
     * 获取省份列表
     * @param map 请求参数
     * @param liveData [AddressInfoResponse] 结果
     */
    fun getProvinces(map: HashMap<String, String>, liveData: MutableLiveData<AddressInfoResponse>) {
        launch(
            { apiService.getAddressInfo(map) }, { liveData.value = it }
        )
    }

    /**
     * 获取唯一码,请求参数为空
     * @return [GetUniqueCodeResponse]
     */
    fun getUniqueCode(
        uniqueCodeLiveData: MutableLiveData<GetUniqueCodeResponse>,
        uniqueCodeErrorLiveData: MutableLiveData<ApiException>
    ) {
        // The request map stays empty: this endpoint is called with no parameters at all.
        val params = HashMap<String, String>()
        launch(
            { apiService.getUniqueCode(params) },
            { uniqueCodeLiveData.value = it },
            { uniqueCodeErrorLiveData.value = it }
        )
    }

    /**
     * 是否上传其他照片
     * @param params 请求参数
     * @param liveData [CheckResponse] 结果
     * @param errorData 错误信息 [ApiException]
     */

    fun isUploadOtherPic(
        params: HashMap<String, String>, liveData: MutableLiveData<CheckResponse>, errorData: MutableLiveData<ApiException>
    ) {
        launch(
            { apiService.getCheckResult(params) }, { liveData.value = it }, { errorData.value = it }
        )
    }

    /**
     * 商户重新入网
     * @param params 请求参数
     * @param netInLiveData [MerchantInResponse] 结果
     */

    fun merchantReIncome(params: HashMap<String, String>, netInLiveData: MutableLiveData<MerchantInResponse>) {
        launch(
            { apiService.resubmitMerchantIn(params) }, { netInLiveData.value = it }
        )
    }

    /**
     * 查询所有省份
     * @param params 请求参数
     * @param liveData [ProvinceResponse] 结果
     */

    fun requestAllProvince(params: Map<String, String>, liveData: MutableLiveData<ProvinceResponse>) {
        launch(
            { apiService.getProvinceListAlt(params) }, { liveData.value = it }
        )
    }

    /**
     * 查询区县列表
     * @param params 请求参数
     * @param liveData [CountyResponse] 结果
     */

    fun requestAreaList(params: Map<String, String>, liveData: MutableLiveData<CountyResponse>) {
        launch(
            { apiService.getCountyList(params) }, { liveData.value = it }
        )
    }

    /**
     * 查询经营范围
     * @param commonMap 请求参数
     * @param requestBusinessScopeLiveData [BusinessMccResponse] 结果
     */
    fun requestBusinessScope(commonMap: HashMap<String, String>, requestBusinessScopeLiveData: MutableLiveData<BusinessMccResponse>) {
        launch(
            { apiService.getBusinessMcc(commonMap) }, { requestBusinessScopeLiveData.value = it }
        )
    }

    /**
     * 查询城市列表
     * @param params 请求参数
     * @param liveData [CityResponse] 结果
     */

    fun requestCityList(params: Map<String, String>, liveData: MutableLiveData<CityResponse>) {
        launch(
            { apiService.getCityList(params) }, { liveData.value = it }
        )
    }

    /**
     * 商户入网
     * @param params 请求参数
     * @param netInLiveData [MerchantInResponse] 结果
     */

    fun requestMerchantIn(params: HashMap<String, String>, netInLiveData: MutableLiveData<MerchantInResponse>) {
        launch(
            { apiService.submitMerchantIn(params) }, { netInLiveData.value = it }
        )
    }

    /**
     * 入网城市列表
     * @param params 请求参数
     * @param liveData [CityResponse] 结果
     */

    fun requestNetInCityList(params: HashMap<String, String>, liveData: MutableLiveData<CityResponse>) {
        launch(
            { apiService.getCityByForm(params) }, { liveData.value = it }
        )
    }

    /**
     * 入网省份列表
     * @param params 请求参数
     * @param liveData [ProvinceResponse] 结果
     */
    fun requestNetInProvince(params: Map<String, String>, liveData: MutableLiveData<ProvinceResponse>) {
        launch(
            { apiService.getProvinceList(params) }, { liveData.value = it }
        )
    }

    /**
     * 失效商户入网请求
     * @param params 请求参数
     * @param liveData [BaseResponse] 结果
     */
    fun requestNetinInvalidate(params: HashMap<String, String>, liveData: MutableLiveData<BaseResponse>) {
        launch(
            { apiService.checkIdCard(params) }, { liveData.value = it }, { }
        )
    }

    /**
     * 个人商户经营范围列表
     * @param params 请求参数
     * @param liveData [GetPersonalMccResponse] 结果
     */
    fun requestPersonalMcc(params: HashMap<String, String>, liveData: MutableLiveData<GetPersonalMccResponse>) {
        launch(
            { apiService.getPersonalMcc(params) }, { liveData.value = it }
        )
    }

    /**
     * 个人商户入网
     * @param params 请求参数
     * @param netInLiveData [MerchantInResponse] 结果
     */

    fun requestPersonalMerchantIn(params: HashMap<String, String>, netInLiveData: MutableLiveData<MerchantInResponse>) {
        launch(
            { apiService.submitPersonalMerchantIn(params) }, { netInLiveData.value = it }
        )
    }

    /**
     * 经营范围查询
     * @param params 请求参数
     * @param liveData [BusinessScopeResponse] 结果
     */

    fun requestThirdBusinessScope(params: Map<String, String>, liveData: MutableLiveData<BusinessScopeResponse>) {
        launch(
            { apiService.getBusinessScopeAlt(params) }, { liveData.value = it }
        )
    }

    /**
     * 查询VIP费率
     * @param params 请求参数
     * @param netInLiveData [FeeRealMerchantResponse] 结果
     */

    fun requestVipFeeRate(params: HashMap<String, String>, netInLiveData: MutableLiveData<FeeRealMerchantResponse>) {
        launch(
            { apiService.getFeeRealMerchant(params) }, { netInLiveData.value = it }
        )
    }

    /**
     * 解析银行卡号卡Bin
     * @param cardNo [String] 银行卡号
     * @param liveData [CardBinResponse] 卡Bin信息
     */

    fun resolveCardBin(cardNo: String, liveData: MutableLiveData<CardBinResponse>) {
        launch(
            {
                // The map is built inside the launch block, so the shared request parameters are
                // read when the request runs, not when the method is called.
                val params = HashMap<String, String>()
                params.putAll(RequestParams.params)
                // This is set after putAll, so the card number replaces any "bankCardNo" already
                // present in the shared parameters.
                params["bankCardNo"] = cardNo
                apiService.getCardBin(params)
            }, { liveData.value = it }
        )
    }

    /**
     * 发送短信验证码
     * @param map 请求参数
     * @param phoneLiveData [BaseResponse] 结果
     * @param checkErrorData [ApiException] 错误信息
     */

    fun sendCode(
        map: HashMap<String, String>, phoneLiveData: MutableLiveData<BaseResponse>,
        checkErrorData: MutableLiveData<ApiException>
    ) {
        launch(
            { apiService.sendSmsCode(map) }, { phoneLiveData.value = it }, { checkErrorData.value = it }
        )
    }

    /**
     * 活体验证
     * @param params 请求参数
     * @param file 上传的文件
     * @param netInLiveData [BaseResponse] 结果
     * @param netInLiveDataError [ApiException] 错误信息
     */

    fun toLivenessVf(
        params: HashMap<String, RequestBody>, file: List<MultipartBody.Part>, netInLiveData: MutableLiveData<BaseResponse>,
        netInLiveDataError: MutableLiveData<ApiException>
    ) {
        launch(
            { apiService.submitLivenessCheck(params, file) }, { netInLiveData.value = it }, { netInLiveDataError.value = it }
        )
    }

    /**
     * 上传图片
     * @param params [RequestBody] 参数
     * @param parts [MultipartBody.Part] 图片文件
     * @param imageLiveData [UploadResponse] 上传结果
     */
    fun uploadImage(params: HashMap<String, RequestBody>, parts: List<MultipartBody.Part>, imageLiveData: MutableLiveData<UploadResponse>) {
        launch(
            { apiService.uploadFileParts(params, parts) }, { imageLiveData.value = it }, { }
        )
    }

    /**
     * 提交设置校验
     * @param params 请求参数
     * @param netInLiveData [BaseResponse] 结果
     */

    fun validationSettingToTs(params: HashMap<String, String>, netInLiveData: MutableLiveData<BaseResponse>) {
        launch(
            { apiService.validateSettingToTs(params) }, { netInLiveData.value = it }
        )
    }

    /**
     * 校验验证码
     * @param map 请求参数
     * @param checkLiveData [BaseResponse] 结果
     */

    fun verifyCode(map: HashMap<String, String>, checkLiveData: MutableLiveData<BaseResponse>) {
        launch(
            { apiService.verifySmsCode(map) }, { checkLiveData.value = it }
        )
    }

    /**
     * 结算信息四要素验证,手机号加密后提交
     * @param cardNo 银行卡号
     * @param phoneNo 手机号
     * @param realName 姓名
     * @param idcardNo 身份证号
     * @param checkLiveData [BaseResponse] 结果
     * @param errorData [ApiException] 错误信息
     */

    fun checkFourElementValid(cardNo: String, phoneNo: String, realName: String, idcardNo: String, checkLiveData: MutableLiveData<BaseResponse>, errorData: MutableLiveData<ApiException>) {
        launch(
            {
                val param = HashMap<String, String>()
                // The shared parameters go in first, so the five keys set below win over any
                // entries with the same names.
                param.putAll(RequestParams.params)
                param["settleName"] = realName
                // The phone number is sent only in its encrypted form under "phoneShow". The plain
                // number never goes into the map.
                param["phoneShow"] = NewUtils.encryptPhone(phoneNo)
                param["bankcardID"] = cardNo
                param["accNum"] = idcardNo
                // The target type is always "1" for this check. Callers cannot change it.
                param["targetType"] = "1"
                apiService.checkFourElements(param)
            }, { checkLiveData.value = it }, { errorData.value = it }
        )
    }

    /**
     * 校验商户编号或营业信息
     * @param params 请求参数
     * @param liveData [BaseResponse] 结果
     * @param errorData [ApiException] 错误信息
     */

    fun checkMerNoOrBussForPerAndSpec(params: HashMap<String, String>, liveData: MutableLiveData<BaseResponse>, errorData: MutableLiveData<ApiException>) {
        launch(
            { apiService.verifyMerchantBaseInfo(params) }, { liveData.value = it }, { errorData.value = it }
        )
    }

    /***
     * 变更商户结算信息(人脸验证)
     * @param params 请求参数
     * @param netInLiveData [BaseResponse] 结果
     */

    fun changeMerStlToTsWithFace(params: HashMap<String, String>, netInLiveData: MutableLiveData<BaseResponse>) {
        launch(
            { apiService.changeSettleToTsWithFace(params) }, { netInLiveData.value = it }
        )
    }
}
