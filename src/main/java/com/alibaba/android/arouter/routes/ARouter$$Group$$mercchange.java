/*
 * Registers the mercchange path for MerchantChangeActivity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.merc_change.MerchantChangeActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the merc_change module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$mercchange implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Root$$merc_change maps "mercchange" to this class; renaming the group here without
    // changing that key leaves the path unresolvable.
    atlas.put("/mercchange/activity", RouteMeta.build(RouteType.ACTIVITY, MerchantChangeActivity.class, "/mercchange/activity", "mercchange", null, -1, -2147483648));
  }
}
