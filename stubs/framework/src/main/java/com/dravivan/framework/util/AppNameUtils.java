// Replaces the maker's shared framework library class AppNameUtils.
package com.dravivan.framework.util;

import com.dravivan.framework.context.AppNameContextHolder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Sets the current app name from a stored file's id. */
public final class AppNameUtils {

    private AppNameUtils() {
    }

    /**
     * A file id is Base64("appname_...") optionally followed by ".ext": the app name is the decoded
     * text before the first "_".
     */
    public static void setAppNameByFileId(String fileId) {
        String decoded = new String(Base64.getDecoder().decode(fileId.split("\\.")[0]), StandardCharsets.UTF_8);
        AppNameContextHolder.setAppName(decoded.split("_")[0]);
    }
}
