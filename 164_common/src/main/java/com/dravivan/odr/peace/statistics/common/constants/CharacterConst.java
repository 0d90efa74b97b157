/*
 * Single-character separator strings (hyphen, comma, underscore, Chinese enumeration comma,
 * newline) for building and splitting text.
 */
package com.dravivan.odr.peace.statistics.common.constants;

/**
 * 字符常量类
 *
 */
public class CharacterConst {

	public static final String CHARE_SUFF = "-";

	public static final String ENGLISH_CHARACTER_COMMA = ",";

	public static final String UNDERLINE = "_";

	public static final String CAESURA_SIGN = "、";

	public static final String LINE_WRAP = "\n";

}
