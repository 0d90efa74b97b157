/*
 * Enumerates dispute categories, each with a Chinese display label, and turns comma-separated
 * lists of constant names into arrays of those labels. batchConvert splits the input and resolves
 * every piece through getByCode, so any piece that matches no constant adds the OTHER_DISPUTE
 * label.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;

public enum AbilityEnum {

    /**
     * 合同纠纷等各种纠纷
     */
    CONTRACT_DISPUTE("合同纠纷"),
    MARRIAGE_INHERITANCE("婚姻继承"),
    CONSUMER_RIGHTS("消费维权"),
    LABOR_DISPUTE("劳动争议"),
    DEBIT_DISPUTE("借贷纠纷"),
    ESTATE_DISPUTE("物业纠纷"),
    NEIGHBOURHOOD("相邻关系"),
    KNOWLEDGE_PROPERTY("知识产权"),
    SALE_HOUSE("房屋买卖"),
    LEASE_HOUSE("房屋租赁"),
    LAND_EXPROPRIATION("征地拆迁"),
    TRAFFIC_ACCIDENT("交通事故"),
    MALPRACTICE_DISPUTE("医疗事故"),
    TORT_DISPUTE("侵权纠纷"),
    INTEREST_DISPUTE("物权纠纷"),
    PARTNERSHIP_MANAGEMENT("合伙联营"),
    COMPANY_BUSINESS("公司业务"),
    NEGOTIABLE_SECURITIES("证券票据"),
    FOREIGN_BUSINESS("涉外商事"),
    ADMINISTRATIVE_DISPUTE("行政纠纷"),
    CRIMINAL_SELF_PROSECUTION("刑事自诉"),
    REPUTATION_INFRINGEMENT("名誉侵权"),
    ELECTRONIC_BUSINESS("电子商务"),
    OTHER_DISPUTE("其他纠纷");

    private String name;

    AbilityEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 转成中文名
     */
    public static String[] batchConvert(String codes) {
        if (StringUtils.isNotBlank(codes)) {
            // Full-width commas become ASCII commas, so either separator splits the input. Pieces
            // are not trimmed, so " LABOR_DISPUTE" with a leading space resolves to OTHER_DISPUTE.
            String[] codesArr = codes.replace("，", ",").split(",");
            List<String> resList = new ArrayList<>();
            for (int i = 0; i < codesArr.length; i++) {
                // Blank pieces are skipped. Input such as " , " leaves the list empty, and the
                // method then returns null rather than an empty array.
                if (StringUtils.isNoneBlank(codesArr[i])) {
                    resList.add(getByCode(codesArr[i]).getName());
                }
            }
            if (resList.size() > 0) {
                String[] res = resList.toArray(new String[resList.size()]);
                // distinct keeps first occurrences in their order: "LABOR_DISPUTE，FOO,BAR" maps to
                // 劳动争议, 其他纠纷, 其他纠纷 and returns only 劳动争议, 其他纠纷.
                return Arrays.stream(res).distinct().toArray(String[]::new);
            }
        }
        return null;

    }

    /**
     * This matches the constant name exactly and case-sensitively. A null or unknown code falls
     * back to OTHER_DISPUTE rather than null.
     */
    public static AbilityEnum getByCode(String value) {
        AbilityEnum tagEnum = OTHER_DISPUTE;
        for (AbilityEnum typeEnum : AbilityEnum.values()) {
            // toString yields the constant name here. The loop does not break, but because names
            // are unique, at most one constant matches.
            if (typeEnum.toString().equals(value)) {
                tagEnum = typeEnum;
            }
        }
        return tagEnum;
    }
}
