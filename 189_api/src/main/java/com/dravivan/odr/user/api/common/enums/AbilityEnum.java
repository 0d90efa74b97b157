/*
 * Maps dispute-category constant names to Chinese display labels. getByCode resolves one name and
 * falls back to OTHER_DISPUTES. batchConvert splits a comma-separated list of names and returns
 * the distinct labels in first-seen order.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 所能提供的调解服务
 */
public enum AbilityEnum {
    LOAN_DISPUTE("借贷纠纷"),
    HOUSING_RENT("房屋租赁"),
    PROPERTY_DISPUTE("物业纠纷"),
    PARTNERSHIP_JOINT_VENTURE("合伙联营"),
    REPUTATION_INFRINGEMENT("名誉侵权"),
    SECURITIES_BILL("证券票据"),
    FOREIGN_COMMERCIAL_AFFAIRS("涉外商事"),
    ADMINISTRATIVE_DISPUTE("行政纠纷"),
    CRIMINAL_SELF_PROSECUTION("刑事自诉"),
    MARITAL_INHERITANCE("婚姻家庭纠纷"),
    CONSUMPTION_RIGHTS("消费纠纷"),
    LABOUR_DISPUTE("劳动争议纠纷"),
    OBTAIN_EMPLOYMENT("就业纠纷"),
    ADJACENCY_RELATION("邻里纠纷"),
    INTELLECTUAL_PROPERTY_RIGHT("知识产权纠纷"),
    HOUSING_SALE("房屋宅基地纠纷"),
    CONTRACT_DISPUTE("合同纠纷"),
    LAND_MOVE("征地拆迁纠纷"),
    TRAFFIC_ACCIDENT("道路交通事故纠纷"),
    MEDICAL_TANGLE("医疗纠纷"),
    INFRINGEMENT_DISPUTES("损害赔偿纠纷"),
    REAL_RIGHT_DISPUTE("物权纠纷"),
    COMPANY_BUSINESS("生产经营纠纷"),
    ELECTRONIC_BUSINESS("互联网纠纷"),
    TOURIST_DISPUTES("旅游纠纷"),
    OTHER_DISPUTES("其他纠纷"),
    FOREST_LAND_DISPUTE("山林土地纠纷"),
    ENVIRONMENTAL_POLLUTION_DISPUTE("环境污染纠纷");

    private String name;

    AbilityEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    /**
     * Compares each constant's name exactly and case-sensitively, so an unknown, lower-case or
     * null value yields OTHER_DISPUTES and never null.
     */
    public static AbilityEnum getByCode(String value) {
        AbilityEnum tagEnum = OTHER_DISPUTES;
        for (AbilityEnum typeEnum : AbilityEnum.values()) {
            if (typeEnum.toString().equals(value)) {
                tagEnum = typeEnum;
            }
        }
        return tagEnum;
    }

    /**
     * 转成中文名
     */
    public static String[] batchConvert(String codes) {
        if (StringUtils.isNotBlank(codes)) {
            // Full-width commas are turned into ASCII commas before splitting, so
            // LOAN_DISPUTE，HOUSING_RENT gives two codes.
            String[] codesArr = codes.replace("，", ",").split(",");
            List<String> resList = new ArrayList<>();
            for (int i = 0; i < codesArr.length; i++) {
                // Blank segments, such as those from a doubled comma, are skipped. Segments are
                // not trimmed, so " LOAN_DISPUTE" matches no constant and becomes 其他纠纷.
                if (StringUtils.isNoneBlank(codesArr[i])) {
                    resList.add(getByCode(codesArr[i]).getName());
                }
            }
            // Every unknown code maps to the same 其他纠纷 label, so the distinct step below collapses
            // several bad codes into one entry.
            if (resList.size() > 0) {
                String[] res = resList.toArray(new String[resList.size()]);
                // distinct keeps first-seen order and drops repeated labels.
                return Arrays.stream(res).distinct().toArray(String[]::new);
            }
        }
        // Returns null, not an empty array, when the input is blank or every segment is blank.
        return null;

    }
}
