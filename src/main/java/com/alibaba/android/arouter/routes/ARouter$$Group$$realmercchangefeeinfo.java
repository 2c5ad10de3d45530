/*
 * Registers the realmercchangefeeinfo path for RealMerchantChangeFeeInfoActivity, declaring two
 * autowired extras, settleWay and merchantNo.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.merc_change.RealMerchantChangeFeeInfoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the merc_change module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$realmercchangefeeinfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // merchantNo appears with the same type code in the bindterminal and opentswithauth routes
    // too; the group key must match ARouter$$Root$$merc_change.
    atlas.put("/realmercchangefeeinfo/activity", RouteMeta.build(RouteType.ACTIVITY, RealMerchantChangeFeeInfoActivity.class, "/realmercchangefeeinfo/activity", "realmercchangefeeinfo", new java.util.HashMap<String, Integer>(){{put("settleWay", 8); put("merchantNo", 8); }}, -1, -2147483648));
  }
}
