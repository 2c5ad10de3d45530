/*
 * Sets PersonalActivity's type from the intent's "type" int extra and keeps the field's current
 * value when the extra is missing. inject casts its target to PersonalActivity, so any other
 * target throws ClassCastException.
 */
package com.elrazo.personal.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PersonalActivity$$ARouter$$Autowired` : ISyringe
{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java);
        var substitute = target as PersonalActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type);
    }

}
