/*
 * Maps the common module's seven group names to their route tables, so ARouter loads each table
 * only when a path in that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the common module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Root$$common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group name its table passes to RouteMeta.build; a group missing here
    // leaves its paths unresolvable, and a duplicate key keeps only the last class.
    routes.put("banklist", ARouter$$Group$$banklist.class);
    routes.put("capture", ARouter$$Group$$capture.class);
    routes.put("district", ARouter$$Group$$district.class);
    routes.put("feelist", ARouter$$Group$$feelist.class);
    routes.put("mccinfo", ARouter$$Group$$mccinfo.class);
    routes.put("mcclist", ARouter$$Group$$mcclist.class);
    routes.put("opentswithauth", ARouter$$Group$$opentswithauth.class);
  }
}
