/*
 * Registers the mercmanage path for MerchantManageActivity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.merc_manage.MerchantManageActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the merc_manage module's mercmanage group, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$mercmanage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group and bindterminal both belong to the merc_manage root table, which must list this
    // class under "mercmanage" for the path to resolve; -1 is the route priority.
    atlas.put("/mercmanage/activity", RouteMeta.build(RouteType.ACTIVITY, MerchantManageActivity.class, "/mercmanage/activity", "mercmanage", null, -1, -2147483648));
  }
}
