/*
 * Fills MccListActivity.mccData from the launching intent. inject asks ARouter for a
 * SerializationService and, only when one is registered, parses the "mccData" string extra into a
 * BusinessMccResponse. A TypeWrapper keeps the generic target type for the parser.
 */
package com.elrazo.common.choosemcc

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.common.bean.BusinessMccResponse

class `MccListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as MccListActivity
        val service = serializationService
        if (service != null) {
            target.mccData = service.parseObject(
                target.intent.getStringExtra("mccData"),
                object : TypeWrapper<BusinessMccResponse>() {
                }.type
            )
        }
    }
}
