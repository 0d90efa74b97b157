/*
 * Case statistics for one mediator: identity, organisation, total cases, closed cases, and
 * successful and failed mediations. The counts are boxed Integers, so an unset count is null
 * rather than zero.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediatorCaseCountResDTO implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * 调解员ID
     */
    private Long mediatorId;

    /**
     * 调解员姓名
     */
    private String mediatorName;

    /**
     * 调解组织
     */
    private String orgName;

    /**
     * 案件总量
     */
    private Integer caseNum;

    /**
     * 结案量
     */
    private Integer endCount;

    /**
     * 调解成功量
     */
    private Integer successCount;

    /**
     * 调解失败量
     */
    private Integer failCount;
}
