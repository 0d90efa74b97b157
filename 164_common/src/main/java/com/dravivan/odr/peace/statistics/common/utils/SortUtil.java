/*
 * Sorts lists of statistics rows in place, either by the courtNum of two DTO types or by any named
 * field read through reflection. sortJudge and sort compare getCourtNum directly. sortList and
 * sortDoubleDataList strip the field's text with getNumber or getDecimalNumber and compare the
 * parsed numbers. Each takes "asc" or "desc", and the reflective pair treat a blank order as
 * "desc".
 */
package com.dravivan.odr.peace.statistics.common.utils;

import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SortUtil {
	private static final Logger log = LoggerFactory.getLogger(SortUtil.class);

    /**
     * 按法官排序
     */
    public static List<JudgeNumResponseDTO> sortJudge(String type, List<JudgeNumResponseDTO> judgeNumList) {
        // Any other type, including null, returns the list in its original order.
        if ("desc".equals(type)) {
           Collections.sort(judgeNumList, new Comparator<JudgeNumResponseDTO>() {
				public int compare(JudgeNumResponseDTO o1, JudgeNumResponseDTO o2) {
					// The > unboxes both counts, so a null courtNum throws NullPointerException
					// out of the sort.
					if (o1.getCourtNum() > o2.getCourtNum()) {
						return -1;
					}
					if (o1.getCourtNum().intValue() == o2.getCourtNum().intValue()) {
						return 0;
					}
					return 1;
				}
			});
        } else if ("asc".equals(type)) {
            Collections.sort(judgeNumList, new Comparator<JudgeNumResponseDTO>() {
				public int compare(JudgeNumResponseDTO o1, JudgeNumResponseDTO o2) {
					if (o1.getCourtNum() > o2.getCourtNum()) {
						return 1;
					}
					if (o1.getCourtNum().intValue() == o2.getCourtNum().intValue()) {
						return 0;
					}
					return -1;
				}
			});
        }
		return judgeNumList;
    }
    /**
     * 按法庭场次排序
     */
    public static List<CourtNumResponseDTO> sort(String type, List<CourtNumResponseDTO> courtNumResponseDtoList) {
        if ("desc".equals(type)) {
           Collections.sort(courtNumResponseDtoList, new Comparator<CourtNumResponseDTO>() {
				public int compare(CourtNumResponseDTO o1, CourtNumResponseDTO o2) {
					if (o1.getCourtNum() > o2.getCourtNum()) {
						return -1;
					}
					if (o1.getCourtNum().intValue() == o2.getCourtNum().intValue()) {
						return 0;
					}
					return 1;
				}
			});
        } else if ("asc".equals(type)) {
            Collections.sort(courtNumResponseDtoList, new Comparator<CourtNumResponseDTO>() {
				public int compare(CourtNumResponseDTO o1, CourtNumResponseDTO o2) {
					if (o1.getCourtNum() > o2.getCourtNum()) {
						return 1;
					}
					if (o1.getCourtNum().intValue() == o2.getCourtNum().intValue()) {
						return 0;
					}
					return -1;
				}
			});
        }
		return courtNumResponseDtoList;
    }

    /**
     * 封装list集合帮助类--根据某个字段排序
     */
    public static <T> void sortList(List<T> list, final String property, String sort) {
        if (StringUtils.isBlank(sort)) {
            sort = "desc";
        }
        // Copied into a final local so the anonymous comparator can read it.
        final String tempSort = sort;
        // 排序
        Collections.sort(list, new Comparator<T>() {
            public int compare(T o1, T o2) {
                try {
                    // getDeclaredField searches only the element's own class, not its
                    // superclasses, so the field must be declared there; setAccessible lets a
                    // private field be read.
                    Field field1 = o1.getClass().getDeclaredField(property);
                    field1.setAccessible(true);
                    // Example: "No.12" becomes "12" and then 12, while "-3.5" becomes "35" because
                    // the sign and the point are dropped.
                    Integer i1 = Integer.parseInt(getNumber(field1.get(o1).toString()));

                    Field field2 = o2.getClass().getDeclaredField(property);
                    field2.setAccessible(true);
                    Integer i2 = Integer.parseInt(getNumber(field2.get(o2).toString()));
                    // For desc the operands are swapped so that larger numbers come first; a
                    // non-blank order other than asc or desc returns 0, and the stable
                    // Collections.sort then keeps the original order.
                    if ("desc".equals(tempSort)) {
                        return i2.compareTo(i1);
                    } else if ("asc".equals(tempSort)) {
                        return i1.compareTo(i2);
                    }
                } catch (Exception e) {
                    // A missing field, a null value, or text with no digits (getNumber then yields
                    // "", which parseInt rejects) ends up here, and the pair counts as equal.
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }
    /**
     * 封装list集合帮助类--根据某个字段排序
     */
    public static <T> void sortDoubleDataList(List<T> list, final String property, String sort) {
        if (StringUtils.isBlank(sort)) {
            sort = "desc";
        }
        final String tempSort = sort;
        // 排序
        Collections.sort(list, new Comparator<T>() {
            public int compare(T o1, T o2) {
                try {
                    // Same rules as sortList, but the number keeps its decimal point and sign and is parsed as a Double.
                    Field field1 = o1.getClass().getDeclaredField(property);
                    field1.setAccessible(true);
                    // Example: "-3.5%" becomes "-3.5" and parses to -3.5; text with two points,
                    // such as "1.2.3", fails to parse and the pair compares equal.
                    Double i1 = Double.parseDouble(getDecimalNumber(field1.get(o1).toString()));

                    Field field2 = o2.getClass().getDeclaredField(property);
                    field2.setAccessible(true);
                    Double i2 = Double.parseDouble(getDecimalNumber(field2.get(o2).toString()));
                    if ("desc".equals(tempSort)) {
                        return i2.compareTo(i1);
                    } else if ("asc".equals(tempSort)) {
                        return i1.compareTo(i2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    
    /**
     * 字符串只保留数字
     */
    public static String getNumber(String str) {
        // Blank input, including null, yields "0"; otherwise every non-digit is removed, so "a1b2"
        // gives "12" and "abc" gives "".
        if (StringUtils.isBlank(str)) {
            return "0";
        }
        String rexp = "[^0-9]";
        Pattern pattern = Pattern.compile(rexp);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("").trim();
    }

    /**
     * 字符串只保留数字、小数点和负号
     */
    private static String getDecimalNumber(String str) {
        if (StringUtils.isBlank(str)) {
            return "0";
        }
        // Digits, points and minus signs are kept wherever they appear, so "x-1.5y" gives "-1.5"
        // but "5-3" stays "5-3", which Double.parseDouble rejects.
        return str.replaceAll("[^0-9.\\-]", "").trim();
    }

}
