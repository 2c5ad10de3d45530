/*
 * Shows a paged, filterable list of merchants and runs the flow that switches a merchant's
 * settlement to T+S. List requests go through MerchantListViewModel using the pageNo and pageSize
 * kept here. The merchantListLiveData observer decides whether a response replaces or extends the
 * adapter's data, and whether pageNo advances. Opening T+S starts from an adapter callback that
 * stores merchantInfo; the view model's check result then picks a direct settlement change, a
 * liveness check after permissions, or a route to a separate opening screen. Liveness results come
 * back in onActivityResult, where the face image is written to disk and uploaded with the
 * merchant's identity fields, and faceCheckFailCount steers later attempts.
 */
package com.elrazo.merc_manage.merchant

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.elrazo.StoragePaths
import com.elrazo.base.BaseVmFragment
import com.elrazo.base.DataBindingConfig
import com.elrazo.common.ToastUtils
import com.elrazo.common.ViewUtils
import com.elrazo.merc_manage.BR
import com.elrazo.merc_manage.R
import com.elrazo.merc_manage.bean.MerchantListResponse
import com.elrazo.utils.CommonUtils
import com.elrazo.utils.Convention
import com.elrazo.utils.FileUtil
import com.elrazo.utils.PrefUtils
import com.elrazo.utils.SaUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvavex.sdk.live.enums.ActionDifficult
import com.dalvavex.sdk.live.enums.ActionType
import com.dalvavex.sdk.live.widget.LiveActivity
import com.dalvavex.sdk.live.widget.bean.Action
import com.jyface.so.JYManager
import kotlinx.android.synthetic.main.fragment_merchant_list.*
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Receives item, open-T+S, add-terminal and merchant-number clicks from MerchantListAdapter
 * through OnOperateMerchantInfoListener, registered in initAdapterListener.
 */
class MerchantListFragment : BaseVmFragment(),
    MerchantListAdapter.OnOperateMerchantInfoListener {

    private lateinit var merchantListVm: MerchantListViewModel
    private var statusPopup: PopupWindow? = null
    private lateinit var merchantListAdapter: MerchantListAdapter
    /**
     * Recomputed on each list response as pageNo == 1, so it is true when the response belongs to
     * a first-page load.
     */
    private var refreshing = false
    /**
     * Read only by dispatchOpenTs; when true, the settlement change is requested without any
     * liveness step.
     */
    private var faceSettleNeeded = false
    /**
     * Counts failed face checks, from auth-result errors and from exceptions in handleFaceResult;
     * at 2 or more, later attempts go to the separate opening screen instead of liveness
     * detection.
     */
    private var faceCheckFailCount = 0
    /**
     * Set in onOpenTsClick and read by every later T+S step, so those steps must not run before an
     * open-T+S click has assigned it, or the lateinit access throws.
     */
    private lateinit var merchantInfo: MerchantListResponse.Sdata
    /**
     * One-based page to request next; it is advanced only after a full page arrives and is reset
     * to 1 by a refresh, a search or a status filter.
     */
    private var pageNo = 1
    private val pageSize = 10
    /**
     * Request code for LiveActivity; onActivityResult matches it to read the liveness outcome.
     */
    private val liveRequestCode = 104

    override fun getDataBindingConfig(): DataBindingConfig {
        // merchantListVm must already be assigned by initViewModel when this runs, or the lateinit
        // access throws.
        return DataBindingConfig(getLayoutId()!!, merchantListVm)
            .addBindingParam(BR.viewModel, merchantListVm)
    }

    override fun getLayoutId(): Int? = R.layout.fragment_merchant_list

    override fun init(savedInstanceState: Bundle?) {

        titleBar.initTitleBar(nav(), "商户管理", true)
        ViewUtils.setOnClick(textMerchantStatus) { showStatusPopup(lv_head) }
        ViewUtils.setOnClick(imageSelectMerchantStatus) { showStatusPopup(lv_head) }
        // A search logs an analytics event, then reloads from page 1 using the keyword bound to
        // the view model.
        ViewUtils.setOnClick(ivSearch) {
            SaUtils.uploadEvents(SaUtils.KRT_SHmanagementinformationRetrieval, JSONObject())
            reloadFirstPage()
        }
        initRecyclerView()
        initSwipeRefresh()
        initLoadMore()
        initAdapterListener()
        // Initial load, done after the adapter and its load-more listener have been set up.
        reloadFirstPage()


        // Any component posting the string "refresh" on this bus key reloads the list from page 1;
        // other values are ignored.
        LiveEventBus.get("refresh", String::class.java).observe(this,
            Observer { s ->
                if (s == "refresh")
                    reloadFirstPage()
            })
    }

    override fun initViewModel() {
        merchantListVm = getFragmentViewModel(MerchantListViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        merchantListVm.merchantListLiveData.observe(this, Observer {
            // pageNo is still the page that was requested because it only advances below, so page
            // 1 means the list is replaced rather than appended.
            refreshing = pageNo == 1
            if (refreshing) {
                merchantListAdapter.setList(it.list)
            } else {
                merchantListAdapter.addData(it.list)
            }
            // A short page means no more data. With pageSize 10, a first response of 10 items sets
            // the list, completes load-more and makes pageNo 2; a next response of 4 items is
            // appended, ends load-more and leaves pageNo at 2.
            if (it.list.size < pageSize) {
                merchantListAdapter.loadMoreModule.loadMoreEnd()
                // The empty-result toast appears only for a first page, so an empty later page
                // just ends loading quietly.
                if (refreshing && it.list.size == 0){
                    ToastUtils.showMessageToast("没有查询到数据")
                }
            } else {
                merchantListAdapter.loadMoreModule.loadMoreComplete()
                pageNo++
            }
            srlMerchantList.isRefreshing = false
            // Every successful response is logged with the current name keyword and an empty
            // failure reason.
            trackRetrievalResult(merchantListVm.merchantName.get().toString(), true, "")

        })

        merchantListVm.errorLiveData.observe(this, Observer {

            srlMerchantList.isRefreshing = false
            // Load-more is enabled again here because reloadFirstPage disables it, and marking the
            // load as failed lets the user retry the same pageNo.
            merchantListAdapter.loadMoreModule.isEnableLoadMore = true
            merchantListAdapter.loadMoreModule.loadMoreFail()
            trackRetrievalResult(merchantListVm.merchantName.get().toString(), false, it.errorMessage)
        })

        // The T+S check result goes to dispatchOpenTs, which chooses the next step.
        merchantListVm.checkMerchantOpenTsLiveData.observe(this, Observer {
            dispatchOpenTs()
        })
        merchantListVm.merchantOpenTsLiveData.observe(this, Observer {
            markTsOpened()
        })
        // A successful face-auth result leads straight to the settlement change for merchantInfo.
        merchantListVm.merchantGetAuthResultLiveData.observe(this, Observer {
            changeSettleToTs()
        })
        merchantListVm.merchantGetAuthResultErrorLiveData.observe(this, Observer {
            // Each auth error adds one failure; the second one sends the user to the separate
            // opening screen at once.
            faceCheckFailCount++
            if (faceCheckFailCount >= 2) navigateToOpenTs()
        })
    }


    @SuppressLint("InflateParams")
    private fun showStatusPopup(parentLayout: View) {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.merchant_status_pop_window, null)
        inflate.apply {
            val tvPass = findViewById<TextView>(R.id.merchant_status_pass)
            val tvReject = findViewById<TextView>(R.id.merchant_status_reject)
            val tvWait = findViewById<TextView>(R.id.merchant_status_wait)
            val tvAll = findViewById<TextView>(R.id.merchant_status_all)
            
            // Each option passes a display label plus a status code; the "全部" option sends an
            // empty code.
            tvPass.setOnClickListener { applyStatusFilter("审核通过", "SHTG") }
            tvWait.setOnClickListener { applyStatusFilter("待审核", "YTJ") }
            tvReject.setOnClickListener { applyStatusFilter("审核拒绝", "SHJJ") }
            tvAll.setOnClickListener { applyStatusFilter("全部", "") }
        }
        statusPopup = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        statusPopup!!.isTouchable = true
        statusPopup!!.showAsDropDown(parentLayout)
    }
    /**
     * 应用商户状态筛选
     */
    private fun applyStatusFilter(status: String, code: String) {
        pageNo = 1
        merchantListVm.merchantStatus.set(status)
        merchantListVm.merchantStatusCode.set(code)
        merchantListVm.merchantName.set("")
        statusPopup!!.dismiss()
        requestMerchantList()
    }

    private fun initRecyclerView() {
        merchantListAdapter = MerchantListAdapter()
        merchantListAdapter.animationEnable = true
        rvMerchantList.adapter = merchantListAdapter
    }

    private fun initLoadMore() {
        merchantListAdapter.loadMoreModule.setOnLoadMoreListener {
            requestMerchantList()
        }
    }

    private fun initSwipeRefresh() {
        srlMerchantList.setColorSchemeColors(Color.rgb(47, 223, 189))
        srlMerchantList.setOnRefreshListener { reloadFirstPage() }
        // The layout manager is set here, next to the swipe setup, and not in initRecyclerView.
        rvMerchantList.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    private fun initAdapterListener() {
        merchantListAdapter.setOperateMerchantInfoListener(this)
    }

    /**
     * Decision order: a pending settlement need wins, then two or more past face failures route to
     * the opening screen, and otherwise permissions are requested and liveness detection runs.
     */
    private fun dispatchOpenTs() {
        if (faceSettleNeeded) {
            changeSettleToTs()
        } else {
            if (faceCheckFailCount >= 2) {
                navigateToOpenTs()
            } else {
                checkLivePermissions()
            }
        }
    }

    /**
     * Updates only the stored item in memory and redraws the whole list, with no reload from the
     * server.
     */
    private fun markTsOpened() {
        merchantInfo.isOpenTS = "Y"
        merchantListAdapter.notifyDataSetChanged()
    }

    private fun reloadFirstPage() {
        // Load-more is disabled while page 1 loads; the error observer re-enables it on failure.
        merchantListAdapter.loadMoreModule.isEnableLoadMore = false
        pageNo = 1
        requestMerchantList()
    }

    private fun requestMerchantList() {
        merchantListVm.getMerchantList(pageNo.toString(), pageSize.toString())
    }

    private fun startLiveDetection() {
        // The four actions are all EASY, with a 10-second timeout and voice tips, and detection
        // stops on a wrong action; the result returns under liveRequestCode.
        val liveIntent = Intent(activity, LiveActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        }
        val actionArray = java.util.ArrayList<Action>().apply {
            add(Action(ActionType.EYE, ActionDifficult.EASY))
            add(Action(ActionType.SHAKE, ActionDifficult.EASY))
            add(Action(ActionType.NOD, ActionDifficult.EASY))
            add(Action(ActionType.MOUTH, ActionDifficult.EASY))

        }
        liveIntent.apply {
            putExtra("actionArray", actionArray)
            putExtra("timeout", 10)
            putExtra("showTip", true)
            putExtra("openVoice", true)
            putExtra("stopWhenWrong", true)
        }
        this.startActivityForResult(liveIntent, liveRequestCode)
    }

    private fun checkLivePermissions() {
        // Camera, audio and storage permissions are all needed. Only Grant starts detection;
        // Rationale and Deny show the same message and stop.
        LivePermissions(this).request(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).observe(this, Observer {
            when (it) {
                is PermissionResult.Grant -> {
                    startLiveDetection()
                }
                is PermissionResult.Rationale -> {
                    ToastUtils.showMessageToast("您未打开活体检测必需权限,不能进行T+S开通,请开启权限后重试。")
                }
                is PermissionResult.Deny -> {
                    ToastUtils.showMessageToast("您未打开活体检测必需权限,不能进行T+S开通,请开启权限后重试。")
                }
            }
        })
    }

    private fun navigateToOpenTs() {
        // Passes the stored merchant's identity fields and request code 1001, the code
        // onActivityResult treats as a successful T+S opening.
        ARouter.getInstance().build("/opentswithauth/activity")
            .withString("leadFlag", merchantInfo.leadFlag)
            .withString("realName", merchantInfo.legalPerson)
            .withString("idCardNo", merchantInfo.idCardNum)
            .withString("merchantNo", merchantInfo.mercNum)
            .navigation(activity, 1001)
    }

    override fun onItemClick(item: MerchantListResponse.Sdata) {
        val bundle = Bundle().apply {
            putString("merchantNo", item.mercNum)
            putString("auditStatus", item.auditStatus)
            putString("leadFlag", item.leadFlag)
            // The settlement status travels under the key settleStatus but comes from netWorkType.
            putString("settleStatus", item.netWorkType)
        }
        try {
            nav().navigate(
                R.id.merc_manage_list_to_detail,
                bundle
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The check request is made first and merchantInfo is recorded afterwards; the later observers
     * and activity results rely on it being this item.
     */
    override fun onOpenTsClick(item: MerchantListResponse.Sdata) {
        val mercNum = item.mercNum
        merchantListVm.validationSettingToTs(mercNum)
        merchantInfo = item
    }

    override fun onAddTerminalClick(item: MerchantListResponse.Sdata) {
        // Any merchant whose customMercType is not "personalMerc", including a null value, stores
        // "special" under mercType; personal merchants store an empty string.
        if ("personalMerc" != item.customMercType) {
            PrefUtils.setString(mContext, "mercType", "special")
        } else {
            PrefUtils.setString(mContext, "mercType", "")
        }
        ARouter.getInstance().build("/bindterminal/activity")
            .withString("merchantNo", item.mercNum)
            .withString("leadFlag", item.leadFlag)
            .withString("settleStatus", item.netWorkType)
            .withString("pageFrom", "merchantList")
            .navigation(activity)
    }

    override fun onMerchantNumClick(content: String) {
        val clipboardManager =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The number is trimmed before copying, so surrounding whitespace is never put on the
        // clipboard.
        clipboardManager.text = content.trim()
        ToastUtils.showMessageToast("已复制")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 1002 and 1001 only act on RESULT_OK; the liveness code is handled for every result
        // code.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK){
            handleFaceResult(data)
        }else if (requestCode == 1001 && resultCode == Activity.RESULT_OK){
           markTsOpened()
        }else if (requestCode == liveRequestCode) {
            when (resultCode) {
                1 -> {
                    ToastUtils.showMessageToast("检测成功")
                    // On success, data must carry the "data" extra, since it is read with !!.
                    val resultData = data!!.getByteArrayExtra("data")
                    val result = Base64.encodeToString(resultData, Base64.NO_WRAP)
                    val photos = JYManager.getInstance().photos
                    // The first photo held by JYManager is written as meglive_data.png in
                    // StoragePaths.faceDir. If there are no photos or the write fails, nothing is
                    // uploaded and only the success toast is shown.
                    if (photos != null && photos.size >= 1 && FileUtil.getFileFromBytes(mContext, photos[0], StoragePaths.faceDir, "meglive_data.png")) {
                        val files: MutableList<File> = ArrayList()
                        files.add(File(StoragePaths.faceDir + "meglive_data.png"))
                        val bisSource = CommonUtils.convertToRequestBody("KRT")
                        val name = CommonUtils.convertToRequestBody(merchantInfo.legalPerson)
                        val cardNo = CommonUtils.convertToRequestBody(merchantInfo.idCardNum)
                        val mercNum = CommonUtils.convertToRequestBody(merchantInfo.mercNum)
                        // The saved file goes as multipart part "file", along with the fixed
                        // source "KRT" and the stored merchant's name, ID number and merchant
                        // number.
                        val requestImageFile = CommonUtils.filesToMultipartBodyParts(files, "file")
                        submitLivenessVerify(bisSource, name, cardNo, mercNum, requestImageFile)
                    }
                }
                0 -> {
                    ToastUtils.showMessageToast("检测中断,请重试")
                }
                else -> {
                    ToastUtils.showMessageToast("活体检测失败，请重试$resultCode")
                }
            }
        }
    }
    /**
     * Expects a JSON "result" string holding "resultcode" and a serialized "images" map holding
     * "image_best" bytes. Parse or cast errors inside the try count as a face failure and show a
     * retry toast.
     */
    private fun handleFaceResult(data: Intent?) {
        val extras = data!!.extras!!
        val faceResult = extras.getString("result")
        try {
            val resultCode = JSONObject(faceResult!!).getInt("resultcode")
            when (resultCode) {
                R.string.verify_success -> {
                    val images = extras.getSerializable("images") as Map<*, *>
                    val image_best = images["image_best"] as ByteArray
                    // The best image is saved as meglive_data.png under Convention.facePic, then
                    // uploaded with the same fields as the liveness path.
                    if (FileUtil.getFileFromBytes(mContext, image_best, Convention.facePic, "meglive_data.png")) {
                        val files: MutableList<File> = ArrayList()
                        val face_path = Convention.facePic + "meglive_data.png"
                        files.add(File(face_path))
                        val bisSource = CommonUtils.convertToRequestBody("KRT")
                        val name = CommonUtils.convertToRequestBody(merchantInfo.legalPerson)
                        val cardNo = CommonUtils.convertToRequestBody(merchantInfo.idCardNum)
                        val mercNum = CommonUtils.convertToRequestBody(merchantInfo.mercNum)
                        val requestImageFile = CommonUtils.filesToMultipartBodyParts(files, "file")
                        submitLivenessVerify(bisSource, name, cardNo, mercNum, requestImageFile)
                    }
                }
                else -> {
                    ToastUtils.showMessageToast("活体检测失败，请重试$resultCode")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            faceCheckFailCount++
            ToastUtils.showMessageToast("活体检测结果异常，请重试")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * leadFlag "specialMerc" sends isSpecMerchant Y, and any other value sends N. The product is
     * always POS.
     */
    private fun changeSettleToTs() {
        val map = HashMap<String, Any>()
        if ("specialMerc" == merchantInfo.leadFlag) {
            map["isSpecMerchant"] = "Y"
        } else {
            map["isSpecMerchant"] = "N"
        }
        map["mercNum"] = merchantInfo.mercNum
        map["product"] = "POS"
        merchantListVm.changeMerStlToTsWithFace(map)
    }

    /**
     * Packs the text parts under the field names the view model's liveness call receives; the
     * image parts are passed separately.
     */
    private fun submitLivenessVerify(
        bisSource: RequestBody,
        name: RequestBody,
        cardNo: RequestBody,
        mercNum: RequestBody,
        requestImageFile: List<MultipartBody.Part>
    ) {
        val map = HashMap<String, RequestBody>()
        map["bisSource"] = bisSource
        map["idCardName"] = name
        map["idCardNumber"] = cardNo
        map["mercNum"] = mercNum
        merchantListVm.toLivenessVf(map, requestImageFile)
    }
    /**
     * Logs the search keyword, whether the list request succeeded and, on failure, the error
     * message; a JSON error is printed and no event is sent.
     */
    private fun trackRetrievalResult(result: String, isSuccess: Boolean, errMsg: String?) {
        val json = JSONObject()
        try {
            json.put("information_retrieval", result)
            json.put("is_success", isSuccess)
            json.put("fail_reason", errMsg)
            SaUtils.uploadEvents(SaUtils.KRT_RetrievalResult, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    companion object
}
