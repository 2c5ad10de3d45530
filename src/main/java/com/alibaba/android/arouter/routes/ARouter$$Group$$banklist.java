/*
 * Registers the banklist path for BankListActivity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.common.banklist.BankListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the common module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$banklist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter derives the group from the path's first segment, so "banklist" here, in the path and
    // in the root table's key must agree; -1 and -2147483648 fill RouteMeta's priority and extra
    // fields.
    atlas.put("/banklist/activity", RouteMeta.build(RouteType.ACTIVITY, BankListActivity.class, "/banklist/activity", "banklist", null, -1, -2147483648));
  }
}
