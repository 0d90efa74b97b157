/*
 * Maps the external case-type codes 1 to 4 onto criminal, administrative, civil and execution case
 * types, each with a Chinese description.
 */
package com.dravivan.odr.user.api.enums;

import java.util.Arrays;
import java.util.Optional;

public enum DisputeTypeCaseTypeEnum {
    // 案件类型 新视云 1-刑事案件，2-行政案件，3-民事案件，4-执行案件
    CRIMINAL("刑事", 1),
    ADMINISTRATIVE("行政", 2),
    CIVIL("民事",3),
    EXECUTION("执行", 4),
    ;

    private String desc;
    private Integer zaltaNexCaseTypeCode;

    private DisputeTypeCaseTypeEnum(String desc, Integer caseType) {
        this.desc = desc;
        this.zaltaNexCaseTypeCode = caseType;
    }

    /**
     * Scans the values in declaration order and returns the first whose code equals the argument.
     * For example, 3 gives CIVIL, while 5 or null gives null, so callers must check for null.
     */
    public static DisputeTypeCaseTypeEnum getCaseType(Integer zaltaNexCaseTypeCode) {

        Optional<DisputeTypeCaseTypeEnum> first = Arrays.stream(DisputeTypeCaseTypeEnum.values())
                .filter(x -> x.getZaltaNexCaseTypeCode().equals(zaltaNexCaseTypeCode))
                .findFirst();
        return first.orElse(null);
    }

    public String getDesc() {
        return desc;
    }



    public Integer getZaltaNexCaseTypeCode() {
        return zaltaNexCaseTypeCode;
    }
}
