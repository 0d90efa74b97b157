// Replaces the maker's shared framework library class SexUtils.
package com.dravivan.framework.util;

/** Checks a sex against the one an ID card number encodes. */
public final class SexUtils {

    private SexUtils() {
    }

    /**
     * Whether the sex (MALE/FEMALE, 男/女 or 1/2) matches the ID card: the 17th digit of an
     * 18-digit number, the last of a 15-digit one, is odd for men. Other card numbers or sexes
     * cannot be checked and pass.
     */
    public static boolean checkSex(String sex, String idCard) {
        if (sex == null || idCard == null) {
            return true;
        }
        String card = idCard.trim();
        char c;
        if (card.length() == 18) {
            c = card.charAt(16);
        } else if (card.length() == 15) {
            c = card.charAt(14);
        } else {
            return true;
        }
        if (!Character.isDigit(c)) {
            return true;
        }
        boolean male = (c - '0') % 2 == 1;
        String s = sex.trim();
        if ("MALE".equalsIgnoreCase(s) || "男".equals(s) || "1".equals(s)) {
            return male;
        }
        if ("FEMALE".equalsIgnoreCase(s) || "女".equals(s) || "2".equals(s)) {
            return !male;
        }
        return true;
    }
}
