/*
 * Copies four string extras from the launching intent into MerchantWithAuthOpenTsActivity's fields
 * when ARouter injects that activity.
 */
package com.elrazo.common.opents

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `MerchantWithAuthOpenTsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Each field takes its intent extra; a missing extra keeps the field's own value.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other class throws ClassCastException here.
    val substitute = target as MerchantWithAuthOpenTsActivity
    // getStringExtra also gives null for an extra stored under another type, so such an extra also
    // keeps the field's value.
    substitute.leadFlag = substitute.getIntent().getStringExtra("leadFlag") ?: substitute.leadFlag
    substitute.realName = substitute.getIntent().getStringExtra("realName") ?: substitute.realName
    substitute.idCardNo = substitute.getIntent().getStringExtra("idCardNo") ?: substitute.idCardNo
    substitute.merchantNo = substitute.getIntent().getStringExtra("merchantNo") ?: substitute.merchantNo
  }
}
