/*
 * Writes a byte array to a file of the given name inside a newly created temporary directory, and
 * schedules both for deletion when the JVM exits.
 */
package com.dravivan.odr.document.common.utils.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 把文件内容写到临时目录下的同名文件
     */
    public static File getFile(byte[] fileByte, String fileName) throws IOException {
        // A new directory on every call, so equal file names from separate calls do not collide.
        File dir = Files.createTempDirectory("document").toFile();
        File file = new File(dir, fileName);
        Files.write(file.toPath(), fileByte);
        file.deleteOnExit();
        dir.deleteOnExit();
        return file;
    }
}
