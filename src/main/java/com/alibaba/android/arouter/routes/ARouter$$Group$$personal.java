/*
 * Registers the personal path for PersonalActivity, declaring one autowired extra, type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.personal.fragment.PersonalActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the personal module, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$personal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The type extra uses code 3 rather than the 8 most routes here declare, so a caller must send
    // it with the kind of value that code names.
    atlas.put("/personal/activity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/personal/activity", "personal", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
  }
}
