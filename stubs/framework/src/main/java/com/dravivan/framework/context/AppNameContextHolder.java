// Replaces the maker's shared framework library class AppNameContextHolder.
package com.dravivan.framework.context;

/** Keeps the app name (tenant) of the current request on its thread. */
public final class AppNameContextHolder {

    private static final ThreadLocal<String> HOLDER = new ThreadLocal<>();

    private AppNameContextHolder() {
    }

    public static String getAppName() {
        return HOLDER.get();
    }

    public static void setAppName(String value) {
        if (value == null) {
            HOLDER.remove();
        } else {
            HOLDER.set(value);
        }
    }

    public static void clear() {
        HOLDER.remove();
    }
}
