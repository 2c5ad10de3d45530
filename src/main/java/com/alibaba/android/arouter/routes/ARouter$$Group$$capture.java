/*
 * Registers the capture path for CaptureActivity, with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elrazo.common.capture.CaptureActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the common module's capture group, in the form that ARouter's annotation processor generates. */
public class ARouter$$Group$$capture implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup of "/capture/activity" finds this class through the "capture" key in
    // ARouter$$Root$$common; the last two arguments are the priority, -1, and the extra flags,
    // Integer.MIN_VALUE.
    atlas.put("/capture/activity", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/capture/activity", "capture", null, -1, -2147483648));
  }
}
