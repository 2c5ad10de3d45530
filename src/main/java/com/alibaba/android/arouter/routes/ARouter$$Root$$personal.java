/*
 * Maps the personal group to its route table, loaded by ARouter on first navigation to a
 * "/personal/..." path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the personal module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Root$$personal implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the group argument in ARouter$$Group$$personal.
    routes.put("personal", ARouter$$Group$$personal.class);
  }
}
