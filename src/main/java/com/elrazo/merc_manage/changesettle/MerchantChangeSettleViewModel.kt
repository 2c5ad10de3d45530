/*
 * Holds the form state for changing a merchant's settlement account, either a private or a public
 * account, as observable fields the layout binds to. Bank-card image uploads and card lookups go
 * through MercManageRepo, and results come back on LiveData fields the screen observes. When a
 * change is submitted, privateSettleChange or publicSettleChange reads the current field values,
 * trims them, and sends them as a key map to the repo, which posts the outcome to baseLiveData.
 * The region and bank code fields start empty, so they must be filled before either change call.
 */
package com.elrazo.merc_manage.changesettle

import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrazo.base.BaseResponse
import com.elrazo.base.BaseViewModel
import com.elrazo.merc_manage.MercManageRepo
import com.elrazo.netin.bean.CardBinResponse
import com.elrazo.merc_manage.bean.UploadResponse
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.SPUtil
import java.io.File
import okhttp3.RequestBody

/**
 * Radio-style flags start on private settlement (settleType 1, private checked, public unchecked).
 */
class MerchantChangeSettleViewModel : BaseViewModel(){

    //结算类型上传
    val settleType = ObservableField<Int>().apply {
        set(1)
    }

    //选择私户结算
    val privateSettleIsCheck = ObservableField<Boolean>().apply {
        set(true)
    }

    //选择公户结算
    val publicSettleIsCheck = ObservableField<Boolean>().apply {
        set(false)
    }

    //私户布局是否显示
    val privateSettleVisibilityStatus = ObservableField<Int>()

    //私户姓名
    val privateSettleName = ObservableField<String>().apply {
        set("")
    }

    //私户身份证号
    val privateSettleIdCardNum = ObservableField<String>().apply {
        set("")
    }
    //私户银行卡
    val privateSettleNum = ObservableField<String>().apply {
        set("")
    }

    //公户布局是否显示
    val publicSettleVisibilityStatus = ObservableField<Int>()

    //公户户名
    val publicSettleName = ObservableField<String>().apply {
        set("")
    }

    //公户银行卡
    val publicSettleNum = ObservableField<String>().apply {
        set("")
    }

    //私户银行布局是否显示
    val privateSettleBankVisibilityStatus = ObservableField<Int>()

    //私户银行名
    val privateSettleBankName = ObservableField<String>().apply {
        set("")
    }

    //公户银行名
    val publicSettleBankName = ObservableField<String>().apply {
        set("")
    }

    // 公户银行布局是否可见
    val publicSettleBankVisibilityStatus = ObservableField<Int>()

    // 公户银行省市地址
    val settleAddressInfo = ObservableField<String>().apply {
        set("")
    }
    //银行预留手机号
    val settlePhoneNum = ObservableField<String>().apply {
        set("")
    }

    // 公户营业执照布局是否可见
    val publicSettlelicLayoutVisibilityStatus = ObservableField<Int>()

    // 省市地区信息、银行信息
    val cityCode = ObservableField<String>()// 市级代码
    val cityName = ObservableField<String>() //市级名称
    val areaName = ObservableField<String>() //区级名称
    val provName = ObservableField<String>() //省级名称
    val areaCode = ObservableField<String>() //区级代码
    /**
     * provCode, cityCode and the other code fields below start null, unlike the text fields, which
     * start as "".
     */
    val provCode = ObservableField<String>() //省级代码
    val linkNo = ObservableField<String>() //支行代码
    val bankCode = ObservableField<String>() //具体银行代码

    //银行卡正面图片路径
    val bankCardFrontPhotoPath = ObservableField<String>()

    //公户营业执照图片路径
    val publicSettlePhotoPath = ObservableField<String>().apply {
        set("")
    }
    //公户营业执照上传按钮文本显示
    val publicSettlePhotoText = ObservableField<String>().apply {
        set(if ("" == publicSettlePhotoPath.get()) "\u4e0a\u4f20" else "\u4e0a\u4f20\u6210\u529f")
    }


    /**
     * Built on first use, so the repo receives viewModelScope and the base class's errorLiveData
     * and defUI only once they are needed.
     */
    private val repo: MercManageRepo by lazy {
        MercManageRepo(viewModelScope, errorLiveData, defUI)
    }


    //获取本地图片图片上传
    val imageUploadLiveData = MutableLiveData<UploadResponse>()

    //获取通过识别银行卡反馈信息
    val cardBinLiveData = MutableLiveData<CardBinResponse>()

    // 通用的返回的(公户，私户变更变更)
    val baseLiveData = MutableLiveData<BaseResponse>()
    /**
     * 处理图片 [photoUri] 并上传
     * @param picType 图片的类型
     */
    fun uploadPhoto(photoUri: Uri, picType: String) {
        // Posts to imageUploadLiveData, which uploadBankCardPic also uses, so the LiveData alone
        // does not show which call produced a response.
        repo.dealImageAndUpload(photoUri,picType,imageUploadLiveData)
    }

    /**
     * 获取银行卡信息
     */
    fun getCardBinInfo(){
            // privateSettleNum starts as "", so the !! fails only if the field was explicitly set
            // to null.
            repo.getCardBinInfo(privateSettleNum.get()!!.trim().toString(),cardBinLiveData)
    }

    /**
     * 私户变更
     */
    fun privateSettleChange(merchantNum: String){
        // Builds the private-account request; bankNameDetail is always sent as an empty string.
        val map = HashMap<String,Any>()
        map["settleNumber"] = privateSettleNum.get()!!.trim().toString()
        map["bankName"] = privateSettleBankName.get()!!.trim().toString()
        map["bankNameDetail"] = ""
        map["reservedPhoneNum"] = settlePhoneNum.get()!!.trim().toString()
        // provCode and cityCode have no initial value, so this throws NullPointerException until
        // the region has been chosen.
        map["bankProCode"] =  provCode.get()!!.trim().toString()
        map["bankCityCode"] =  cityCode.get()!!.trim().toString()
        map["mercNum"] = merchantNum
        repo.privateSettleChange(map,baseLiveData)
    }


    /**
     * 公户变更
     */
    fun publicSettleChange(merchantNum: String){
        // Builds the public-account request, which also needs areaCode, bankCode and linkNo to be
        // set; any that is still null makes !! throw.
        val map = HashMap<String,Any>()
        map["accName"] = publicSettleName.get()!!.trim().toString()
        map["accNum"] = publicSettleNum.get()!!.trim().toString()
        map["bankName"] = publicSettleBankName.get()!!.trim().toString()
        map["bankProvCode"] = provCode.get()!!.trim().toString()
        map["bankCityCode"] = cityCode.get()!!.trim().toString()
        map["bankAreaCode"] = areaCode.get()!!.trim().toString()
        // Starts as "", so an empty path is sent if no license photo was uploaded.
        map["filePath"] = publicSettlePhotoPath.get()!!.trim().toString()
        map["merNum"] = merchantNum
        // saleId is read from SPUtil under the "userName" key, with "" passed as the default.
        map["saleId"] = SPUtil.get(null,"userName","")
        map["bankCode"] = bankCode.get()!!.trim().toString()
        map["linkNo"] = linkNo.get()!!.trim().toString()
        // source is a fixed value, not taken from any field.
        map["source"] = "KRT"
        map["phone"] = settlePhoneNum.get()!!.trim().toString()
        repo.publicSettleChange(map,baseLiveData)
    }

    /**
     * 上传银行卡图片
     */
    fun uploadBankCardPic(path: String) {
        // Wraps the single path in a list because the multipart helper takes a list of files.
        val bankCardPicList = ArrayList<File>().apply {
            add(File(path))
        }
        //根据一个工具类生成一个 上传图片的文件名称
        val map = HashMap<String, RequestBody>(1).apply {
            // Each call generates a new random file name, so repeated uploads of the same image
            // get different names.
            this["filename"] = CommonUtils.convertToRequestBody(CommonUtils.getRandomFileName())
        }
        // Each file becomes a multipart part under the form field name "file".
        val files =
            CommonUtils.filesToMultipartBodyParts(bankCardPicList, "file")
        // The response goes to imageUploadLiveData, the same LiveData that uploadPhoto uses.
        repo.uploadImage(map, files, imageUploadLiveData)
    }


}
