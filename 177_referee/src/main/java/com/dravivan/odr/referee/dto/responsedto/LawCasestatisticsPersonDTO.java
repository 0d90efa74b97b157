/*
 * Serializable holder for one case party's statistics attributes; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString over the seven instance fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 案件当事人
 * </p>
 *
 */

@Data
public class LawCasestatisticsPersonDTO implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable after recompiling, as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 2325104132501143003L;
    /**
     * 主键
     */
    private Long id;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 用户类型
     */
    private String userType;

    /**
     *是否是异地务工人员
     */
    private Boolean isMigrantworker;

    /**
     *是否是劳务派遣员工
     */
    private Boolean isLaborDispatch;
    /**
     * 类型
     */
    private String unitTypeCode;

    /**
     * 类型描述
     */
    private String unitTypeDesc;


}
