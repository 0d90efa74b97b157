/*
 * Holds the paging, filter and case-extension fields of a mediation case-extension list query as
 * one serializable request object; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MediationExtendCaseListReqDTO extends BaseObject implements Serializable {
    private static final long serialVersionUID = 7198320978979150142L;
    /**
     * Paging values are boxed and have no defaults here, so they may be null.
     */
    private Integer pageIndex;
    private Integer pageSize;
    private Long caseId;
    /** 延期状态 */
    private String extendStatus;
    /** 延期天数 */
    private Integer extendDay;
    /** 延期原因 */
    private String extendReason;
    /** 用户id */
    private Long userId;
    /** 机构id */
    private Long orgId;
    /** 案件类型 */
    private String disputeTypeCode;
    /** 案件的状态 */
    private List<CaseProgressEnum> caseProgressList;
    /** 案件进展 */
    private String caseProgress;
    private List<String> caseStatus;
    /**
     * Register-time bounds are kept as plain strings, so their format is not checked in this
     * class.
     */
    private String startRegisterTime;
    private String endRegisterTime;
    /** 省编码 */
    private String provCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;

    private List<String> keyWord;
}
