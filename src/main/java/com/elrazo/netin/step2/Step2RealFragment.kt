/*
 * Drives the merchant-details step of onboarding: six photo tiles, licence validity dates, region,
 * business scope, then validation and navigation to the next step. A photo tile records a type
 * code in imageType, asks for camera permission and launches the camera into photoUri. On return,
 * the view model uploads that URI, and its result is filed into the matching field of the shared
 * user view model. The region comes from a one-shot AMap location fix that the view model
 * reverse-geocodes, or from the district picker after repeated taps. Submitting runs local checks
 * and then server validation, and both outcomes are reported to analytics.
 */
package com.elrazo.netin.step2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.setClicksNoRepeat
import com.elrazo.common.setOnClick
import com.elrazo.common.bean.BusinessMccResponse
import com.elrazo.common.bean.BusinessScopeResponse
import com.elrazo.common.bean.ReverseGeocoderResponse
import com.elrazo.common.choosemcc.MccListActivity
import com.elrazo.netin.BR
import com.elrazo.netin.R
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import com.elrazo.views.pickers.picker.DatePicker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.io.IOException
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 描述：实名信息--商户信息录入
 */
class Step2RealFragment : BaseVmFragment() {

    companion object

    /**
     * Assigned in initViewModel; getDataBindingConfig, init and observe all read it, so
     * initViewModel must run before them or the lateinit access throws.
     */
    private lateinit var viewModel: Step2RealViewModel
    /**
     * Target URI handed to the camera app; the 3023 result uploads from this URI, not from the
     * returned intent.
     */
    private var photoUri: Uri? = null
    private var selectedBusinessScope: BusinessScopeResponse.SdataBean? = null
    /**
     * Code of the last tapped photo tile; the upload observer reads it when the upload finishes,
     * so the result is filed under whichever tile was tapped most recently.
     */
    private var imageType: String? = null
    private var locationClient: AMapLocationClient? = null
    private val locationOption = AMapLocationClientOption()
    /**
     * Raised by each district tap while needLocation is true and by each failed location fix; its
     * value decides between locating again and opening the district picker.
     */
    private var locationRetryCount = 0
    /**
     * Cleared only in applyGeocodeResponse when a non-null response arrives; after that, taps on
     * the district text do nothing.
     */
    private var needLocation: Boolean = true // 是否需要定位标识 true 初始值尝试定位   false 不需要定位
    /**
     * Recomputed from the chosen MCC at the 104 result and mirrored into preAuth, which decides
     * whether the pre-authorisation dialog appears after validation.
     */
    private var authorizeRequired:Boolean = false//是否需要预授权

    /**
     * Exposes both this fragment's view model and the shared user view model to the layout's
     * binding variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId(), viewModel)
            .addBindingParam(
                BR.step2RealViewModel,
                viewModel
            )
            .addBindingParam(
                BR.userViewModel,
                userViewModel
            )
    }

    override fun getLayoutId(): Int {
        return R.layout.netin_step2_real_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar)
            .initTitleBar(nav(),"商户入网",true)

        // On a repeat entry the district is pre-filled from saved names, so the following
        // checkDistrictAndLocate finds it non-empty and skips locating.
        if (BaseApp.userViewModel.isTwice.get() =="Y"){
            viewModel.district.set(
                userViewModel.provName.get() + "-" + userViewModel.cityName.get() + "-" + userViewModel.areaName.get())
        }
        checkDistrictAndLocate()

        val views = arrayOf<View>(
            requireView().findViewById<LinearLayout>(R.id.layoutBusLicPic),
            requireView().findViewById<LinearLayout>(R.id.layoutHandpick),
            requireView().findViewById<LinearLayout>(R.id.layoutShopTitle1),
            requireView().findViewById<LinearLayout>(R.id.layoutPosLocation),
            requireView().findViewById<LinearLayout>(R.id.layoutPosLocation1),
            requireView().findViewById<LinearLayout>(R.id.layoutPosLocation2)
        )
        // Each tile maps to a fixed type code before the permission request; an unknown id keeps
        // the previous code.
        views.setClicksNoRepeat{
            imageType = when (it.id) {
                R.id.layoutBusLicPic -> {
                   "1"
                }
                R.id.layoutHandpick -> {
                    "17"
                }
                R.id.layoutShopTitle1 -> {
                    "10"
                }
                R.id.layoutPosLocation -> {
                    "12"
                }
                R.id.layoutPosLocation1 -> {
                    "2"
                }
                R.id.layoutPosLocation2 -> {
                   "103"
                }
                else -> imageType
            }
            requestCameraPermission()
        }

        val views2 = arrayOf<View>(requireView().findViewById<Button>(R.id.btn_bca_next))
        views2.setClicksNoRepeat{
            checkBeforeSubmit()
        }

       // Taps while needLocation is true: counts 1 and 2 retry locating, count 3 resets to 0 and
       // opens the district picker (result 103). Failed fixes also raise the counter, so it can
       // pass 3; for example, two failures plus two taps reach 4 and open the picker without a
       // reset.
       requireView().findViewById<TextView>(R.id.textDistrict).setOnClick {
           if(needLocation){
               locationRetryCount ++
               if(locationRetryCount <=2 ){
                   checkDistrictAndLocate()
               }else if(locationRetryCount ==3){
                   locationRetryCount = 0
                   //打开地区选择页面
                   ARouter.getInstance().build("/district/activity")
                       .withString("netin","netin")
                       .navigation(activity, 103)
               }else{
                   //打开地区选择页面
                   ARouter.getInstance().build("/district/activity")
                       .withString("netin","netin")
                       .navigation(activity, 103)
               }
           }
        }

        // Licence start date can be picked from 1949-10-01 up to today and defaults to today;
        // long-term is refused.
        requireView().findViewById<TextView>(R.id.textStartDate).setOnClick {
            val c = Calendar.getInstance()
            val startYear = c.get(Calendar.YEAR) //当前年份
            // Calendar months are zero-based, while the picker takes 1 to 12.
            val startMonth = c.get(Calendar.MONTH) + 1 // 获取当前月份 这里需要 + 1
            val startDay = c[Calendar.DAY_OF_MONTH] // 获取当前月份的日期号码

            val picker =DatePicker(mActivity)
            picker.setCanLoop(true) //不禁用循环


            picker.setWheelModeEnable(true) // 设置滚轮模式
            picker.setRangeStart(1949, 10, 1)// 设置 开始日期  本例 1949年10月1日
            picker.setRangeEnd(startYear, startMonth, startDay)// 设置 结束日期  当前日期
            picker.setSelectedItem(startYear, startMonth, startDay) //设置默认显示的日期 --年月日
            picker.setWeightEnable(true)// 设置开启线条 权重
            picker.setLineColor(Color.BLACK) //设置线条颜色

            picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener{
                @SuppressLint("SetTextI18n")
                override fun onDatePicked(year: String?, month: String?, day: String?) {
                    requireView().findViewById<TextView>(R.id.textStartDate)
                        .text = "${year}-${month}-${day}"
                }

                // Picking long-term for a start date only shows a toast; the text stays unchanged.
                override fun onLongTimeSet() {
                    ToastUtils.showMessageToast("开始日期不可选长期")
                }

            })
            //当用户滚动日期 触发该事件
            picker.setOnWheelListener (object : DatePicker.OnWheelListener{
                override fun onYearWheeled(index: Int, year: String) {
                }

                override fun onMonthWheeled(index: Int, month: String) {
                }

                override fun onDayWheeled(index: Int, day: String) {
                }
            })
            picker.show()
        }

        // Licence end date ranges from today to 2099-12-31 and defaults to today.
        requireView().findViewById<TextView>(R.id.textEndDate).setOnClick {
            val c = Calendar.getInstance()
            val startYear = c.get(Calendar.YEAR) //当前年份
            val startMonth = c.get(Calendar.MONTH) + 1 // 获取当前月份 这里需要 + 1
            val startDay = c[Calendar.DAY_OF_MONTH] // 获取当前月份的日期号码

            val picker =DatePicker(mActivity)
            picker.setCanLoop(true) //不禁用循环
            picker.setWheelModeEnable(true) // 设置滚轮模式
            picker.setRangeStart(startYear, startMonth, startDay)// 设置 开始日期  当前日期
            picker.setRangeEnd(2099, 12, 31)// 设置 结束日期  长期 2099年12月31日
            picker.setSelectedItem(startYear, startMonth, startDay) //设置默认显示的日期 --当前日期
            picker.setWeightEnable(true)// 设置开启线条 权重
            picker.setLineColor(Color.BLACK) //设置线条颜色

            picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener{
                @SuppressLint("SetTextI18n")
                override fun onDatePicked(year: String?, month: String?, day: String?) {
                    //日期滚到结束日期 变成“长期”
                    requireView().findViewById<TextView>(R.id.textEndDate)
                        .text = "${year}-${month}-${day}"
                    // The top of the range stands for long-term, so a picked 2099-12-31 is shown
                    // as 长期, the same as onLongTimeSet.
                    if (requireView().findViewById<TextView>(R.id.textEndDate).text == "2099-12-31") {
                        requireView().findViewById<TextView>(R.id.textEndDate)
                            .text = "长期"
                    }
                }

                override fun onLongTimeSet() {
                    //长期
                    requireView().findViewById<TextView>(R.id.textEndDate).text = "长期"
                }

            })
            picker.setOnWheelListener (object : DatePicker.OnWheelListener{
                override fun onYearWheeled(index: Int, year: String) {
                }

                override fun onMonthWheeled(index: Int, month: String) {
                }

                override fun onDayWheeled(index: Int, day: String) {
                }
            })
            picker.show()
        }

        //选择商户经营范围
        requireView().findViewById<TextView>(R.id.textBusinessScope).setOnClick { viewModel.requestBusinessScope() }

        // A region name posted on this bus key replaces the district text while this fragment's
        // lifecycle is active.
        LiveEventBus.get("provinceName_realnetin", String::class.java)
            .observe(this, Observer {
                viewModel.district.set(it)
            })

        // Page-view analytics event; the merchant type is 个体入网 only when customMercType is
        // PERSONAL.
        try {
            val uploadEvents = JSONObject()
            uploadEvents.put("merchant_type",if(BaseApp.userViewModel.customMercType.get() =="PERSONAL")"个体入网" else "商户入网")
            SaUtils.uploadEvents(SaUtils.KRT_IdentityAuthenticationPageBrowsing,uploadEvents)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(Step2RealViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Files the uploaded path by the current imageType code, for example code 12 to
        // POS_POSITION; an unmatched code drops the result.
        viewModel.imageUploadLiveData.observe(this, Observer {
            when (imageType) {
                "1" -> {
                    userViewModel.BUSLICENSE.set(it.getPath())
                }
                "17" -> {
                    userViewModel.HAND_BUSINESS.set(it.getPath())
                }
                "10" -> {
                    userViewModel.DOOR_HEAD.set(it.getPath())
                }
                "12" -> {
                    userViewModel.POS_POSITION.set(it.getPath())
                }
                "2" -> {
                    userViewModel.showPlace1.set(it.getPath())
                }
                "103" -> {
                    userViewModel.showPlace2.set(it.getPath())
                }
            }
        })

        // Server validation passed: success is reported first, then the next step is opened
        // directly or through the pre-authorisation dialog.
        viewModel.netInDataValidate.observe(this, Observer {
            uploadShopInformation(true,"")
            // The !! requires preAuth to hold a value here; a null would throw.
            val preAuth = (BaseApp.userViewModel.preAuth).get()!!
            // The dialog appears when preAuth is set or the MCC is 7011, 7512 or 7513; both dialog
            // answers navigate and differ only in the Y/N stored in isSupportAuthorize.
            if (preAuth || BaseApp.userViewModel.mcc.get() == "7011" || BaseApp.userViewModel.mcc.get() == "7512" || BaseApp.userViewModel.mcc.get() == "7513"){
                PreauthNoticeDialog(mContext, object : PreauthNoticeDialog.PreauthDialogListener {
                    //需要授权
                    override fun onAgree() {
                        userViewModel.isSupportAuthorize.set("Y")
                        nav().navigate(R.id.action_step2_to_step3)
                    }

                    override fun onDisagree() {
                        userViewModel.isSupportAuthorize.set("N")
                        nav().navigate(R.id.action_step2_to_step3)
                    }
                })
                    .showDialog()
            }else{
                userViewModel.isSupportAuthorize.set("N")
                nav().navigate(R.id.action_step2_to_step3)
            }
        })

        // Validation failure is only reported to analytics here, with the server's error message
        // as the reason.
        viewModel.dataVilidateErrorLiveData.observe(this, Observer {
            uploadShopInformation(false,it.errorMessage)
        })

        viewModel.requestBusinessScopeLiveData.observe(this, Observer {
            startMccList(it)
        })

        viewModel.baiduReverseGeocoderLiveData.observe(this, Observer {
            applyGeocodeResponse(it)
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so photoUri, scope and region keep their
        // earlier values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //拍照
                3023 -> try {
                    // IOException gets its own message; any other exception falls to the generic
                    // message below.
                    handleCapturedImage(requestCode, data)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showMessageToast("处理图片出现异常，请重新选择")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showMessageToast("无法加载该图片，请重新选择")
                }

                //商户经营范围
                104 -> {
                    // A missing or absent extra leaves selectedBusinessScope null, and the safe
                    // calls then store nulls in the MCC fields.
                    selectedBusinessScope = data?.getSerializableExtra("data") as BusinessScopeResponse.SdataBean?
                    userViewModel.mcc.set(selectedBusinessScope?.mcc)
                    userViewModel.bizScope.set(selectedBusinessScope?.mccType)
                    userViewModel.customMccType.set(selectedBusinessScope?.customCode)
                    userViewModel.mccName.set(selectedBusinessScope?.mccName)
                    // Display text is MCC, a space and the name, for example 7011 plus its name; a
                    // null scope yields "null null".
                    viewModel.mccScope.set(selectedBusinessScope?.mcc + " " + selectedBusinessScope?.mccName)
                    // The nullable equals returns false on null, so for example MCC 7011 gives
                    // true and a missing scope gives false.
                    authorizeRequired = selectedBusinessScope?.mcc.equals("7011") || selectedBusinessScope?.mcc.equals("7512") || selectedBusinessScope?.mcc.equals("7513")
                    BaseApp.userViewModel.preAuth.set(authorizeRequired)
                }

                //搜索地址
                103 -> {
                    // Stores the picked region as addrDetail in province-city-area form plus the
                    // three codes; the name fields and viewModel.district are left unchanged.
                    if (data != null) {
                        val province = data.getStringExtra("provincename")
                        val city = data.getStringExtra("cityname")
                        val area = data.getStringExtra("countyname")
                        userViewModel.addrDetail.set("$province-$city-$area")
                        userViewModel.areaCode.set(data.getStringExtra("areaCode"))
                        userViewModel.cityCode.set(data.getStringExtra("cityCode"))
                        userViewModel.provCode.set(data.getStringExtra("provinceCode"))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed and the client is destroyed with the view.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroyView()
    }

    /**
     * 提交前校验参数
     */
    private fun checkBeforeSubmit() {
        // Checks run in display order and stop at the first gap, so only one toast shows per tap.
        if (TextUtils.isEmpty(userViewModel.BUSLICENSE.get())) {
            ToastUtils.showMessageToast("请上传营业执照照片")
        }else if (TextUtils.isEmpty(userViewModel.HAND_BUSINESS.get())) {
            ToastUtils.showMessageToast("请上传法人手持营业执照照片")
        }else if (TextUtils.isEmpty(userViewModel.accName.get())) {
            ToastUtils.showMessageToast("请输入工商注册名称")
        }else if (TextUtils.isEmpty(userViewModel.busLicenseNo.get())) {
            ToastUtils.showMessageToast("请输入营业执照号")
        }else if (userViewModel.busLicenseNo.get()?.let {
                CommonUtils.isContainChinese(
                    it
                )
            }!!) {
            ToastUtils.showMessageToast("请输入正确的营业执照编号")
        }else if (TextUtils.isEmpty(userViewModel.busLicenseValidityPeroidStart.get())) {
            ToastUtils.showMessageToast("请选择营业执照开始日期")
        }else if (TextUtils.isEmpty(userViewModel.busLicenseValidityPeroid.get())) {
            ToastUtils.showMessageToast("请选择营业执照结束日期")
        }else if (TextUtils.isEmpty(viewModel.district.get())) {
            ToastUtils.showMessageToast("请选择商户所在地区")
        }else if (TextUtils.isEmpty(userViewModel.addrDetail.get())) {
            ToastUtils.showMessageToast("请输入店铺详细地址")
        }else if (TextUtils.isEmpty(userViewModel.customMccType.get())) {
            ToastUtils.showMessageToast("请选择营业范围")
        }else if (TextUtils.isEmpty(userViewModel.DOOR_HEAD.get())) {
            ToastUtils.showMessageToast("请上传门头照片")
        }else if (TextUtils.isEmpty(userViewModel.POS_POSITION.get())) {
            ToastUtils.showMessageToast("请上传机具摆放位置照片")
        }else if (TextUtils.isEmpty(userViewModel.showPlace1.get())) {
            ToastUtils.showMessageToast("请上传经营场所1照片")
        }else if (TextUtils.isEmpty(userViewModel.showPlace2.get())) {
            ToastUtils.showMessageToast("请上传经营场所2照片")
        } else {
            // Both place photos are joined as "path1,path2" before the server check is started.
            userViewModel.BUSINESS_PLACE.set(userViewModel.showPlace1.get() + "," + userViewModel.showPlace2.get())
            viewModel.checkMerNoOrBussForPerAndSpec()
        }
    }

    /**
     * 检验地址，然后开启定位
     */
    private fun checkDistrictAndLocate() {
        // Locating runs only while the district is empty, so a pre-filled or geocoded district is
        // never overwritten by this call.
        if (TextUtils.isEmpty(viewModel.district.get())) {
            requestLocationPermission(mContext) // 请求定位权限
        }
    }

    /**
     * 定位配置
     * @return AMapLocationClientOption
     */
    private fun buildLocationOption():AMapLocationClientOption {
        // Single fix with the latest result, GPS preferred, high accuracy, a 30-second network
        // timeout and address data included.
        val clientOption = AMapLocationClientOption()
        clientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //设置定位模式为高精度模式
        clientOption.isGpsFirst = true //设置是否优先返回GPS定位结果
        clientOption.httpTimeOut = 30000 // 设置网络请求超时时间
        clientOption.isNeedAddress = true //设置是否返回逆地理地址信息
        clientOption.isOnceLocation = true  //设置是否单次定位
        clientOption.isOnceLocationLatest = true //  设置单次定位时是否返回最新结果
        // setLocationProtocol is called on the class rather than on clientOption, so the HTTP
        // protocol applies globally.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) // 设置定位协议为 http
        return clientOption
    }

    /**
     * The same object as BaseApp.userViewModel; the code uses both names for it.
     */
    private val userViewModel = BaseApp.userViewModel

    /**
     * 获取当前定位次数
     * @return Int?
     */
    private fun getLocationTimesValue(): Int? {
        // May return null, in which case the ?.plus(1) callers store null again instead of a
        // count.
        return userViewModel.locationTimes.get()
    }

    /**
     * 定位回调监听
     */
    private val locationListener = AMapLocationListener { location ->
        if (location != null) { //有定位结果
            stopLocation() // 停止定位
            userViewModel.locationTimes.set(getLocationTimesValue()?.plus(1))//定位次数 +1
            val lat = location.latitude.toString() //latitude
            val lon = location.longitude.toString() //longitude
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) { // 经纬度为空
                locationRetryCount ++
                ToastUtils.showMessageToast("获取位置信息失败，请手动重新获取")
                needLocation = true
                return@AMapLocationListener
            } else if("0.0" == lat || "0.0" ==lat) {// 经纬度不正常
                locationRetryCount ++
                ToastUtils.showMessageToast("获取位置信息异常，请稍候再试")
                needLocation = true
                return@AMapLocationListener
            }else {
                // The query string is latitude first, for example 31.2,121.4, tagged KRT; the
                // answer returns through baiduReverseGeocoderLiveData.
                val location = "$lat,$lon"
                viewModel.baiduReverseGeocoder(location,"KRT") //逆地理定位查询
            }
        } else {
            needLocation = true
            locationRetryCount ++
            userViewModel.locationTimes.set(getLocationTimesValue()?.plus(1))
            ToastUtils.showMessageToast("获取位置信息失败，请手动重新获取")
            stopLocation()
        }
    }

    /**
     * 开启定位
     */
    private fun startLocation() {
        // Requires a live locationClient; it is called only after requestLocationPermission has
        // created one.
        locationClient!!.setLocationOption(locationOption) // 配置定位参数
        locationClient!!.startLocation() // 开启定位
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        locationClient?.stopLocation()
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // Camera permission only; the photo file is written under external storage, and when that
        // is not mounted the capture is abandoned with a toast.
        RxPermissions(requireActivity()).request(Manifest.permission.CAMERA)
            .subscribe {
                if (it) {
                    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                        ToastUtils.showMessageToast("找不到存储")
                        return@subscribe
                    }
                    // Files go into an LQ folder under external storage, named by the current
                    // millisecond, for example image_1700000000000.jpg.
                    val localTempImgDir = File(Environment.getExternalStorageDirectory().absolutePath + "/LQ/")
                    val filename1 = "image_${System.currentTimeMillis()}.jpg"

                    //创建目录
                    if (!localTempImgDir.exists()) { localTempImgDir.mkdir() }
                    //创建图片路径
                    photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0以上要通过FileProvider将File转化为Uri
                        FileProvider.getUriForFile(requireActivity(), "com.elrazo.quicksign.FileProvider", File(localTempImgDir, filename1))
                    } else {
                        //7.0以下则直接使用Uri的fromFile方法将File转化为Uri
                        Uri.fromFile(File(localTempImgDir, filename1))
                    }

                    // With EXTRA_OUTPUT set, the camera writes the full image to photoUri, and the
                    // result comes back as request 3023.
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(intent, 3023)
                } else {
                    ToastUtils.showMessageToast("您已经禁用相机权限")
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun requestLocationPermission(context: Context) {
        val rxPermissions = RxPermissions(mActivity)
        // Below Jelly Bean no permission is requested and no client is created, so nothing is
        // located.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //使用Rxpermissions 动态申请定位权限
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    if (it) { // 弹窗同意后
                        // Each granted request creates a new client; the earlier client is
                        // destroyed first, and onDestroyView destroys the last one.
                        locationClient?.onDestroy()
                        locationClient = AMapLocationClient(context.applicationContext)
                        locationClient!!.setLocationOption(buildLocationOption()) // 给定位客户端对象设置定位参数
                        locationClient!!.setLocationListener(locationListener) //设置定位回调监听
                        startLocation() //启动定位
                    } else {
                        needLocation = true
                        ToastUtils.showMessageToast("请打开GPS定位权限")
                    }
                }
        }
    }

    /**
     * 逆地理定位查询结果
     * @param response ReverseGeocoderResponse?
     */
    private fun applyGeocodeResponse(response: ReverseGeocoderResponse?) {
        // The view is hidden whether or not a response came back.
        requireView().findViewById<ImageView>(R.id.imageScanBank).visibility = View.GONE
        if (response != null) {
            needLocation = false
            userViewModel.provCode.set(response.provCode)
            userViewModel.provName.set(response.provName)
            userViewModel.cityCode.set(response.cityCode)
            // An empty city name falls back to the province name, so the district still has three
            // parts.
            userViewModel.cityName.set(if(TextUtils.isEmpty(response.cityName)) response.provName else response.cityName)
            userViewModel.areaCode.set(response.areaCode)
            userViewModel.areaName.set(response.areaName)
            userViewModel.addrDetail.set(response.address)
        }
        // Runs even for a null response, rebuilding the district from whatever names were stored
        // before.
        viewModel.district.set(userViewModel.provName.get() + "-" + userViewModel.cityName.get() + "-" + userViewModel.areaName.get())
    }

    /**
     * 经营范围选择页面
     * @param response BusinessMccResponse?
     */
    private fun startMccList(response: BusinessMccResponse?) {
        // The scope response travels in the mccData extra; the choice returns as request 104.
        val intent = Intent()
        intent.setClass(mContext, MccListActivity::class.java)
        intent.putExtra("mccData", response)
        startActivityForResult(intent, 104)
    }

    /**
     * 处理拍照结果
     *
     * @param data Intent?
     */
    @SuppressLint("CheckResult")
    @Throws(IOException::class)
    private fun handleCapturedImage(requestCode: Int,data: Intent?) {
        // The intent is not read, because the image is already at photoUri; the !! requires
        // requestCameraPermission to have set it.
        viewModel.uploadPhoto(photoUri!!)
    }

    /**
     * Reports the submission outcome with the current shop fields; a success passes an empty
     * fail_reason.
     */
    private fun uploadShopInformation(isSuccess:Boolean,message:String?){
        //签约商户信息上报
        var uploadEvents = JSONObject()
        try {
            // Calling toString on a null field sends the text "null" rather than omitting the key.
            uploadEvents.put("shop_name", BaseApp.userViewModel.accregisterNum.get().toString())
            uploadEvents.put("rate", BaseApp.userViewModel.mccName.get().toString())
            uploadEvents.put("provice", BaseApp.userViewModel.provName.get().toString())
            uploadEvents.put("city", BaseApp.userViewModel.cityName.get().toString())
            uploadEvents.put("area", BaseApp.userViewModel.areaName.get().toString())
            uploadEvents.put("address", BaseApp.userViewModel.addrDetail.get().toString())
            uploadEvents.put("is_success",isSuccess)
            uploadEvents.put("fail_reason", message)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SaUtils.uploadEvents(SaUtils.KRT_ShopInformation, uploadEvents)
    }
}
