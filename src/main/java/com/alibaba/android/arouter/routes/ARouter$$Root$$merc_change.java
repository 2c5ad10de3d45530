/*
 * Maps the merc_change module's two groups to their route tables, for ARouter to load on demand.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the merc_change module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Root$$merc_change implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Both keys match the group arguments in their tables; put order does not affect lookup.
    routes.put("mercchange", ARouter$$Group$$mercchange.class);
    routes.put("realmercchangefeeinfo", ARouter$$Group$$realmercchangefeeinfo.class);
  }
}
