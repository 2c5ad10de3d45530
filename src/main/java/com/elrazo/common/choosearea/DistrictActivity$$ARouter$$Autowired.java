/*
 * Fills a DistrictActivity's netinExtra field from the "netin" string extra of its launching
 * intent, and looks up ARouter's SerializationService.
 */
package com.elrazo.common.choosearea;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class DistrictActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
	serializationService = ARouter.getInstance().navigation(SerializationService.class);
	DistrictActivity substitute = (DistrictActivity) target;
	// getStringExtra gives null when the extra is missing, which overwrites the field's
	// empty-string default.
	substitute.netinExtra = substitute.getIntent().getStringExtra("netin");
	
  }
}
