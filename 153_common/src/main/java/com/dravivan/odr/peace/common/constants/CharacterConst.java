/*
 * Holds shared single-character string separators: hyphen, comma, underscore, Chinese enumeration
 * comma and newline.
 */
package com.dravivan.odr.peace.common.constants;

public class CharacterConst {

  public static final String CHARE_SUFF = "-";
  public static final String ENGLISH_CHARACTER_COMMA = ",";
  public static final String UNDERLINE = "_";
  public static final String CAESURA_SIGN = "、";
  public static final String LINE_WRAP = "\n";

}
