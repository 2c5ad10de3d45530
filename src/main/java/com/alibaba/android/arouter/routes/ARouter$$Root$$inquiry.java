/*
 * Maps the inquiry module's three groups, netinquery, settlequery and tradequery, to their route
 * tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the inquiry module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Root$$inquiry implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only class references are stored; ARouter instantiates a table and calls its loadInto when a
    // path in that group is first navigated.
    routes.put("netinquery", ARouter$$Group$$netinquery.class);
    routes.put("settlequery", ARouter$$Group$$settlequery.class);
    routes.put("tradequery", ARouter$$Group$$tradequery.class);
  }
}
