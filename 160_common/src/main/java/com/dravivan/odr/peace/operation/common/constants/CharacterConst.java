/*
 * Holds single-character string separators: a hyphen, an ASCII comma, an underscore, the Chinese
 * enumeration comma and the newline.
 */
package com.dravivan.odr.peace.operation.common.constants;

public class CharacterConst {
    /* 字符 */
    public static final String CHARE_SUFF = "-";
    /* 英文逗号 */
    public static final String ENGLISH_CHARACTER_COMMA = ",";
    /* 下划线 */
    public static final String UNDERLINE = "_";
    /* 顿号 */
    public static final String CAESURA_SIGN = "、";
    /* 换行符 \n */
    public static final String LINE_WRAP = "\n";

}
