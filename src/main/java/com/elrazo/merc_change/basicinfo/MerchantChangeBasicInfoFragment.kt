/*
 * Lets a user change a merchant's region, business scope and legal-person phone, starting from a
 * merchant record passed in the fragment arguments. init copies that record into the view model's
 * observable fields, which the layout binds through BR.merchantChangeBasicInfoVm. The region comes
 * back from an ARouter picker (request 1000), and the scope comes from MccListPersonalActivity
 * (request 1001), which opens once the view model's mcc query emits. The next button checks three
 * fields and then asks the view model to submit. A success emission sends an analytics event,
 * shows a toast and finishes the activity, while errorLiveData only sends a failure event.
 */
package com.elrazo.merc_change.basicinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.bean.PersonalMccBean
import com.elrazo.common.choosemcc.MccListPersonalActivity
import com.elrazo.common.onClick
import com.elrazo.common.showMessageToast
import com.elrazo.merc_change.BR
import com.elrazo.merc_change.R
import com.elrazo.merc_change.query.QueryMerchantBasicResponse
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import org.json.JSONException
import org.json.JSONObject

class MerchantChangeBasicInfoFragment : BaseVmFragment() {
    /**
     * Lateinit, so initViewModel must run before init, getDataBindingConfig or observe touch it.
     */
    private lateinit var basicInfoViewModel: MerchantChangeBasicInfoViewModel
    private lateinit var merchantBasicInfo: QueryMerchantBasicResponse.QueryMerchantBasicBean
    override fun getLayoutId(): Int? = R.layout.fragment_merchantchange_basicinfo


    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<TitleBar>(R.id.titleBar).initTitleBar(nav(), "基本信息变更",true)
        // The caller must put a QueryMerchantBasicBean under "merchantBasicInfo"; a missing
        // argument gives null, and casting null to this non-null type throws.
        merchantBasicInfo = arguments?.getSerializable("merchantBasicInfo") as QueryMerchantBasicResponse.QueryMerchantBasicBean
        // Filling runs before the listeners are bound, so the fields already hold the record's
        // values when the first click arrives.
        fillMerchantInfo()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.et_area).onClick {
            // Request code 1000 sends the picker's result to the first branch of onActivityResult.
            ARouter.getInstance().build("/district/activity")
                .withString("netin", "netin")
                .navigation(activity, 1000)
        }

        requireView().findViewById<TextView>(R.id.et_type).onClick {
            // No screen opens here; the query result arrives through mccLiveData, and observe
            // decides whether to launch the list.
            basicInfoViewModel.requestMccScope()
        }

        requireView().findViewById<Button>(R.id.btn_next).onClick {
            //所在地不能为空
            if (basicInfoViewModel.addressInfo.get()!!.trim().isBlank()) {
                showMessageToast("请选择商户所在地")
                return@onClick
            }
            if (basicInfoViewModel.busScopeInfo.get()!!.trim().isBlank()) {
                showMessageToast("请选择经营范围")
                return@onClick
            }

            if (basicInfoViewModel.legalPhoneNum.get()!!.trim().isBlank()) {
                showMessageToast("请输入法人联系电话")
                return@onClick
            }
            basicInfoViewModel.changeMerchantBasicInfo()
        }
    }

    /**
     * 展示数据
     */
    private fun fillMerchantInfo() {
        // areaCode is copied too, so a submit without picking a new region still sends the
        // record's existing code.
        basicInfoViewModel.merchantNum.set(merchantBasicInfo.mercNum)
        basicInfoViewModel.merchantName.set(merchantBasicInfo.mercName)
        basicInfoViewModel.addressInfo.set(merchantBasicInfo.area)
        basicInfoViewModel.busScopeInfo.set(merchantBasicInfo.industry)
        basicInfoViewModel.legalPhoneNum.set(merchantBasicInfo.legalTel)

        basicInfoViewModel.areaCode.set(merchantBasicInfo.areaCode)
    }

    /**
     * 大数据提交数据
     */
    private fun uploadSaEvents(isSuccess: Boolean, failReason : String) {
        // The values are read when the event fires, and a null field becomes the text "null"
        // through the string template.
        val json = JSONObject()
        try {
            json.put("respective_region", "${basicInfoViewModel.addressInfo.get()}")
            json.put("business_scope", "${basicInfoViewModel.busScopeInfo.get()}")
            json.put("legal_phone", "${basicInfoViewModel.legalPhoneNum.get()}")
            json.put("is_success", isSuccess)
            json.put("fail_reason", failReason)
            SaUtils.uploadEvents(SaUtils.KRT_BasicChange, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    val areaProvinceName = data?.getStringExtra("provincename")
                    val areaCityName = data?.getStringExtra("cityname")
                    val areaCountyName = data?.getStringExtra("countyname")
                    // For example, province "A", city "B" and county "C" give "A-B-C"; a missing
                    // extra shows as "null".
                    basicInfoViewModel.addressInfo.set("$areaProvinceName-$areaCityName-$areaCountyName")
                    // countyno becomes areaCode, which is what the submit sends as "area";
                    // addressInfo is only shown and checked for blankness.
                    basicInfoViewModel.areaCode.set(data?.getStringExtra("countyno"))

                }

                // The display name goes to busScopeInfo and the code goes to mccCode.
                1001 -> (data!!.getSerializableExtra("data") as PersonalMccBean).let {
                    basicInfoViewModel.busScopeInfo.set(it.name)
                    basicInfoViewModel.mccCode.set(it.mccCode)
                }
            }
        }

    }


    override fun initViewModel() {
        basicInfoViewModel = getFragmentViewModel(MerchantChangeBasicInfoViewModel::class.java)
    }


    /**
     * The same view model is both the config's model and the layout's binding variable.
     */
    override fun getDataBindingConfig() = DataBindingConfig(getLayoutId()!!, basicInfoViewModel).addBindingParam(BR.merchantChangeBasicInfoVm, basicInfoViewModel)


    override fun observe() {
        super.observe()
        //查询mcc返回
        basicInfoViewModel.mccLiveData.observe(this, Observer {
            // A null or empty mccs list shows a toast instead of opening the chooser.
            if (it.mccs != null && it.mccs!!.isNotEmpty()) {
                val mIntentScope = Intent()
                mIntentScope.setClass(requireActivity(), MccListPersonalActivity::class.java)
                mIntentScope.putExtra("mccresp", it)
                startActivityForResult(mIntentScope, 1001)
            } else {
                showMessageToast("没有查询到Mcc")
            }
        })

        //基本信息变更返回
        basicInfoViewModel.changeBasicInfoLiveData.observe(this, Observer {
            // The success path records an event with an empty reason, then closes the host
            // activity.
            uploadSaEvents(true,"")
            showMessageToast(it.msg)
            activity?.finish()
        })

        basicInfoViewModel.errorLiveData.observe(this, Observer {
            // This branch only records the failure event with the error's message.
            uploadSaEvents(false,it.errorMessage)
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
