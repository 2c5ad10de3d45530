/*
 * Shows one merchant's details, with its settlement cards and terminals, and starts the follow-up
 * flows for changing those records. init reads the arguments, sets up the title bar and both
 * lists, and asks the view model for the detail. The answer comes back on merchantdetailLiveData,
 * and bindMerchantDetail fills the view model's fields and the list adapters from it. The title
 * bar's operate button asks for location permission before it fetches the real-merchant info. That
 * info is copied into the shared BaseApp.userViewModel before routing on. merchantDetailViewModel
 * is lateinit, so initViewModel must run before getDataBindingConfig, init or observe touches it.
 */
package com.elrazo.merc_manage.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.elrazo.BaseApp
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.CommonConstants
import com.elrazo.common.ToastUtils
import com.elrazo.common.choosefeeInfo.FeeListActivity
import com.elrazo.merc_manage.BindingIds
import com.elrazo.merc_manage.R
import com.elrazo.merc_manage.bean.MerchantDetailResponse
import com.elrazo.merc_manage.bean.MerchantDetailResponse.MercTerm
import com.elrazo.merc_manage.bean.MerchantDetailResponse.StlCard
import com.elrazo.merc_manage.bean.RealMerchantInfoResponse
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_merchant_detail.*

class MerchantDetailFragment : BaseVmFragment() {
    companion object


    // Each list has an inner adapter that holds its rows, wrapped by an LRecyclerViewAdapter that
    // is set on the RecyclerView. bindMerchantDetail edits the inner adapter's dataList and then
    // notifies the wrapper.
    private var settleListAdapter: MerchantSettleListAdapter? = null
    private var terminalListAdapter: MerchantTerminalListAdapter? = null
    private var settleRecyclerAdapter: LRecyclerViewAdapter? = null
    private var terminalRecyclerAdapter: LRecyclerViewAdapter? = null
    private lateinit var merchantDetailViewModel: MerchantDetailViewModel
    // These four stay CommonConstants.emptyString until readArguments replaces them. The title,
    // the list adapters and the click handlers all read them.
    private var merchantNo: String = CommonConstants.emptyString
    private var auditStatus = CommonConstants.emptyString
    private var settleStatus: String = CommonConstants.emptyString
    private var leadFlag: String = CommonConstants.emptyString
    // Handed to its adapter only as the starting empty list. Later rows go in through the
    // adapter's dataList.
    private var stlCardList: List<StlCard>? = null
    private var mercTermList: List<MercTerm>? = null
    // Assigned only in bindMerchantDetail. The fee-change click checks isInitialized before it
    // reads this value.
    private lateinit var merchantDetailInfo: MerchantDetailResponse


    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(getLayoutId(), merchantDetailViewModel)
        .addBindingParam(BindingIds.viewModel, merchantDetailViewModel)

    override fun getLayoutId(): Int = R.layout.fragment_merchant_detail

    // The order matters. The arguments must be read before the title and lists use auditStatus,
    // settleStatus and leadFlag. The adapters must exist before the request, because
    // bindMerchantDetail dereferences them with !!.
    override fun init(bundle: Bundle?) {

        readArguments()
        initTitleAndButtons()
        initLists()
        requestMerchantDetail()

        // Only the value "close" acts. It first posts "refresh" on the bus and then leaves this
        // screen. Any other value is ignored.
        LiveEventBus.get("isClose", String::class.java).observe(this, Observer {
            if (it == "close") {
                LiveEventBus.get<String>("refresh").post("refresh")
                nav().navigateUp()
            }
        })

    }


    override fun initViewModel() {
        merchantDetailViewModel = getFragmentViewModel(MerchantDetailViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        merchantDetailViewModel.merchantdetailLiveData.observe(this, Observer {
            bindMerchantDetail(it)

        })
        // clearData runs before bindRealMerchantInfo, so it cannot wipe the values being written.
        // The next screen is opened with pageFrom "merchantDetail" and request code 1111.
        merchantDetailViewModel.realMerchantDetailLiveData.observe(this, Observer {
            BaseApp.userViewModel.clearData()
            bindRealMerchantInfo(it)
            ARouter.getInstance().build("/netin/activity")
                .withString("pageFrom", "merchantDetail")
                .navigation(activity, 1111)

        })


        // Opens the fee list screen with the emitted value as the "feeInfo" extra, using request
        // code 1001.
        merchantDetailViewModel.requestVipFeeRateLiveData.observe(this, Observer {
            val intent = Intent()
            intent.setClass(mContext, FeeListActivity::class.java)
            intent.putExtra("feeInfo", it)
            startActivityForResult(intent, 1001)
        })


    }

    // 1009 comes from the terminal tap and 1110 from the fee-change tap. On RESULT_OK either one
    // pops this screen off the back stack. A cancel or any other code leaves the screen in place.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1009) {
            nav().popBackStack()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1110) {
            nav().popBackStack()
        }

    }


    // Any?.toString() turns a missing argument or missing bundle into the text "null", not an
    // empty string. For example, a missing "leadFlag" makes leadFlag equal "null", so every
    // "specialMerc" check fails.
    private fun readArguments() {
        merchantNo = arguments?.get("merchantNo").toString()
        auditStatus = arguments?.get("auditStatus").toString()
        settleStatus = arguments?.get("settleStatus").toString()
        leadFlag = arguments?.get("leadFlag").toString()
    }


    private fun initLists() {
        initSettleList()
        initTerminalList()
    }

    private fun initSettleList() {

        stlCardList = arrayListOf()
        settleListAdapter =
            MerchantSettleListAdapter(
                activity,
                settleStatus, leadFlag
            )
        settleListAdapter!!.setDataList(stlCardList)
        settleListAdapter!!.setSettleCardListener(object :
            MerchantSettleListAdapter.SettleCardListener {
            override fun onCardClick(card: StlCard) {
                // For any auditStatus other than "SHTG", the toast says only approved merchants
                // can make the change, and nothing is opened.
                if ("SHTG" != auditStatus) {
                    ToastUtils.showMessageToast("审核通过的商户才可以变更")
                } else {
                    val bundle = Bundle()
                    // For a "TOPRIVATE" card, the card's own holder name and id are sent. For any
                    // other type, the legal person's name is sent. The id is the legal person's id
                    // card, or the card's id when that is null or "", because TextUtils.isEmpty
                    // treats both alike.
                    if ("TOPRIVATE" == card.accountType) {
                        bundle.putString("realName", card.accName)
                        bundle.putString("idCardNum", card.idCard)
                    } else {
                        bundle.putString("realName", merchantDetailInfo.merchant.legalPerson)
                        if (TextUtils.isEmpty(merchantDetailInfo.merchant.legalPersonIdCard)) {
                            bundle.putString("idCardNum", card.idCard)
                        } else {
                            bundle.putString(
                                "idCardNum",
                                merchantDetailInfo.merchant.legalPersonIdCard
                            )
                        }

                    }
                    bundle.putString("merchantNum", merchantNo)
                    // merchantNum goes with the name and id to the change-settlement destination.
                    nav().navigate(R.id.merc_manage_detail_changesettle, bundle)
                }


            }
        })

        settleRecyclerAdapter = LRecyclerViewAdapter(settleListAdapter)
        recyclerView_settle.layoutManager = LinearLayoutManager(this.activity)
        recyclerView_settle.adapter = settleRecyclerAdapter
        recyclerView_settle.isNestedScrollingEnabled = false
        val divider = DividerDecoration.Builder(activity)
            .setHeight(R.dimen.default_divider_height)
            .setPadding(R.dimen.default_divider_padding)
            .setColorResource(R.color.gray_input_bg)
            .build()

        recyclerView_settle.setHasFixedSize(true)
        recyclerView_settle.addItemDecoration(divider)
        // Pull-to-refresh and load-more are both off, so the empty load-more listener and the
        // footer texts below do nothing in practice.
        recyclerView_settle.setPullRefreshEnabled(false)
        recyclerView_settle.setLoadMoreEnabled(false)
        recyclerView_settle.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

            }
        })
        recyclerView_settle
            .setHeaderViewColor(R.color.black, R.color.gray, android.R.color.white)

        recyclerView_settle
            .setFooterViewColor(R.color.black, R.color.gray, android.R.color.white)
        // 设置加载更多文案
        recyclerView_settle
            .setFooterViewHint(
                "拼命加载中",
                "已经全部为你呈现了",
                "网络不给力啊，点击再试一次吧"
            )
    }

    // Builds the same list setup as initSettleList, using the terminal adapter and its own click
    // listener.
    private fun initTerminalList() {
        mercTermList = arrayListOf()
        terminalListAdapter =
            MerchantTerminalListAdapter(
                activity, leadFlag
            )
        terminalListAdapter!!.setDataList(mercTermList)
        terminalListAdapter!!.setTerminalClickListener(object :
            MerchantTerminalListAdapter.TerminalClickListener {
            override fun onTerminalClick(term: MercTerm) {

                // Passes the tapped terminal's serial as oldTerminalNum, along with this screen's
                // merchant and status values. Request code 1009 is handled in onActivityResult.
                ARouter.getInstance().build("/bindterminal/activity")
                    .withString("oldTerminalNum", term.termSerialNo)
                    .withString("merchantNo", merchantNo)
                    .withString("settleStatus", settleStatus)
                    .withString("leadFlag", leadFlag)
                    .navigation(activity, 1009)

            }
        })

        terminalRecyclerAdapter = LRecyclerViewAdapter(terminalListAdapter)
        recyclerView_terminal.layoutManager = LinearLayoutManager(this.activity)
        recyclerView_terminal.adapter = terminalRecyclerAdapter
        recyclerView_terminal.isNestedScrollingEnabled = false
        val divider = DividerDecoration.Builder(activity)
            .setHeight(R.dimen.default_divider_height)
            .setPadding(R.dimen.default_divider_padding)
            .setColorResource(R.color.gray_input_bg)
            .build()
        recyclerView_terminal.setHasFixedSize(true)
        recyclerView_terminal.addItemDecoration(divider)
        recyclerView_terminal.setPullRefreshEnabled(false)
        recyclerView_terminal.setLoadMoreEnabled(false)
        recyclerView_terminal.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {


            }
        })
        recyclerView_terminal
            .setHeaderViewColor(R.color.black, R.color.gray, android.R.color.white)

        recyclerView_terminal
            .setFooterViewColor(R.color.black, R.color.gray, android.R.color.white)
        // 设置加载更多文案
        recyclerView_terminal
            .setFooterViewHint(
                "拼命加载中",
                "已经全部为你呈现了",
                "网络不给力啊，点击再试一次吧"
            )
    }

    // The visibility values are set on the view model, and the layout reads them through data
    // binding.
    private fun initTitleAndButtons() {
        // Only when auditStatus is "SHJJ" and leadFlag is "specialMerc" does the title get the
        // extra "修改" operate text, and allVisibilityStatus becomes VISIBLE. For example, "SHTG"
        // with "specialMerc" gives a plain title, allVisibilityStatus GONE and the fee-change
        // entry VISIBLE.
        if ("SHJJ" == auditStatus && "specialMerc" == leadFlag) {
            titleBar.initTitleBar(nav(), "商户信息", true,"修改")
            merchantDetailViewModel.allVisibilityStatus.set(View.VISIBLE)
        } else {
            titleBar.initTitleBar(nav(), "商户信息", true)
            merchantDetailViewModel.allVisibilityStatus.set(View.GONE)
        }
        if ("SHTG" == auditStatus && "specialMerc" == leadFlag ) {
            merchantDetailViewModel.feeChangeVisibilityStatus.set(View.VISIBLE)
        } else {
            merchantDetailViewModel.feeChangeVisibilityStatus.set(View.GONE)
        }
        tv_feeinfo_change.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap before the merchant's detail has loaded is ignored.
                if (!this@MerchantDetailFragment::merchantDetailInfo.isInitialized) return
                // "TS" only when isOpenTs is exactly "Y". A null or any other value gives "T1".
                val settleWay = if ("Y" == merchantDetailInfo.merchant.isOpenTs) "TS" else "T1"
                ARouter.getInstance().build("/realmercchangefeeinfo/activity")
                    .withString("settleWay", settleWay)
                    .withString("merchantNo",merchantNo)
                    .navigation(mActivity, 1110)
            }
        })
        // The listener is attached in every case, whichever title form was chosen above.
        titleBar.setOperate(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requestLocationPermission();

            }
        })
    }

    // Asks for coarse and fine location together. Only a grant goes on to getRealMercInfo, whose
    // result arrives on realMerchantDetailLiveData in observe.
    private fun requestLocationPermission() {
        LivePermissions(this)
                .request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .observe(this, Observer { result ->
                    when (result) {
                        is PermissionResult.Grant -> {//权限请求成功
                            merchantDetailViewModel.getRealMercInfo(merchantNo)
                        }
                        is PermissionResult.Rationale -> {//权限请求失败，并不在勾选了“禁止后不再询问”
                            // A Rationale result and a Deny result show the same toast, saying
                            // that location service is off.
                            ToastUtils.showMessageToast("您未开启定位服务,无法进行优质商户变更，请开启服务后重试。");
                        }
                        is PermissionResult.Deny -> {//权限请求失败，并在勾选了“禁止后不再询问”
                            ToastUtils.showMessageToast("您未开启定位服务,无法进行优质商户变更，请开启服务后重试。");
                        }
                    }
                })

    }

    // The result comes back on merchantdetailLiveData, which feeds bindMerchantDetail.
    private fun requestMerchantDetail() = merchantDetailViewModel.getMerchantDetailData(merchantNo)

    // A null response throws at the !! below. It also sets merchantDetailInfo, which the
    // settle-card and fee-change clicks read later.
    private fun bindMerchantDetail(response: MerchantDetailResponse?) {
        merchantDetailInfo = response!!
        if (response.merchant != null) {
            merchantDetailViewModel.merchantName.set(response.merchant.mercName)
            merchantDetailViewModel.merchantNum.set(response.merchant.mercNum)
            merchantDetailViewModel.buslicNum.set(response.merchant.busLicNum)
            // String concatenation turns a null part into "null". For example, province "A", city
            // null and area "C" give "A-null-C".
            merchantDetailViewModel.merchantBusAddr.set(response.merchant.province + "-" + response.merchant.city + "-" + response.merchant.area)
            merchantDetailViewModel.busScope.set(response.merchant.busScope)
            merchantDetailViewModel.merchantPhone.set(response.merchant.legalTel)
            // With auditStatus "SHJJ", the remark view is shown with the "拒绝原因：" prefix. Any other
            // status hides it.
            if ("SHJJ" == auditStatus) {
                tv_audit_remark.visibility = View.VISIBLE
                merchantDetailViewModel.auditRemark.set("拒绝原因：" + response.merchant.auditRemark)

            } else {
                tv_audit_remark.visibility = View.GONE
            }


        }
        // The first rate entry fills the main rate fields and hides the second rate block. A
        // second entry fills the T1 fields and shows that block. For example, two entries show
        // both blocks. Three entries show two blocks, and the third is not shown.
        if (response.rateInfo != null && response.rateInfo.size > 0) {
            if (response.rateInfo.size >= 1) {
                val rateInfoT0 = response.rateInfo[0]
                merchantDetailViewModel.settleType.set(rateInfoT0.settleWay)
                merchantDetailViewModel.merchantDebitFee.set(rateInfoT0.debitRate)
                merchantDetailViewModel.merchantDebitFeeTop.set(rateInfoT0.debitTopFee)
                merchantDetailViewModel.merchantLoanFee.set(rateInfoT0.addFeeRate)
                merchantDetailViewModel.merchantLoanFeeAdd.set(rateInfoT0.addFeeAmt)
                merchantDetailViewModel.isHiddlenRateT1.set(View.GONE)

                if (response.rateInfo.size > 1) {
                    val rateInfoT1 = response.rateInfo[1]
                    merchantDetailViewModel.settleTypeT1.set(rateInfoT1.settleWay)
                    merchantDetailViewModel.merchantDebitFeeT1.set(rateInfoT1.debitRate)
                    merchantDetailViewModel.merchantDebitFeeTopT1.set(rateInfoT1.debitTopFee)
                    merchantDetailViewModel.merchantLoanFeeT1.set(rateInfoT1.addFeeRate)
                    merchantDetailViewModel.merchantLoanFeeAddT1.set(rateInfoT1.addFeeAmt)
                    merchantDetailViewModel.isHiddlenRateT1.set(View.VISIBLE)
                }
            }
        }

        // For a non-empty list, the old rows are cleared before the new ones are added, so each
        // response replaces the list instead of appending to it. The legal name is handed to the
        // adapter before it is notified.
        if (response.stlCard != null && response.stlCard.size > 0) {
            settleListAdapter!!.dataList.clear()
            settleListAdapter!!.setLegalName(merchantDetailInfo.merchant.legalPerson)
            merchantDetailViewModel.settleVisibilityStatus.set(View.VISIBLE)
            settleListAdapter!!.dataList.addAll(response.stlCard)
            settleRecyclerAdapter!!.notifyDataSetChanged()

        } else {
            // A null or empty card list hides the section. The adapter's rows are left untouched.
            merchantDetailViewModel.settleVisibilityStatus.set(View.GONE)
        }
        // Follows the same replace-then-notify pattern as the settlement list.
        if (response.mercTerm != null && response.mercTerm.size > 0) {
            terminalListAdapter!!.dataList.clear()
            merchantDetailViewModel.terminalVisibilityStatus.set(View.VISIBLE)

            terminalListAdapter!!.dataList.addAll(response.mercTerm)
            terminalRecyclerAdapter!!.notifyDataSetChanged()
        } else {
            merchantDetailViewModel.terminalVisibilityStatus.set(View.GONE)

        }
    }

    // Copies the response into the app-wide BaseApp.userViewModel, where the "/netin/activity"
    // screen opened in observe can read it. Nested objects such as bankInfo, mercInfo and imgMap
    // are dereferenced without null checks.
    private fun bindRealMerchantInfo(it: RealMerchantInfoResponse) {
        BaseApp.userViewModel.accName.set(it.bankInfo.accName)
        // "OTHER" becomes an empty bank code. Any other value is copied as it is.
        BaseApp.userViewModel.bankCode.set(if (it.bankInfo.bankCode == "OTHER") "" else it.bankInfo.bankCode)
        BaseApp.userViewModel.linkNo.set(it.bankInfo.linkNo)

        // Only "TO_PRIVATE" maps to "1". Every other account type, null included, maps to "3".
        BaseApp.userViewModel.accType.set(if ("TO_PRIVATE" == it.bankInfo.accType) "1" else "3")
        BaseApp.userViewModel.legalPerson.set(it.mercInfo.legalPerson)
        BaseApp.userViewModel.customMccType.set(it.mercInfo.customMccType)
        BaseApp.userViewModel.idCardValidityPeroid.set(it.mercInfo.idCardValidityPeroid) //身份证有效期
        BaseApp.userViewModel.idCardValidityPeroidStart.set(it.mercInfo.idCardValidityPeroidStart) //身份证有效期起始

        // Uses the same "Y" to "TS", otherwise "T1" rule as the fee-change click.
        BaseApp.userViewModel.settleType.set(if ("Y" == it.mercInfo.isOpenTS) "TS" else "T1")
        BaseApp.userViewModel.bizScope.set(it.mercInfo.bizScope) //营业范围
        BaseApp.userViewModel.mcc.set(it.mercInfo.mcc)
        BaseApp.userViewModel.mccName.set(it.mercInfo.customName)
        BaseApp.userViewModel.products.set("POS")
        BaseApp.userViewModel.phone.set(it.mercInfo.legalPhone)
        BaseApp.userViewModel.accregisterNum.set(it.mercInfo.mercName) //商户名称
        BaseApp.userViewModel.rateCode.set(it.mercInfo.rateCode)
        BaseApp.userViewModel.idCardNum.set(it.mercInfo.idCardNum)
        BaseApp.userViewModel.addrDetail.set(it.mercInfo.addrDetail)
        BaseApp.userViewModel.provCode.set(it.mercInfo.provCode)
        BaseApp.userViewModel.provName.set(it.mercInfo.provName)
        BaseApp.userViewModel.cityCode.set(it.mercInfo.cityCode)
        BaseApp.userViewModel.cityName.set(it.mercInfo.cityName)
        BaseApp.userViewModel.areaCode.set(it.mercInfo.areaCode)
        BaseApp.userViewModel.areaName.set(it.mercInfo.areaName)
        BaseApp.userViewModel.busLicenseNo.set(it.mercInfo.busLicenseNo)

        BaseApp.userViewModel.bankphone.set(it.bankInfo.phone)
        BaseApp.userViewModel.accNum.set(it.bankInfo.accNum)
        // The bank name "其他" becomes empty, matching the "OTHER" rule for bankCode.
        BaseApp.userViewModel.bankName.set(if (it.bankInfo.bankName == "其他") "" else it.bankInfo.bankName)
        BaseApp.userViewModel.bankProvCode.set(it.bankInfo.bankProvCode)
        BaseApp.userViewModel.bankCityCode.set(it.bankInfo.bankCityCode)
        BaseApp.userViewModel.bankAreaCode.set(it.bankInfo.bankAreaCode)
        BaseApp.userViewModel.bankProvName.set(it.bankInfo.bankProvName)
        BaseApp.userViewModel.bankCityName.set(it.bankInfo.bankCityName)
        BaseApp.userViewModel.bankAreaName.set(it.bankInfo.bankAreaName)
        BaseApp.userViewModel.CARD_POSITIVE.set(it.imgMap.carD_POSITIVE)

        BaseApp.userViewModel.CARD_BACK.set(it.imgMap.carD_BACK)

        BaseApp.userViewModel.busLicenseValidityPeroidStart.set(it.mercInfo.busLicenseValidityPeroidStart)
        BaseApp.userViewModel.busLicenseValidityPeroid.set(it.mercInfo.busLicenseValidityPeroid)
        BaseApp.userViewModel.BUSLICENSE.set(it.imgMap.buslicense)

        // Photo slots are filled only when the value contains a comma and splits into exactly two
        // parts. For example, "a,b" sets showPlace1 to a and showPlace2 to b, and "a," sets
        // showPlace2 to "". "a,b,c" and a value with no comma set neither slot.
        if (it.imgMap.businesS_PLACE != null) {
            val businessPlace = it.imgMap.businesS_PLACE

            if (businessPlace.contains(",")) {

                val placeList = businessPlace.split(',')

                if (placeList.size == 1) {
                    BaseApp.userViewModel.showPlace1.set(placeList[0])
                } else if (placeList.size == 2) {
                    BaseApp.userViewModel.showPlace1.set(placeList[0])
                    BaseApp.userViewModel.showPlace2.set(placeList[1])
                }

            }
        }
        BaseApp.userViewModel.DOOR_HEAD.set(it.imgMap.dooR_HEAD)
        BaseApp.userViewModel.POS_POSITION.set(it.imgMap.poS_POSITION)

        BaseApp.userViewModel.HAND_BUSINESS.set(it.imgMap.hanD_BUSINESS)
        // A null bank card image is stored as "".
        BaseApp.userViewModel.BANKCARD.set(if ( it.imgMap.bankcard!=null) it.imgMap.bankcard else "")




        // Stored only when the value is non-null and does not contain the substring "null".
        // Otherwise the field keeps whatever it held before. The two "other" images below follow
        // the same rule.
        if (it.imgMap.opeN_ACC_PERMISSION!=null){
            if (!it.imgMap.opeN_ACC_PERMISSION.contains("null")){
                BaseApp.userViewModel.OPEN_ACC_PERMISSION.set( it.imgMap.opeN_ACC_PERMISSION)
            }
        }

        //其 它
        if (it.imgMap.other !=null){
            if (!it.imgMap.other.contains("null")){
                BaseApp.userViewModel.OTHER.set(it.imgMap.other)
            }

        }

        //其 它
        if (it.imgMap.otheR2 !=null){
            if (!it.imgMap.otheR2.contains("null")){
                BaseApp.userViewModel.OTHER2.set(it.imgMap.otheR2)
            }

        }

        BaseApp.userViewModel.isSupportAuthorize.set(it.mercInfo.isSupportAuthorize)

        BaseApp.userViewModel.mercNum.set(it.mercInfo.mercNum)
        BaseApp.userViewModel.agentNum.set(it.mercInfo.agentNum)


        // These five are fixed markers set the same way whatever the response holds.
        BaseApp.userViewModel.type.set("REALMERC")
        BaseApp.userViewModel.opeate_type.set("opeate_type_twojoborder")
        BaseApp.userViewModel.leadFlag.set("specialMerc")//判断是专属商户
        BaseApp.userViewModel.customMercType.set("SPECIAL")//判断是专属商户类型
        BaseApp.userViewModel.isTwice.set("Y")

    }


    // Adds nothing beyond the base class's behaviour.
    override fun onDestroyView() {
        super.onDestroyView()
    }



}
