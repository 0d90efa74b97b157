/*
 * Builds a name by prefixing suffix with the current thread's app name, lower-cased; with no app
 * name set, string concatenation yields the prefix null_.
 */
package com.dravivan.odr.peace.common.utils;

import com.dravivan.framework.context.AppNameContextHolder;

public class BasicUtils {

    /** 以当前线程的应用名（小写）加下划线作为前缀，如 odr_room */
    public static String setAppNamePrefix(String suffix) {
        String appName = AppNameContextHolder.getAppName();
        if (appName != null) {
            appName = appName.toLowerCase();
        }
        return appName + "_" + suffix;
    }
}
