/*
 * When ARouter injects a MerchantBindTerminalActivity, this copies six string extras from its
 * launching Intent into the fields of the same name. A missing extra sets its field to null, not
 * to the field's empty default.
 */
package com.elrazo.merc_manage.bindterminal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerchantBindTerminalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target, so inject must only be given
        // this activity.
        val substitute = target as MerchantBindTerminalActivity
        substitute.oldTerminalNum = substitute.getIntent().getStringExtra("oldTerminalNum")
        substitute.merchantNo = substitute.getIntent().getStringExtra("merchantNo")
        substitute.settleStatus = substitute.getIntent().getStringExtra("settleStatus")
        substitute.leadFlag = substitute.getIntent().getStringExtra("leadFlag")
        substitute.workflowId = substitute.getIntent().getStringExtra("workflowId")
        substitute.pageFrom = substitute.getIntent().getStringExtra("pageFrom")
    }
}
