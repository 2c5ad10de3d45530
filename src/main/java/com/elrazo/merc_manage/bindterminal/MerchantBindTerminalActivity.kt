/*
 * This screen binds a terminal to a merchant and is reached through its ARouter path. Route extras
 * land in the annotated fields. init then copies them into MerchantBindTerminalViewModel, where
 * the rest of the screen reads them. Results delivered to the activity are passed on to the
 * fragments inside its host container.
 */
package com.elrazo.merc_manage.bindterminal

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrazo.base.BaseVmActivity
import com.elrazo.merc_manage.R

@Route(path = "/bindterminal/activity")
class MerchantBindTerminalActivity : BaseVmActivity() {
    /**
     * This is assigned in initViewModel and read in init, so initViewModel must run first or
     * lateinit access throws.
     */
    private lateinit var bindTerminalViewModel: MerchantBindTerminalViewModel

    // 原有的终端号码
    @Autowired(name = "oldTerminalNum")
    @JvmField
    var oldTerminalNum: String? = ""

    // 商户号
    @Autowired(name = "merchantNo")
    @JvmField
    var merchantNo: String? = ""

    @Autowired(name = "settleStatus")
    @JvmField
    var settleStatus: String? = ""

    @Autowired(name = "leadFlag")
    @JvmField
    var leadFlag: String? = ""

    @Autowired(name = "workflowId")
    @JvmField
    var workflowId: String? = ""

    // 从哪个页面进来
    @Autowired(name = "pageFrom")
    @JvmField
    var pageFrom: String? = ""

    override fun getLayoutId(): Int? {
        return R.layout.activity_merchant_bindterminal
    }

    override fun initViewModel() {
        bindTerminalViewModel = getActivityViewModel(MerchantBindTerminalViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        // ObservableField.set stores what it is given, so an extra absent from the Intent reaches
        // the view model as null.
        bindTerminalViewModel.oldTerminalNum.set(oldTerminalNum)
        bindTerminalViewModel.merchantNo.set(merchantNo)
        bindTerminalViewModel.settleStatus.set(settleStatus)
        bindTerminalViewModel.leadFlag.set(leadFlag)
        bindTerminalViewModel.pageFrom.set(pageFrom)
        bindTerminalViewModel.workflowId.set(workflowId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment currently attached under host_fragment receives every result, so each
        // must check requestCode itself. If the container is not found, nothing is forwarded.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.host_fragment)
        navHostFragment?.childFragmentManager?.fragments?.forEach { childFragment ->
            childFragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
