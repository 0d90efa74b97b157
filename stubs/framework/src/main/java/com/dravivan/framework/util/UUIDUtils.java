// Replaces the maker's shared framework library class UUIDUtils.
package com.dravivan.framework.util;

import java.util.UUID;

/** Random UUID texts. */
public final class UUIDUtils {

    private UUIDUtils() {
    }

    /** 36 characters, with dashes. */
    public static String fullUUID() {
        return UUID.randomUUID().toString();
    }

    /** 32 hex characters, no dashes. */
    public static String uuidWithoutSeparator() {
        return fullUUID().replace("-", "");
    }
}
