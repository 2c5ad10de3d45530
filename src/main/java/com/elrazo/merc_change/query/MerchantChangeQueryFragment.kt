/*
 * Lets the user look up one merchant's basic, fee or settlement information and then opens the
 * matching change screen. init reads the "changeType" argument, sets the title and the view
 * model's queryType, and wires the search icon and the keyboard search key to the same blank check
 * and query. observe listens to three result LiveData and one error LiveData. Each result uploads
 * a success event and navigates with the response in a Bundle, while an error only uploads a
 * failure event. merchantChangeQueryVm is lateinit, so initViewModel must have run before any
 * other method touches it.
 */
package com.elrazo.merc_change.query

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.setOnClick
import com.elrazo.common.showMessageToast
import com.elrazo.merc_change.BR
import com.elrazo.merc_change.R
import com.elrazo.utils.SaUtils
import com.elrazo.views.TitleBar
import org.json.JSONException
import org.json.JSONObject

class MerchantChangeQueryFragment : BaseVmFragment() {

    private lateinit var merchantChangeQueryVm: MerchantChangeQueryViewModel
    private lateinit var queryType: String
    /**
     * Stays "" when changeType matches none of the three values, and is also sent as front_page in
     * every event.
     */
    var titleCenterText: String = ""

    /**
     * 神策埋点
     * @param isSuccess Boolean
     * @param failReason String
     */
    private fun uploadSaEvents(isSuccess: Boolean, failReason: String) {
        // The JSONException is caught inside apply, so a failed put keeps the keys already added
        // and the event is still uploaded.
        val properties = JSONObject().apply {
            try {
                put("front_page", titleCenterText)// 前台页面
                // Reads the field when the result or error arrives, not when the search was
                // started.
                put("information_retrieval", merchantChangeQueryVm.merchantNum.get()) // 信息检索
                put("is_success", isSuccess) // 是否成功
                put("fail_reason", failReason) // 失败原因
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        SaUtils.uploadEvents(SaUtils.KRT_SHchangeinformationRetrieval, properties)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // getLayoutId() must be non-null here; getLayoutId always returns the query layout, so the !!
        // cannot fail.
        return DataBindingConfig(getLayoutId()!!, merchantChangeQueryVm).addBindingParam(BR.queryViewModel, merchantChangeQueryVm)
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_merchantchange_query
    }


    override fun init(savedInstanceState: Bundle?) {


        // With no "changeType" argument, getString gives null and toString() turns it into "null",
        // which matches no branch and leaves the title empty.
        queryType = arguments?.getString("changeType").toString()
        if (queryType == "BASIC") {
            titleCenterText = "基本信息变更"
        } else if (queryType == "FEE") {
            titleCenterText = "费率信息变更"
        } else if (queryType == "SETTLE") {
            titleCenterText = "结算信息变更"
        }


        // requireView throws if the fragment has no view yet, so init must run after the view is
        // created.
        val titleBar = requireView().findViewById<TitleBar>(R.id.titleBar)
        titleBar.initTitleBar(
            nav(),
            titleCenterText,
            true
        )


        //设置页面类型，供xml文件进行判断，展示不同的布局
        merchantChangeQueryVm.queryType.set(queryType)


        val ivSearch = requireView().findViewById<ImageView>(R.id.iv_search)
        ivSearch.setOnClick {
            //点击搜索按钮执行查询操作
            val merNum =merchantChangeQueryVm.merchantNum.get()!!
            // Input such as "   " shows the toast and sends no request.
            if (merNum.trim().isBlank()){
                showMessageToast("请输入商户编号或商户名称")
                return@setOnClick
            }
            // The untrimmed text is what gets sent.
            merchantChangeQueryVm.queryMerchantInfoByType()
        }

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs.
        requireView().findViewById<EditText>(R.id.et_merchant_no).setOnEditorActionListener { v, actionId, event ->
            // 按下搜索键时触发查询
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Sends the search key through the icon's handler so the blank check lives in one
                // place.
                ivSearch.performClick()
            }
            false
        }

    }

    override fun initViewModel() {

        merchantChangeQueryVm = getFragmentViewModel(MerchantChangeQueryViewModel::class.java)
    }
    override fun observe() {
        super.observe()
        //查询签约商户基本信息结果页面
        merchantChangeQueryVm.merchantBasicInfoLiveData.observe(this) {

            //埋点
            uploadSaEvents(true, "")//信息检索

            val args = Bundle()
            // it.data goes in as Serializable under "merchantBasicInfo" and travels with the
            // navigation action.
            args.putSerializable("merchantBasicInfo",it.data)
            nav().navigate(R.id.fragment_query_to_basicinfo_change,args)
        }



        //查询签约商户费率信息结果页面
        merchantChangeQueryVm.merchantFeeInfoLiveData.observe(this) {

            //埋点
            uploadSaEvents(true, "")//信息检索

            val args = Bundle()
            args.putSerializable("merchantFeeInfo",it.data)
            nav().navigate(R.id.fragment_query_to_feeinfo_change, args)

        }

        //查询签约商户结算信息结果页面
        merchantChangeQueryVm.merchantSettleInfoLiveData.observe(this) {

            //埋点
            uploadSaEvents(true, "")//信息检索

            val args = Bundle()
            args.putSerializable("merchantSettleInfo",it.data)
            nav().navigate(R.id.fragment_query_to_settleinfo_change, args)

        }

        // Failures only report the event here: there is no toast and no navigation.
        merchantChangeQueryVm.errorLiveData.observe(this){
            //埋点
            uploadSaEvents(false, it.errorMessage)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
