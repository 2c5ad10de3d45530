/*
 * Maps the merc_manage module's bindterminal and mercmanage groups to their route tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the merc_manage module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Root$$merc_manage implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A group may be named differently from its module; ARouter resolves by the group key alone.
    routes.put("bindterminal", ARouter$$Group$$bindterminal.class);
    routes.put("mercmanage", ARouter$$Group$$mercmanage.class);
  }
}
