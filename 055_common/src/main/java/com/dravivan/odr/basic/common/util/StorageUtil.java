/*
 * Builds a two-level directory path from the low 8 bits of each string's hashCode, so each level
 * is 0 to 255 even for negative hashes; 'a' and 'b' give '97/98'.
 */
package com.dravivan.odr.basic.common.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageUtil {
    private static final Logger log = LoggerFactory.getLogger(StorageUtil.class);

    public static int getHashValue255(String text) {
        return (text.hashCode() & 0xFF);
    }

    public static String getFileHashPath(String fileName, String fileID) {
        return getHashValue255(fileName) + "/" + getHashValue255(fileID);
    }
}
