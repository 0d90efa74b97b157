/*
 * Describes a hand-off between two organization nodes for a case. Each side carries an ID, a name,
 * an appeal organization type, an area code and a level. The object also carries the operating
 * user, the resulting appeal status as a code and a name, an opinion, and a reason type with its
 * detail.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes all 20 instance fields in declaration order, so reordering fields
 * changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EndCaseFeedbackReqDTO implements Serializable {
    private static final long serialVersionUID = -2411357029610823453L;

    private Long caseId;

    private Long fromOrgId;

    private String fromOrgName;

    private String fromAppealOrgType;

    /** 机构所属区域ID */
    private String fromOrgAreaCode;

    /** 当前节点机构等级 */
    private Integer fromOrgLevel;

    private String fromStatus;

    /**
     * A boxed Long, so an unset target stays null rather than 0.
     */
    private Long toOrgId;

    private String toOrgName;

    private String toAppealOrgType;

    /** 目标机构所属区域ID */
    private String toOrgAreaCode;

    /** 目标节点机构等级 */
    private Integer toOrgLevel;

    private Long userId;

    private String userName;

    private String appealStatusCode;

    private String appealStatusName;

    private String operateOpinion;

    private String reasonType;

    private String detailReason;

    /**
     * 区域级别
     */
    private Integer areaLevel;

}
