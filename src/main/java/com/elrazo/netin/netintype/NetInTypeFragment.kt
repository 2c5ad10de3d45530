/*
 * Screen where the user picks a network-entry type. Each of two image buttons clears the shared
 * session in BaseApp.userViewModel, sets defaults and asks for location permission. When
 * permission is granted and the stored realMerchant flag is "TRUE", the button fills the session
 * for its merchant kind and navigates to phone check. The title-bar back arrow and the hardware
 * back key both open a confirm dialog that finishes the host activity. A page-view event is sent
 * on init.
 */
package com.elrazo.netin.netintype

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.setOnClick
import com.elrazo.common.showMessageToast
import com.elrazo.netin.BR
import com.elrazo.netin.CustomAlertDialog
import com.elrazo.netin.R
import com.elrazo.utils.PrefUtils
import com.elrazo.utils.SPUtil
import com.elrazo.utils.SaUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.netin_fragment_netin_type.*
import org.json.JSONException
import org.json.JSONObject

class NetInTypeFragment : BaseVmFragment() {

    /**
     * This field is read by getDataBindingConfig, so initViewModel must assign it first. Reading a
     * lateinit before assignment throws.
     */
    private lateinit var netInTypeVM: NetInTypeVM

    /**
     * Passed as the error callback in requestLocationPermission, so errors from that permission
     * request are dropped. The micro-merchant subscribe has no error callback.
     */
    private class ThrowableIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            //ignore
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The same ViewModel is the config's ViewModel and is also bound to the layout variable
        // BR.typeVm.
        return DataBindingConfig(getLayoutId(), netInTypeVM).addBindingParam(
            BR.typeVm,
            netInTypeVM
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.netin_fragment_netin_type
    }

    override fun init(bundle: Bundle?) {
        titleBar.initTitleBar(nav(), "入网方式", true)
        // Replaces the title bar's default back action with the exit confirmation.
        titleBar.customBack(View.OnClickListener {
            showExitDialog()
        })
        // Micro-merchant path: resets the session to first-time, T1 settlement, and stores an
        // empty mercType.
        imageMicro.setOnClick {
            //清空缓存
            BaseApp.userViewModel.clearData()
            BaseApp.userViewModel.isTwice.set("N")
            BaseApp.userViewModel.settleType.set("T1")
            PrefUtils.setString(mContext, "mercType", "")
            //开通定位权限
            RxPermissions(mActivity)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(t: Boolean?) {
                        // RxPermissions emits true here only when every requested permission is
                        // granted.
                        if (t!!) {
                            //判断该用户是否可以开通该业务
                            if ("TRUE" == SPUtil.get(mContext, "realMerchant", "FALSE")) {
                                BaseApp.userViewModel.customMercType.set("PERSONAL")
                                BaseApp.userViewModel.leadFlag.set("agentMerc")    // 代理商入网
                                BaseApp.userViewModel.netInType.set("new")
                                BaseApp.userViewModel.type.set("PERSONAL")
                                // If navigate throws, the exception is caught and the user stays
                                // on this screen.
                                try{
                                    nav().navigate(R.id.action_netintype_to_phonecheck)
                                }catch (e:Exception){
                                }

                            } else {
                                showMessageToast("代理商暂未开通此业务")
                            }

                        } else {
                            showMessageToast("您未开启定位服务,无法完成入网，请开启服务后重试。")
                        }
                    }
                })
        }
        // Special-merchant path: same reset as the micro path, but mercType is stored as "special"
        // before the permission request.
        imageEnterPrize.setOnClick {
            //清空缓存
            BaseApp.userViewModel.clearData()
            BaseApp.userViewModel.isTwice.set("N")
            BaseApp.userViewModel.settleType.set("T1")
            PrefUtils.setString(mContext, "mercType", "special")
            requestLocationPermission()
        }
        trackFrontPageView()
    }

    /**
     * 申请定位权限，通过后进入实体商户入网
     */
    @SuppressLint("CheckResult")
    private fun requestLocationPermission() {
        //开通定位权限
        val rxPermission = RxPermissions(mActivity)

        // Below this API level the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //开通定位权限
            rxPermission
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(t: Boolean?) {
                        if (t!!) {
                            if ("TRUE" == SPUtil.get(mContext, "realMerchant", "FALSE")) {
                                // Unlike the micro path, this sets SPECIAL/specialMerc, sets
                                // opeate_type, and uses type REALMERC.
                                BaseApp.userViewModel.customMercType.set("SPECIAL")
                                BaseApp.userViewModel.leadFlag.set("specialMerc")
                                BaseApp.userViewModel.netInType.set("new")
                                BaseApp.userViewModel.opeate_type.set("opeate_type_realmerchantnetin")
                                BaseApp.userViewModel.type.set("REALMERC")
                                try{
                                    nav().navigate(R.id.action_netintype_to_phonecheck)
                                }catch (e:Exception){}
                            } else {
                                showMessageToast("代理商暂未开通此业务")
                            }
                        } else {
                            showMessageToast("您未开启定位服务,无法完成入网，请开启服务后重试。")
                        }
                    }
                }, ThrowableIgnorer())
        }
    }


    override fun initViewModel() {
        netInTypeVM = getFragmentViewModel(NetInTypeVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        //拦截返回键，弹出退出确认框

        requireView().isFocusableInTouchMode = true
        // The view must be focusable and focused for its key listener to get the back key. This
        // runs again on every resume.
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

                showExitDialog()
                // Only ACTION_DOWN of back is consumed. Its ACTION_UP and every other key return
                // false and pass on.
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * 显示退出商户开通
     */
    private fun showExitDialog() {
        val customAlertDialog = CustomAlertDialog(mContext)
        customAlertDialog.builder()
        customAlertDialog.setMessage("请确认是否退出商户开通")
        customAlertDialog.setNegativeButton("取消") { }
        // "取消" just closes the dialog. "确定" finishes the whole host activity, not only this
        // fragment.
        customAlertDialog.setPositiveButton("确定") { mActivity.finish() }
        customAlertDialog.show()
    }

    /**
     * 神策埋点
     */
    private fun trackFrontPageView() {

        val propertiesObject = JSONObject()
        // A JSONException from put is caught and printed, so a failed tracking call does not stop
        // init.
        try {
            propertiesObject.put("front_page", "首页")
            SaUtils.uploadEvents(SaUtils.KRT_AccessPageBrowsing, propertiesObject)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }
}
