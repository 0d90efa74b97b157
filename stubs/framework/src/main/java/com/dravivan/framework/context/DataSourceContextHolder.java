// Replaces the maker's shared framework library class DataSourceContextHolder.
package com.dravivan.framework.context;

/** Keeps the name of the data source the current thread works on (one per app name). */
public final class DataSourceContextHolder {

    private static final ThreadLocal<String> DB = new ThreadLocal<>();

    private DataSourceContextHolder() {
    }

    public static String getDB() {
        return DB.get();
    }

    public static void setDB(String db) {
        DB.set(db);
    }

    /** The data source of an app is named "&lt;appname&gt;DataSource"; a blank name clears it. */
    public static void setDBByAppName(String appName) {
        if (appName == null || appName.trim().isEmpty()) {
            DB.remove();
        } else {
            DB.set(appName.toLowerCase() + "DataSource");
        }
    }
}
