/*
 * Registers the mcclist path for MccListActivity, declaring one autowired extra, mccData.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.common.choosemcc.MccListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the common module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$mcclist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // mccData's type code differs from the 8 used by the other routes' extras, so it is read as a
    // different kind of value.
    atlas.put("/mcclist/activity", RouteMeta.build(RouteType.ACTIVITY, MccListActivity.class, "/mcclist/activity", "mcclist", new java.util.HashMap<String, Integer>(){{put("mccData", 11); }}, -1, -2147483648));
  }
}
