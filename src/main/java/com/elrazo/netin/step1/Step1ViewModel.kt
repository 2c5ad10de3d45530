/*
 * Drives an identity-card upload step. It chooses placeholder images and shows or hides the
 * card-info and hand-held-card sections from values in the shared user model. It also sends photo
 * uploads and server checks through NetInRepo. Each request method posts its outcome to its own
 * LiveData for the screen to observe. The visibility fields are decided once, when the view model
 * is built.
 */
package com.elrazo.netin.step1

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.BaseApp
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.common2.RequestParams
import com.elrazo.http.ApiException
import com.elrazo.netin.CheckResponse
import com.elrazo.netin.NetInRepo
import com.elrazo.netin.R
import com.elrazo.netin.UploadResponse
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.LogUtils
import java.io.File
import okhttp3.RequestBody

class Step1ViewModel : BaseViewModel() {
    private val repo = NetInRepo(viewModelScope, errorLiveData, defUI)

    val placeHolder = ObservableField<Int>().apply { set(R.drawable.imageidcardfront) }
    val placeHolderBack = ObservableField<Int>().apply { set(R.drawable.image_idcard_back) }
    val placeHolderHold = ObservableField<Int>().apply { set(R.drawable.image_idcard_hold) }
    val placeHolderOther = ObservableField<Int>().apply { set(R.drawable.image_upload_info) }
    val showIdCardInfo = ObservableField<Int>().apply { set(View.VISIBLE) }
    val showOtherPic = ObservableField<Int>()
    /**
     * Only the exact value PERSONAL shows the hand-held photo slot, and null or any other merchant
     * type hides it. The value is read once, so a later change to customMercType is not reflected.
     */
    val showIdCardHold = ObservableField<Int>().apply {
        if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") {
            set(View.VISIBLE)
        } else {
            set(View.GONE)
        }
    }
    val validDate = ObservableField<String>()
    val imageLiveData = MutableLiveData<UploadResponse>()
    val idcardValidate = MutableLiveData<BaseResponse>()
    val isUploadOtherPicData = MutableLiveData<CheckResponse>()

    /**
     * Card info shows only when both CARD_POSITIVE and CARD_BACK are non-empty, and
     * TextUtils.isEmpty counts null as empty. For example, a saved front with an empty back hides
     * it.
     */
    init {
        if (TextUtils.isEmpty(BaseApp.userViewModel.CARD_POSITIVE.get()) || TextUtils.isEmpty(
                BaseApp.userViewModel.CARD_BACK.get()
            )
        ) {
            showIdCardInfo.set(View.GONE)
        } else {
            showIdCardInfo.set(View.VISIBLE)
        }

    }

    val errorData = MutableLiveData<ApiException>()

    val imageUploadLiveData = MutableLiveData<UploadResponse>()
    /**
     * The raw Uri goes to the repo for processing and upload. The result arrives in
     * imageUploadLiveData, kept apart from imageLiveData, which uploadIdCardImage fills.
     */
    fun uploadPhoto(photoUri: Uri) {
        repo.dealImageAndUpload(photoUri, imageUploadLiveData)
    }

    /**
     * Only the common RequestParams are sent. Failures go to this class's own errorData, besides
     * the errorLiveData the repo was built with.
     */
    fun getIsUploadOtherPic() {
        LogUtils.e("validateIdCard")
        val map = HashMap<String, String>().apply {
            putAll(RequestParams.params)
        }
        repo.isUploadOtherPic(map, isUploadOtherPicData ,errorData)
    }

    //上传身份证图片
    fun uploadIdCardImage(path: String) {
        // The single file is wrapped as a multipart part named file, and a random name is sent in
        // the filename field.
        val fileList: MutableList<File> = ArrayList()
        fileList.add(File(path))
        val parts = CommonUtils.filesToMultipartBodyParts(fileList, "file")
        val map = HashMap<String, RequestBody>()
        map["filename"] = CommonUtils.convertToRequestBody(CommonUtils.getRandomFileName())
        repo.uploadImage(map, parts, imageLiveData)
    }

    //校验身份证号
    fun validateIdCard(idCardNo: String) {
        LogUtils.e("validateIdCard")
        // netInType and mercNum are read from the shared user model at call time and may be null,
        // while productType is always POS.
        val map = HashMap<String, Any?>().apply {
            putAll(RequestParams.params)
            put("idCardNo", idCardNo)
            put("productType", "POS")
            put("netInType", BaseApp.userViewModel.customMercType.get())
            put("mercNum", BaseApp.userViewModel.mercNum.get())
        }
        repo.requestNetinInvalidate(map as HashMap<String, String>, idcardValidate)
    }
}
