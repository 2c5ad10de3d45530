/*
 * Registers the bindterminal path for MerchantBindTerminalActivity, declaring six extras it can
 * autowire.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.merc_manage.bindterminal.MerchantBindTerminalActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the merc_manage module's bindterminal group, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$bindterminal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map entry names an extra and ARouter's type code for it, the same code for all six; the
    // path's first segment must match the "bindterminal" key in ARouter$$Root$$merc_manage.
    atlas.put("/bindterminal/activity", RouteMeta.build(RouteType.ACTIVITY, MerchantBindTerminalActivity.class, "/bindterminal/activity", "bindterminal", new java.util.HashMap<String, Integer>(){{put("oldTerminalNum", 8); put("merchantNo", 8); put("settleStatus", 8); put("leadFlag", 8); put("workflowId", 8); put("pageFrom", 8); }}, -1, -2147483648));
  }
}
