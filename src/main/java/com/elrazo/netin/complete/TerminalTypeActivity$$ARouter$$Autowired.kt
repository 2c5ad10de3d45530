/*
 * ARouter injector that sets TerminalTypeActivity's terminalType by parsing the "termialtype"
 * argument string with the registered SerializationService.
 */
package com.elrazo.netin.complete

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elrazo.netin.bean.TerminalTypeResponse

// Generated code. Do not modify!
class `TerminalTypeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null;

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TerminalTypeActivity
    val serializationService = this.serializationService
    // When no SerializationService is registered, terminalType is left as it was.
    if (serializationService != null) {
      // arguments must be non-null here or the !! throws; the TypeWrapper keeps the generic target
      // type for parsing.
      substitute.terminalType = serializationService.parseObject(substitute.arguments!!.getString("termialtype"), object : TypeWrapper<TerminalTypeResponse>() {}.type)
    }
  }
}
