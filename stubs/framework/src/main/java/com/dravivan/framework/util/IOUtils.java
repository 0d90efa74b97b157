// Replaces the maker's shared framework library class IOUtils.
package com.dravivan.framework.util;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class IOUtils {

    private IOUtils() {
    }

    /** Closes quietly: null is skipped and a failure to close is only logged. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.logException(e);
        }
    }
}
