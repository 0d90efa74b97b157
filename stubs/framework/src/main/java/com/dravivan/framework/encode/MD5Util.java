// Replaces the maker's shared framework library class MD5Util.
package com.dravivan.framework.encode;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

/** MD5 digests. */
public final class MD5Util {

    private MD5Util() {
    }

    /** MD5 of the UTF-8 bytes, 32 lower-case hex characters. */
    public static String getMD5Code(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
