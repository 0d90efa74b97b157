// Replaces the maker's shared framework library class CTypeContextHolder.
package com.dravivan.framework.context;

/** Keeps the client type (cType header) of the current request on its thread. */
public final class CTypeContextHolder {

    private static final ThreadLocal<String> HOLDER = new ThreadLocal<>();

    private CTypeContextHolder() {
    }

    public static String getCType() {
        return HOLDER.get();
    }

    public static void setCType(String value) {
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
