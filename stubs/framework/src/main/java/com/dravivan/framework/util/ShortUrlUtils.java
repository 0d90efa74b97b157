// Replaces the maker's shared framework library class ShortUrlUtils.
package com.dravivan.framework.util;

/** Short texts for numbers (base 62, 0-9a-zA-Z), for short URLs and room ids. */
public final class ShortUrlUtils {

    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private ShortUrlUtils() {
    }

    public static String encode(long number) {
        if (number == 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        long n = Math.abs(number);
        while (n > 0) {
            sb.append(DIGITS.charAt((int) (n % 62)));
            n /= 62;
        }
        if (number < 0) {
            sb.append('-');
        }
        return sb.reverse().toString();
    }

    /** @throws IllegalArgumentException on a character outside 0-9a-zA-Z */
    public static long decode(String text) {
        boolean negative = text.startsWith("-");
        long n = 0;
        for (int i = negative ? 1 : 0; i < text.length(); i++) {
            int d = DIGITS.indexOf(text.charAt(i));
            if (d < 0) {
                throw new IllegalArgumentException("not a short url code: " + text);
            }
            n = n * 62 + d;
        }
        return negative ? -n : n;
    }
}
