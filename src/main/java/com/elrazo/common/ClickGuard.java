/*
 * Lets an action through at most once every three seconds, using one static timestamp shared by
 * all callers.
 */
package com.elrazo.common;

/**
 * 描述：防止按钮多次点击时，接口的多次调用，时间间隔为3S
 */
public class ClickGuard {
    private static long lastClickTime;

    public static boolean isClickAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) >= 3000) {//三秒限制
            // Only allowed clicks move the timestamp, so the three seconds count from the last
            // allowed click.
            lastClickTime = currentTimeMillis;
            return true;
        }
        return false;
    }
}
