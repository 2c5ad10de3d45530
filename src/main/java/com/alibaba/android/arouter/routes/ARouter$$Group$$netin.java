/*
 * Registers the netin path for NetInActivity, declaring one autowired extra, pageFrom.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.netin.NetInActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the netin module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$netin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // pageFrom is declared with the same type code as in the bindterminal route, so both pages
    // read it as the same kind of value.
    atlas.put("/netin/activity", RouteMeta.build(RouteType.ACTIVITY, NetInActivity.class, "/netin/activity", "netin", new java.util.HashMap<String, Integer>(){{put("pageFrom", 8); }}, -1, -2147483648));
  }
}
