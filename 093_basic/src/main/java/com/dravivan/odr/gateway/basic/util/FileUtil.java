/*
 * Thin wrappers over library calls: one deletes a path, the other guesses a content type from a
 * file name.
 */
package com.dravivan.odr.gateway.basic.util;

import java.io.File;
import java.net.URLConnection;

import org.apache.commons.io.FileUtils;

/**
 * 文件工具
 */
public class FileUtil {

    /** 删除文件夹（含其中的文件） */
    public static void delFolder(String folderPath) {
        // Deletes a file or a whole directory tree and swallows failures, so a missing path raises
        // no error.
        FileUtils.deleteQuietly(new File(folderPath));
    }

    /** 按文件名取内容类型，未知时为 application/octet-stream */
    public static String getContentType(String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        return type == null ? "application/octet-stream" : type;
    }
}
