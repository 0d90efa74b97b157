/*
 * Encodes a whole file's bytes as a standard Base64 string. The file is read fully into memory,
 * and a missing file raises an IOException.
 */
package com.dravivan.odr.gateway.appeal.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

public class Base64Util {

    /** 文件内容转Base64字符串 */
    public static String fileToBase64Str(File file) throws IOException {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
    }
}
