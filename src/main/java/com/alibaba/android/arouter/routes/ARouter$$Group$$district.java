/*
 * Registers the district path for DistrictActivity, declaring one autowired extra, netinExtra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.common.choosearea.DistrictActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the common module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$district implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap subclass fills itself in its initializer block, one put per declared
    // extra with ARouter's type code as the value; -1 is the route priority.
    atlas.put("/district/activity", RouteMeta.build(RouteType.ACTIVITY, DistrictActivity.class, "/district/activity", "district", new java.util.HashMap<String, Integer>(){{put("netinExtra", 8); }}, -1, -2147483648));
  }
}
