/*
 * Runs the second step of a form flow, collecting a district, a detailed address and a business
 * scope before moving to step three. On start it asks for fine location permission and, if
 * granted, makes one AMap location fix; the listener passes the coordinates to the view model for
 * reverse geocoding, and the result fills the shared BaseApp.userViewModel and this screen's
 * fields. The district can also come from a picker screen (request code 1) or a LiveEventBus
 * message, and the business scope comes from a list screen (request code 2). The Next button
 * checks the fields and asks the view model to validate; success or failure is reported as an
 * analytics event, and success navigates onward.
 */
package com.elrazo.netin.step2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.setOnClick
import com.elrazo.common.bean.PersonalMccBean
import com.elrazo.common.bean.ReverseGeocoderResponse
import com.elrazo.common.choosemcc.MccListPersonalActivity
import com.elrazo.netin.BR
import com.elrazo.netin.R
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar

import com.jeremyliao.liveeventbus.LiveEventBus

import com.tbruyelle.rxpermissions2.RxPermissions

import org.json.JSONException
import org.json.JSONObject

class Step2Fragment : BaseVmFragment() {

    companion object {
    }

    private lateinit var viewModel: Step2ViewModel

    /**
     * Recreated on each granted permission request and destroyed in onDestroyView; null until the
     * first grant.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Stays true until a non-null reverse-geocode result arrives; once false, taps on the district
     * field do nothing.
     */
    private var autoLocate = true
    /**
     * Raised by district taps and by failed fixes in the listener; the tap handler resets it to 0
     * only when it equals exactly 3.
     */
    private var retryCount = 0         //定位失败（请求次数）

    /**
     * Application-wide state shared with other steps; address and MCC values written here are read
     * later by uploadShopInformation.
     */
    private val userViewModel = BaseApp.userViewModel
    private val locationOption = AMapLocationClientOption()

    /**
     * getLayoutId always returns a layout here, so the non-null assertion holds.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutId()!!, viewModel)
            .addBindingParam(BR.viewModel, viewModel)
    }

    override fun getLayoutId(): Int? {
        return R.layout.netin_step2_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titlebar)
            .initTitleBar(nav(), "商户入网", true)

        // Starts locating as soon as the view is set up, so the district may fill in without any
        // tap.
        requestLocationPermission()

        requireView().findViewById<Button>(R.id.btnNext).setOnClick {
            // The checks run in order and show only the first missing field; validation is
            // requested only when all three are filled.
            if (TextUtils.isEmpty(viewModel.district.get())) {
                ToastUtils.showMessageToast("请选择省市区")
            } else if (TextUtils.isEmpty(viewModel.detailAddress.get())) {
                ToastUtils.showMessageToast("请输入详细地址")
            } else if (TextUtils.isEmpty(viewModel.mccScope.get())) {
                ToastUtils.showMessageToast("请选择营业范围")
            } else {
                // Copied to the shared model first so the analytics upload after validation sees
                // the typed address.
                BaseApp.userViewModel.addrDetail.set(viewModel.detailAddress.get())
                viewModel.requestCheckStep2Valid()
            }
        }

        // Tap handling for the district field. Starting from 0, taps one and two retry location,
        // and tap three loads the province list and resets to 0. If failed fixes have already
        // pushed the count past 3, a tap goes straight to the province list without resetting.
        requireView().findViewById<TextView>(R.id.textDistrict).setOnClick {
            if (autoLocate) {
                retryCount++
                if (retryCount == 3) {
                    viewModel.getProvinces()
                    retryCount = 0
                } else {
                    if (retryCount <= 2) {
                        requestLocationPermission()
                    } else {
                        viewModel.getProvinces()
                    }
                }
            }

        }
        // Any screen that posts on this key replaces the district text while this fragment is at
        // least started.
        LiveEventBus.get("provinceName_netin", String::class.java).observe(this, Observer {
            // 拿到数据 刷新界面
            viewModel.district.set(it)
        })
        try {
            val jsonObject = JSONObject()
            if (BaseApp.userViewModel.customMercType.get() == "PERSONAL") {
                jsonObject.put("merchant_type", "个体入网")
            } else {
                jsonObject.put("merchant_type", "商户入网")
            }
            // The event's merchant type depends on whether the shared customer type equals
            // PERSONAL.
            SaUtils.uploadEvents(SaUtils.KRT_IdentityAuthenticationPageBrowsing, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(Step2ViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // A province list from the view model opens the district picker with request code 1.
        viewModel.addressLiveData.observe(this, Observer {
            ARouter.getInstance().build("/district/activity")
                .withString("netin", "netin")
                .navigation(activity, 1)
        })

        viewModel.baiduReverseGeocoderLiveData.observe(this, Observer {
            applyReverseGeocodeResult(it)
        })

        // An empty or missing MCC list shows a message; otherwise the list is passed to the
        // selection screen, whose result returns under request code 2.
        viewModel.mccLiveData.observe(this, Observer {
            if (it?.mccs == null || it.mccs!!.isEmpty()) {
                ToastUtils.showMessageToast("没有查询到Mcc")
            } else {
                val intent = Intent()
                intent.setClass(requireActivity(), MccListPersonalActivity::class.java)
                intent.putExtra("mccresp", it)
                startActivityForResult(intent, 2)
            }
        })
        // Records success before leaving for step three.
        viewModel.dataVilidate.observe(this, Observer {
            uploadShopInformation(true, "")
            nav().navigate(R.id.action_step2_to_step3)
        })
        // Records failure with the server's error message and stays on this screen.
        viewModel.dataVilidateErrorLiveData.observe(this, Observer {
            uploadShopInformation(false, it.errorMessage)
        })
    }

    /**
     *  isSuccess boolean  是否成功
     *  reason      错误原因
     */
    private fun uploadShopInformation(isSuccess: Boolean, reason: String) {
        // Built from the shared model; a field that was never set is sent as the text null,
        // because toString on a null value gives that string.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("shop_name", "(小微商户店铺名称为固定格式)")
            jsonObject.put("rate", BaseApp.userViewModel.mccName.get().toString())
            jsonObject.put("provice", BaseApp.userViewModel.provName.get().toString())
            jsonObject.put("city", BaseApp.userViewModel.cityName.get().toString())
            jsonObject.put("area", BaseApp.userViewModel.areaName.get().toString())
            jsonObject.put("address", BaseApp.userViewModel.addrDetail.get().toString())
            jsonObject.put("is_success", isSuccess)
            jsonObject.put("fail_reason", reason)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Sent even when a put failed, with whatever keys were added before the exception.
        SaUtils.uploadEvents(SaUtils.KRT_ShopInformation, jsonObject)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other code, or a canceled result, are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val prov: String? = data!!.getStringExtra("provinceName")
            val city: String? = data.getStringExtra("cityName")
            val area: String? = data.getStringExtra("areaName")
            BaseApp.userViewModel.provName.set(prov)
            BaseApp.userViewModel.cityName.set(city)
            BaseApp.userViewModel.areaName.set(area)
            BaseApp.userViewModel.areaCode.set(data.getStringExtra("areaCode"))
            BaseApp.userViewModel.cityCode.set(data.getStringExtra("cityCode"))
            BaseApp.userViewModel.provCode.set(data.getStringExtra("provinceCode"))
            // With province A, city B and area C, the field shows A-B-C; a missing extra shows as
            // null in that text.
            viewModel.district.set("$prov-$city-$area")
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The list screen must return a PersonalMccBean under the data extra, or the cast
            // throws.
            val bean = data!!.getSerializableExtra("data") as PersonalMccBean
            // The field shows the code and the name separated by a space, while the shared model
            // keeps them apart.
            viewModel.mccScope.set("${bean.mccCode} ${bean.name}")
            BaseApp.userViewModel.mcc.set(bean.mccCode)
            BaseApp.userViewModel.mccName.set(bean.name)

        }
    }

    override fun onDestroyView() {
        // This detaches the listener and destroys the location client.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.onDestroy()
        // Clearing the reference makes stopLocating do nothing for the rest of this view's life.
        locationClient = null
        super.onDestroyView()
    }

    private fun requestLocationPermission() {
        requestFineLocation(mContext)
    }

    /**
     * Asks for a single high-accuracy fix that prefers GPS and includes an address, with a
     * 30-second HTTP timeout; it also sets the location protocol globally for all clients.
     */
    private fun buildLocationOption(): AMapLocationClientOption {
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        mLocationOption.isGpsFirst = true
        mLocationOption.setHttpTimeOut(30000)
        mLocationOption.isNeedAddress = true;
        mLocationOption.isOnceLocation = true
        mLocationOption.isOnceLocationLatest = true
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mLocationOption
    }

    /**
     * May be null, and then the increments in the listener leave the counter null.
     */
    private fun readLocationTimes(): Int? {
        return userViewModel.locationTimes.get()
    }

    /**
     * Handles the single fix requested by buildLocationOption; every path stops the client, and
     * only a usable nonzero latitude reaches reverse geocoding.
     */
    private val locationListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(aMapLocation: AMapLocation?) {
            if (aMapLocation != null) {
                //判断得到的定位值是否正常
                stopLocating()
                // Counts each completed attempt in the shared model, whether or not it succeeds.
                userViewModel.locationTimes.set(readLocationTimes()?.plus(1))
                val lat = aMapLocation.latitude.toString()
                val lon = aMapLocation.longitude.toString()
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                    retryCount++
                    ToastUtils.showMessageToast("获取位置信息失败，请手动重新获取")
                } else {
                    //坐标判断，当纬度为0的时候，提示用户请求异常，请稍后重试
                    if ("0.0" == lat || "0.0" == lat) {
                        // A latitude of exactly 0.0 counts as a failure and returns before
                        // geocoding.
                        retryCount++
                        ToastUtils.showMessageToast("获取位置信息异常，请稍候再试")
                        return
                    }

                    //更改定位文本
                    val location = "$lat,$lon"
                    // Sends the coordinates as "latitude,longitude", for example "30.1,120.2"; the
                    // answer comes back through the view model's reverse-geocode LiveData.
                    viewModel.baiduReverseGeocoder(location, "KRT")
                }
            } else {
                // A null fix counts as a failure and turns automatic locating back on, so district
                // taps can retry.
                retryCount++
                autoLocate = true
                userViewModel.locationTimes.set(readLocationTimes()?.plus(1))
                ToastUtils.showMessageToast("获取位置信息失败，请手动重新获取")
                stopLocating()
            }
        }
    }

    private fun startLocating() {
        // Requires that requestFineLocation has already created the client; calling this earlier
        // throws.
        locationClient!!.setLocationOption(locationOption)

        locationClient!!.startLocation()
    }

    /**
     * Safe to call before any client exists or after onDestroyView.
     */
    private fun stopLocating() {
        if (locationClient != null) {
            locationClient!!.stopLocation()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestFineLocation(context: Context) {
        // Permission results arrive asynchronously; each grant replaces the location client and
        // starts a new fix.
        RxPermissions(mActivity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    // A new client is created on every granted request; the earlier client is
                    // destroyed first, and onDestroyView destroys the last one.
                    locationClient?.onDestroy()
                    // The client keeps the application context rather than the fragment's
                    // activity.
                    locationClient = AMapLocationClient(context.applicationContext)
                    locationClient!!.setLocationOption(buildLocationOption())
                    locationClient!!.setLocationListener(locationListener)
                    startLocating()
                } else {
                    ToastUtils.showMessageToast("请打开GPS定位权限")
                }
            }
    }

    /**
     * Fills the shared address fields from a reverse-geocode result, then rebuilds this screen's
     * district and address text from the shared model.
     */
    private fun applyReverseGeocodeResult(reverseGeocoderResponse: ReverseGeocoderResponse?) {
        // Hidden for every result, including a null one.
        requireView().findViewById<ImageView>(R.id.imageScanBank).visibility = View.GONE
        if (reverseGeocoderResponse != null) {
            // A successful result stops further location retries from district taps.
            autoLocate = false
            userViewModel.provCode.set(reverseGeocoderResponse.provCode)
            userViewModel.provName.set(reverseGeocoderResponse.provName)
            userViewModel.cityCode.set(reverseGeocoderResponse.cityCode)
            // An empty city name falls back to the province name, so the district text never has
            // an empty middle part.
            userViewModel.cityName.set(
                if (TextUtils.isEmpty(reverseGeocoderResponse.cityName))
                    reverseGeocoderResponse.provName else reverseGeocoderResponse.cityName
            )
            userViewModel.areaCode.set(reverseGeocoderResponse.areaCode)
            userViewModel.areaName.set(reverseGeocoderResponse.areaName)
            userViewModel.areaName.set(reverseGeocoderResponse.areaName)
            userViewModel.addrDetail.set(reverseGeocoderResponse.address)
        }
        // Runs even for a null result, showing whatever the shared model already holds.
        viewModel.detailAddress.set(userViewModel.addrDetail.get())
        viewModel.district.set(
            "${userViewModel.provName.get()}-${userViewModel.cityName.get()}-${userViewModel.areaName.get()}"
        )
    }
}
