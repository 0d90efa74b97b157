/*
 * Serializable report row holding counts for one case type: applications, accepted, closed,
 * successful and failed cases, plus a success rate. Lombok supplies equals, hashCode and toString
 * for the class, and a getter and setter on each field.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class CaseTotalDTO implements Serializable {

    /**
     * 案件类型
     */
    @Getter
    @Setter
    private String caseType;
    /**
     * 申请
     */
    @Getter
    @Setter
    private Integer applyCount;

    /**
     * 接收
     */
    @Getter
    @Setter
    private Integer acceptCount;

    /**
     * 结案数
     */
    @Getter
    @Setter
    private Integer endCount;

    /**
     * 成功率
     */
    @Getter
    @Setter
    private Integer successRate;

    /**
     * 成功数量
     */
    @Getter
    @Setter
    private Integer successCount;

    /**
     * failCount is a primitive int, so it starts at 0 and can never be null, while the boxed
     * Integer counts above stay null until set.
     */
    @Getter
    @Setter
    private int failCount;

}
