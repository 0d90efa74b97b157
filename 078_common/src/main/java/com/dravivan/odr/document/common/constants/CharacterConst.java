package com.dravivan.odr.document.common.constants;

/**
 * 特殊字符
 *
 */
public class CharacterConst {
    //连接符
    public static final String CHARE_SUFF = "-";
    //逗号
    public static final String CHARE_COMMA = ",";
    //下划线(直下线)
    public static final String UNDERLINE = "_";
    //顿号
    public static final String CAESURA_SIGN = "、";
    //换行符
    public static final String LINE_WRAP = "\n";

}
