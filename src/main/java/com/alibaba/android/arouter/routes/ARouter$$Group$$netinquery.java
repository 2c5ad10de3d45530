/*
 * Registers the netinquery path for NetinInquiryActivity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.inquiry.netin.NetinInquiryActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the inquiry module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$netinquery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "netinquery" is listed in ARouter$$Root$$inquiry beside settlequery and
    // tradequery; each lives in its own table and loads separately.
    atlas.put("/netinquery/activity", RouteMeta.build(RouteType.ACTIVITY, NetinInquiryActivity.class, "/netinquery/activity", "netinquery", null, -1, -2147483648));
  }
}
