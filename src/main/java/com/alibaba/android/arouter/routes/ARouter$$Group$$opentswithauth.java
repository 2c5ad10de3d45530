/*
 * Registers the opentswithauth path for MerchantWithAuthOpenTsActivity, declaring four autowired
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.common.opents.MerchantWithAuthOpenTsActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the common module's opentswithauth group, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$opentswithauth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four extras share one type code, and HashMap order does not matter because each is
    // looked up by name; the group matches the "opentswithauth" key in ARouter$$Root$$common.
    atlas.put("/opentswithauth/activity", RouteMeta.build(RouteType.ACTIVITY, MerchantWithAuthOpenTsActivity.class, "/opentswithauth/activity", "opentswithauth", new java.util.HashMap<String, Integer>(){{put("leadFlag", 8); put("realName", 8); put("idCardNo", 8); put("merchantNo", 8); }}, -1, -2147483648));
  }
}
