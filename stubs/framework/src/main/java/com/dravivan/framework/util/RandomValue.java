// Replaces the maker's shared framework library class RandomValue.
package com.dravivan.framework.util;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Random;

/** Random values: codes and nonces, and sample names, dates and states for demo data. */
public final class RandomValue {

    private static final Random RANDOM = new SecureRandom();
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final String SURNAMES = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨朱秦尤许何吕施张孔曹严华金魏陶姜";
    private static final String GIVEN = "伟芳娜敏静丽强磊军洋勇艳杰娟涛明超秀霞平刚桂英华玉兰萍红";
    private static final String[] COMPANIES = {"科技有限公司", "贸易有限公司", "建设工程有限公司", "网络科技有限公司", "商贸有限公司"};
    private static final String[] CASE_TYPES = {"民间借贷纠纷", "买卖合同纠纷", "劳动争议", "婚姻家庭纠纷", "物业服务合同纠纷"};
    private static final String[] CASE_STATUS = {"待受理", "调解中", "调解成功", "调解失败", "已撤回"};
    private static final String[] STATUS = {"0", "1"};

    private RandomValue() {
    }

    /** Letters and digits. */
    public static String getRandomCharAndNumr(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String getChineseName() {
        StringBuilder sb = new StringBuilder().append(SURNAMES.charAt(RANDOM.nextInt(SURNAMES.length())));
        for (int i = RANDOM.nextInt(2); i >= 0; i--) {
            sb.append(GIVEN.charAt(RANDOM.nextInt(GIVEN.length())));
        }
        return sb.toString();
    }

    /** A company name. */
    public static String getCo() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            sb.append(GIVEN.charAt(RANDOM.nextInt(GIVEN.length())));
        }
        return sb.append(pick(COMPANIES)).toString();
    }

    /** A date (yyyy-MM-dd) within the last year. */
    public static String getRandomDate() {
        return LocalDate.now().minusDays(RANDOM.nextInt(365)).toString();
    }

    public static String getRandomCaseType() {
        return pick(CASE_TYPES);
    }

    public static String getRandomCaseStatus() {
        return pick(CASE_STATUS);
    }

    public static String getRandomStatus() {
        return pick(STATUS);
    }

    private static String pick(String[] values) {
        return values[RANDOM.nextInt(values.length)];
    }
}
