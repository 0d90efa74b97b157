/*
 * Holds three commas as strings: full-width Chinese, ASCII, and the ideographic enumeration comma.
 */
package com.dravivan.odr.mastiff.common.constants;

public class CharacterConst {
    public static final String CHINESE_CHARACTER_COMMA = "，";

    public static final String ENGLISH_CHARACTER_COMMA = ",";

    public static final String DAWN_CHARACTER_COMMA = "、";
}
