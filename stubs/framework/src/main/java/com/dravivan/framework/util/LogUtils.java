// Replaces the maker's shared framework library class LogUtils.
package com.dravivan.framework.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Logs a business warning or error with the current request id. */
public final class LogUtils {

    private static final Logger LOG = LoggerFactory.getLogger(LogUtils.class);

    private LogUtils() {
    }

    public static void logWarning(String message) {
        LOG.warn("[{}] {}", RequestIdUtils.getRequestId(), message);
    }

    public static void logError(String message) {
        LOG.error("[{}] {}", RequestIdUtils.getRequestId(), message);
    }

    public static void logException(Throwable e) {
        LOG.error("[{}] {}", RequestIdUtils.getRequestId(), e == null ? null : e.getMessage(), e);
    }
}
