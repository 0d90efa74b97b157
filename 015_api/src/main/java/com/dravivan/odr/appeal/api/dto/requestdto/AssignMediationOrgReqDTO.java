/*
 * Assigns a mediation organisation to one case. It carries the organisation's id, name, type and
 * area code as a set, plus the id and name of the operating user.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 指派调解机构
 */
@Data
public class AssignMediationOrgReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 机构类型
     */
    private String orgType;

    /**
     * 机构区域编码
     */
    private String orgAreaCode;

    /**
     * 操作人id
     */
    private Long userId;

    /**
     * 操作人
     */
    private String userName;
}
