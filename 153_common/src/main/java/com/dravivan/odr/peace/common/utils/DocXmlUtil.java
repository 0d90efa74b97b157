/*
 * Filters a string down to characters legal in XML 1.0 before they go into document XML.
 */
package com.dravivan.odr.peace.common.utils;

public class DocXmlUtil {

    /** 去掉 XML（文书 docx）中不允许出现的字符，null 原样返回 */
    public static String checkUnicodeString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Keeps tab, LF, CR and the allowed BMP ranges; surrogates pass one by one so a paired
            // emoji survives, while 0x0B or 0xFFFE is dropped.
            if (c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD)
                    || Character.isSurrogate(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
