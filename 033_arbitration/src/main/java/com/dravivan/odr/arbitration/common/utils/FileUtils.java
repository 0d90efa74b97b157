/*
 * Writes bytes to a named file inside a fresh temporary directory and returns it; the caller owns
 * both the file and its directory afterwards.
 */
package com.dravivan.odr.arbitration.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 将文件内容写入临时目录下以fileName命名的文件
     */
    public static File getFile(byte[] bytes, String fileName) throws IOException {
        // A new directory per call means two calls with the same fileName never overwrite each
        // other.
        File dir = Files.createTempDirectory("arbitration").toFile();
        File file = new File(dir, fileName);
        Files.write(file.toPath(), bytes);
        return file;
    }
}
