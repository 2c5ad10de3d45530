/*
 * Registers MainActivity under the main group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.main.MainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the main module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is spelled "/main/actitity"; callers must navigate with exactly that string, since
    // lookup is by exact key in this map.
    atlas.put("/main/actitity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/actitity", "main", null, -1, -2147483648));
  }
}
