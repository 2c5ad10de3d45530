/*
 * Wraps a Retrofit merchant-management service so view models can fire requests and get results
 * through LiveData. Each public method hands the inherited launch two or three lambdas. The first
 * makes the request. The second gets the typed response and posts it to a LiveData the caller
 * passes in. When a third is given, it gets the ApiException from a failed request. Most request
 * lambdas first merge the shared RequestParams values into the caller's map, so that map is
 * changed in place. Photo uploads take a separate path: dealImageAndUpload calls uploadPhoto,
 * which loads the image, caches it as a file and sends it as a multipart request.
 */
package com.elrazo.merc_manage

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.elrazo.BaseApp
import com.elrazo.base.BaseRepository
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common.ToastUtils
import com.elrazo.common.bean.FeeRealMerchantResponse
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.http.RetrofitManager
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.merc_manage.bean.CheckTermTypeResponse
import com.elrazo.merc_manage.bean.MerchantDetailResponse
import com.elrazo.merc_manage.bean.MerchantListResponse
import com.elrazo.merc_manage.bean.RealMerchantInfoResponse
import com.elrazo.merc_manage.bean.TerminalTypeResponse
import com.elrazo.merc_manage.bean.UploadResponse
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.FileUtil
import com.elrazo.utils.SaUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

/**
 * Scope, error LiveData and UI-change holder are passed to BaseRepository, whose launch runs every
 * request below.
 */
class MercManageRepo(viewModelScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>, defUI: BaseViewModel.UIChange) :
    BaseRepository(viewModelScope, errorLiveData, defUI) {

    /**
     * Built once per repository instance, and shared by all the request methods.
     */
    val mercManageService = RetrofitManager.getApiService(MerchantApiService::class.java)

    fun perMerchantBindTerminal(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                // putAll writes into the caller's HashMap, and on a shared key the RequestParams
                // value replaces the caller's value.
                params.putAll(RequestParams.params)
                mercManageService.perMerchantBindTerminal(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }

    fun perMerchantBindTerminalFromMercList(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                params.putAll(RequestParams.params)
                // Same merge-then-call flow as perMerchantBindTerminal, but it hits the endpoint
                // used when binding starts from the merchant list.
                mercManageService.perMerchantBindTerminalFromMercList(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }

    fun privateSettleChange(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                params.putAll(RequestParams.params)
                // Private and public settlement changes go to different endpoints with the same
                // merged parameter map.
                mercManageService.privateSettleChange(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }

    fun publicSettleChange(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                params.putAll(RequestParams.params)
                mercManageService.publicSettleChange(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }

    /**
     * 作用：：提交商户信息到ts
     */
    fun validationSettingToTs(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                params.putAll(RequestParams.params)
                // The caller only learns the outcome through baseLiveData, because this call
                // passes no failure lambda.
                mercManageService.validationSettingToTs(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }

    /**
     * 作用：商户详情
     */
    fun getMerchantDetailData(
        params: HashMap<String, Any>,
        merchantDetailLiveData: MutableLiveData<MerchantDetailResponse>
    ) {
        launch(
            {
                params.putAll(RequestParams.params)
                // The response is posted whole, and the caller must read any status fields itself.
                mercManageService.getMerchantDetail(params)
            },
            {
                merchantDetailLiveData.postValue(it)
            }
        )
    }

    /**
     * 作用：商户列表
     */
    fun getMerchantList(
        params: HashMap<String, Any>,
        merchantListLiveData: MutableLiveData<MerchantListResponse>
    ) {
        launch(
            {
                // The caller's map is sent as is: RequestParams.params is not merged here, so any
                // shared fields must already be in params.
                mercManageService.getMerchantList(params)
            },
            {
                merchantListLiveData.postValue(it)
            }
        )
    }

    /**
     * 作用：获取商户详情
     */
    fun getRealMerchantDetailData(
        params: HashMap<String, Any>,
        realMerchantDetailLiveData: MutableLiveData<RealMerchantInfoResponse>
    ) {
        launch(
            {
                params.putAll(RequestParams.params)
                // Unlike getMerchantDetailData, this reads the real-merchant info endpoint into a
                // RealMerchantInfoResponse.
                mercManageService.getRealMerchantInfo(params)
            },
            {
                realMerchantDetailLiveData.postValue(it)
            }
        )
    }

    /**
     * 作用：通过卡bin得到银行卡信息
     */
    fun getCardBinInfo(cardNo: String, liveData: MutableLiveData<CardBinResponse>) {
        launch(
            {
                // A fresh map is built inside the lambda, so the card number is the only caller
                // input, and a shared key named bankCardNo would replace it.
                val params = HashMap<String, String>()
                params["bankCardNo"] = cardNo
                params.putAll(RequestParams.params)
                mercManageService.getCardBinInfo(params)
            }, {
                liveData.postValue(it)
            }
        )
    }

    /**
     * 作用：提交刷脸信息
     */
    fun toLivenessVf(params: HashMap<String, RequestBody>, parts: List<MultipartBody.Part>, baseLiveData: MutableLiveData<BaseResponse>, errorData: MutableLiveData<ApiException>) {
        launch(
            {
                // The multipart form uses RequestParams.requestBodies, the RequestBody form of the
                // shared values, and the file parts travel beside it unchanged.
                params.putAll(RequestParams.requestBodies)
                mercManageService.toLivenessVf(params, parts)
            },
            {
                baseLiveData.postValue(it)
            },
            {
                // Failures go to the caller's errorData so the liveness screen can react to a
                // rejected face check.
                errorData.postValue(it)
            }
        )
    }

    fun uploadImage(params: HashMap<String, RequestBody>, parts: List<MultipartBody.Part>, imageLiveData: MutableLiveData<UploadResponse>) {
        launch(
            {
                // No shared request bodies are merged here; the caller builds the whole form.
                mercManageService.uploadMerchantFiles(params, parts)
            },
            {
                imageLiveData.postValue(it)
                // On success an analytics event is sent with side fixed to front and is_success
                // true. The failure lambda below sends the same event with is_success false and
                // the error message.
                val jsonObject = JSONObject()
                jsonObject.put("side", "front")
                jsonObject.put("is_success", true)
                SaUtils.uploadEvents(SaUtils.KRT_IdentityPhoto, jsonObject)
            },
            {
                val jsonObject = JSONObject()
                jsonObject.put("side", "front")
                jsonObject.put("is_success", false)
                jsonObject.put("fail_reason", it.errorMessage)
                SaUtils.uploadEvents(SaUtils.KRT_IdentityPhoto, jsonObject)
            }
        )
    }

    /**
     * 读取图片并缓存为文件后上传
     */
    private suspend fun uploadPhoto(uri: Uri, picType: String): UploadResponse {
        // The result is nullable; the code goes on without a bitmap except on the one model below.
        var bitmap: Bitmap? = FileUtil.getBitmapFormUri(BaseApp.baseApplication, uri)
        // 该机型的图片需要旋转90度
        if (Build.MODEL == "MI 8 SE") {
            // Only the rotation branch checks for null, because rotateImage needs a bitmap; on
            // other models a null bitmap goes straight to add2FileCache.
            if (bitmap == null)
                throw java.lang.NullPointerException()

            // Glide's TransformationUtils returns a new bitmap turned 90 degrees, which replaces
            // the one that was loaded.
            bitmap = TransformationUtils.rotateImage(bitmap,90)
        }

        val file = FileUtil.add2FileCache(bitmap, BaseApp.baseApplication)
        // When the cache write fails, the user sees a toast and then an ApiException with code "0"
        // is thrown, so nothing is uploaded.
        if (file == null)
            ToastUtils.showMessageToast("获取图片失败,请重新拍照")
                .also { throw ApiException("0", "获取图片失败,请重新拍照") }

        val fileArr = ArrayList<File>()
        // The null case threw above, so file is non-null here.
        fileArr.add(file!!)

        val params = HashMap<String, RequestBody>()
        // Each upload gets a random filename from CommonUtils, so two photos never share a name
        // set here.
        params["filename"] = CommonUtils.convertToRequestBody(CommonUtils.getRandomFileName())

        // Every file is sent under the multipart field name file; here the list holds exactly one
        // file.
        val parts = CommonUtils.filesToMultipartBodyParts(fileArr, "file")
        return mercManageService.uploadMerchantFiles(params, parts)
    }

    /**
     * 判断终端是否是服务费终端
     */
    fun checkTerminalIsServiceFee(
        params: HashMap<String, Any>,
        terminalTypeLiveData: MutableLiveData<TerminalTypeResponse>,
        terminalTypeErrorLiveData: MutableLiveData<ApiException>
    ) {
        // Failures go to terminalTypeErrorLiveData, so the caller can tell a failed lookup from a
        // terminal that is not a service-fee terminal.
        launch({
            params.putAll(RequestParams.params)
            mercManageService.getTerminalType(params)
        }, {
            terminalTypeLiveData.postValue(it)
        }, {
            terminalTypeErrorLiveData.postValue(it)
        })
    }

    /**
     * 判断终端是否是vip终端
     */
    fun checkTerminalIsVip(
        params: HashMap<String, Any>,
        checkTermTypeLiveData: MutableLiveData<CheckTermTypeResponse>
    ) {
        launch(
            {
                params.putAll(RequestParams.params)
                // Unlike checkTerminalIsServiceFee, this passes no failure lambda, so
                // checkTermTypeLiveData only gets successful responses.
                mercManageService.checkTermType(params)
            },
            {
                checkTermTypeLiveData.postValue(it)
            }
        )
    }

    /**
     * This is the only way to reach the private suspend uploadPhoto, and any exception it throws
     * ends up in launch, since no failure lambda is given.
     */
    fun dealImageAndUpload(photoUri: Uri, picType: String, liveData: MutableLiveData<UploadResponse>) {
        launch(
            {
                uploadPhoto(photoUri, picType)
            },
            {
                liveData.postValue(it)
            }
        )
    }

    /**
     * 获取vip/非vip商户的费率
     */
    fun requestVipFeeRate(
        params: HashMap<String, String>,
        netInLiveData: MutableLiveData<FeeRealMerchantResponse>
    ) {
        launch(
            {
                // The rate request sends the caller's String map without the shared parameters.
                mercManageService.getFeeRealMerchant(params)
            },
            {
                netInLiveData.postValue(it)
            }
        )
    }

    fun changeBindTerminal(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                params.putAll(RequestParams.params)
                // The caller's map must be a mutable HashMap because the shared parameters are
                // merged into it before the rebind request.
                mercManageService.changeBindTerminal(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }

    fun busMerchantBindTerminal(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                params.putAll(RequestParams.params)
                // The business-merchant binding uses the same merged-parameter flow as the
                // personal binding above, only with a different endpoint.
                mercManageService.busMerchantBindTerminal(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }

    fun changeMerStlToTsWithFace(params: HashMap<String, Any>, baseLiveData: MutableLiveData<BaseResponse>) {
        launch(
            {
                params.putAll(RequestParams.params)
                // The settlement change with face verification reports through baseLiveData alone;
                // there is no separate error LiveData.
                mercManageService.changeMerStlToTsWithFace(params)
            },
            {
                baseLiveData.postValue(it)
            }
        )
    }
}
