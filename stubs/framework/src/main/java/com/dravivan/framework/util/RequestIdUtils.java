// Replaces the maker's shared framework library class RequestIdUtils.
package com.dravivan.framework.util;

import org.slf4j.MDC;

/** Request id of the current thread (also in the log MDC as REQUEST_ID), passed on to called services. */
public final class RequestIdUtils {

    public static final String REQUEST_ID = "REQUEST_ID";

    private static final ThreadLocal<String> HOLDER = new ThreadLocal<>();

    private RequestIdUtils() {
    }

    public static String getRequestId() {
        return HOLDER.get();
    }

    public static void setRequestId(String requestId) {
        HOLDER.set(requestId);
        if (requestId != null) {
            MDC.put(REQUEST_ID, requestId);
        }
    }

    public static void removeRequestId() {
        HOLDER.remove();
        MDC.remove(REQUEST_ID);
    }

    public static String generateDefaultRequestId() {
        return UUIDUtils.uuidWithoutSeparator();
    }
}
