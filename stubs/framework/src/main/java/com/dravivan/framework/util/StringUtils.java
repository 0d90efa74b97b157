// Replaces the maker's shared framework library class StringUtils.
package com.dravivan.framework.util;

/** Commons Lang StringUtils plus a few helpers of the platform. */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /** Null-safe equality. */
    public static boolean isEquals(String a, String b) {
        return equals(a, b);
    }

    /** null becomes "". */
    public static String nullStrToEmpty(String str) {
        return str == null ? EMPTY : str;
    }

    /** Matches a text against a pattern where '*' stands for any run of characters. */
    public static boolean simpleWildcardMatch(String pattern, String str) {
        if (pattern == null || str == null) {
            return false;
        }
        int star = pattern.indexOf('*');
        if (star < 0) {
            return pattern.equals(str);
        }
        if (!str.startsWith(pattern.substring(0, star))) {
            return false;
        }
        String rest = pattern.substring(star + 1);
        for (int i = star; i <= str.length(); i++) {
            if (simpleWildcardMatch(rest, str.substring(i))) {
                return true;
            }
        }
        return false;
    }
}
