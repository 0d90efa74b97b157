/*
 * Tells whether the current application belongs to the gzzc series, judged by its app name.
 */
package com.dravivan.odr.document.common.utils;

import com.dravivan.framework.context.AppNameContextHolder;

/**
 * gzzc系列公共工具类
 */
public class GzzcUtil {

    public static final String APP_NAME = "gzzc";

    /**
     * 是否是gzzc系列项目
     * @return
     */
    public static Boolean isGzzcSeriesAppName() {
        // The name is read from the context holder, and any name that contains "gzzc" anywhere
        // counts.
        String appName = AppNameContextHolder.getAppName();
        // 包含gzzc的系列appName均需要做出调整
        return appName.contains(APP_NAME);
    }
}
