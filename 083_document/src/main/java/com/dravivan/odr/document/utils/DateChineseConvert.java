/*
 * Turns a hyphen-separated date of the form yyyy-M-d or yyyy-MM-dd into Chinese numerals with 年, 月
 * and 日. formatStr writes the four year digits one by one, then measures the month and day from
 * the positions of the first and last hyphen. A one-digit month hands the day to formatDay1 and
 * formatDay11, which read it from index 7. A two-digit month hands it to formatDay2 and
 * formatDay21, which read it from index 8. All pieces are appended to the one StringBuffer passed
 * down.
 */
package com.dravivan.odr.document.utils;

/**
 * @ClassName DateChineseConvert
 */
public class DateChineseConvert {

    /**
     * 返回中文数字
     */
    private static char formatDigit(char str) {
        // Characters other than ASCII digits come back unchanged. Once a digit is replaced, the
        // result is no longer a digit, so none of the later checks fire.
        if (str == '0') {
            str = '〇';
        }
        if (str == '1') {
            str = '一';
        }
        if (str == '2') {
            str = '二';
        }
        if (str == '3') {
            str = '三';
        }
        if (str == '4') {
            str = '四';
        }
        if (str == '5') {
            str = '五';
        }
        if (str == '6') {
            str = '六';
        }
        if (str == '7') {
            str = '七';
        }
        if (str == '8') {
            str = '八';
        }
        if (str == '9') {
            str = '九';
        }
        return str;
    }

    /**
     * 获取月位数
     */
    private static int getMonthLen(String str, int bian, int ban) {
        // Counts the characters between the first and last hyphen, for example 2 for the month
        // part 05.
        return str.substring(bian + 1, ban).length();
    }

    /**
     * 获取日位数
     */
    private static int getDayLen(String str, int ban) {
        return str.substring(ban + 1).length();
    }

    /**
     * 返回完整中文日期yyyy-MM-dd
     */
    public static String formatStr(String str) {
        StringBuffer sb = new StringBuffer();
        // 第一个"-"的位置
        int bian = str.indexOf("-");
        // 第二个"-"的位置
        int ban = str.lastIndexOf("-");
        // The year is copied digit by digit with no place words, so 0 becomes 〇 instead of being
        // dropped.
        for (int i = 0; i < 4; i++)
        // 输出年转中文
        {
            sb.append(formatDigit(str.charAt(i)));
        }
        // 输出"年"
        sb.append('年');
        // 月为一位数
        if (getMonthLen(str, bian, ban) == 1) {
            // 月转中文 输出"月"
            sb.append(formatDigit(str.charAt(5))).append("月");
            formatDay1(str, ban, sb);
        }

        // 月为两位数
        if (getMonthLen(str, bian, ban) == 2) {

            // 月的十位和个位都不为零
            if (str.charAt(5) != '0' && str.charAt(6) != '0') {
                // 输出"十"再匹配月转中文 输出"月"
                sb.append("十").append(formatDigit(str.charAt(6))).append("月");

                formatDay2(str, ban, sb);
            }

            // 月为十月
            else if (str.charAt(5) != '0' && str.charAt(6) == '0') {
                // 输出"十"再输出"月"
                sb.append("十月");

                formatDay2(str, ban, sb);
            }

            // 月的十位数为零
            else {
                // 只输出个位数及"月"
                sb.append(formatDigit(str.charAt(6))).append("月");

                // A leading zero is dropped, so month 05 gives 五月 with no 十.
                formatDay2(str, ban, sb);
            }
        }

        // If the month part is neither one nor two characters long, only the year and 年 are
        // returned.
        return sb.toString();
    }

    /**
     * 返回日期中月为一位数时日的格式
     */
    public static void formatDay1(String str, int ban, StringBuffer sb) {
        // 日的首位不为零
        if (str.charAt(7) != '0') {
            // 日位数只判断一位数情况
            if (getDayLen(str, ban) == 1) {

                // A single-digit day after a one-digit month, such as 8, is written as the bare
                // numeral 八日. formatDay11 is still called next, but it writes nothing unless the
                // day has two characters.
                sb.append(formatDigit(str.charAt(7))).append("日");
            }

            // 当日为两位数时，再二次判断
            formatDay11(str, ban, sb);
        }
        // 日的十位数为零，只输出个位数
        else {
            // 日的个位数
            sb.append(formatDigit(str.charAt(8))).append("日");
        }

    }

    /**
     * 返回日期中日为两位数格式
     */
    public static void formatDay11(String str, int ban, StringBuffer sb) {
        // 日位数只判断两位数情况
        if (getDayLen(str, ban) == 2) {
            // 日情况为：10；11-19；除过前两者的情况
            if (str.charAt(7) != '1' && str.charAt(8) != '0') {
                // 十位数转中文再输出"十"
                // 个位数转中文且输出"日"
                sb.append(formatDigit(str.charAt(7))).append("十").append(formatDigit(str.charAt(8))).append("日");
            } else if (str.charAt(7) != '1' && str.charAt(8) == '0') {
                // 十位数转中文且输出"十日"
                sb.append(formatDigit(str.charAt(7))).append("十日");
            }

            else if (str.charAt(7) == '1' && str.charAt(8) != '0') {
                // 输出"十"且个位数转中文输出"日"
                sb.append("十").append(formatDigit(str.charAt(8))).append("日");
            } else {
                // 日为10输出"十日"
                sb.append("十日");
            }

        }

    }

    /**
     * 返回日期中月为两位数时日的格式
     */
    private static void formatDay2(String str, int ban, StringBuffer sb) {

        // 日位数只判断一位数情况
        if (getDayLen(str, ban) == 1) {

            // The day here follows a two-digit month, so a one-character day sits at index 8.
            sb.append(formatDigit(str.charAt(8))).append("日");

        }
        // 日位数只判断两位数情况
        if (getDayLen(str, ban) == 2) {
            // 日期第一位数不等于零时，再二次判断
            if (str.charAt(8) != '0') {
                // A non-zero tens digit goes to formatDay21: 18 gives 十八日, 25 gives 二十五日, 30 gives
                // 三十日 and 10 gives 十日.
                formatDay21(str, sb);
            }

            else {
                // A leading zero is dropped, so day 07 gives 七日.
                sb.append(formatDigit(str.charAt(9))).append("日");
            }

        }
    }

    /**
     * 返回日期中月为两位数日为两位数格式
     */
    private static void formatDay21(String str, StringBuffer sb) {
        // 日情况为：10；11-19；除过前两者的情况
        if (str.charAt(8) != '1' && str.charAt(9) != '0') {
            // 十位数转中文再输出"十"
            // 个位数转中文且输出"日"
            sb.append(formatDigit(str.charAt(8))).append("十").append(formatDigit(str.charAt(9))).append("日");
        }

        else if (str.charAt(8) != '1' && str.charAt(9) == '0') {
            // 十位数转中文且输出"十日"
            sb.append(formatDigit(str.charAt(8))).append("十日");
        }

        else if (str.charAt(8) == '1' && str.charAt(9) != '0') {
            // 输出"十"且个位数转中文输出"日"
            sb.append("十").append(formatDigit(str.charAt(9))).append("日");
        } else {
            // 日为10输出"十日"
            sb.append("十日");
        }
    }

}
