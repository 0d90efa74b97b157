/*
 * Paged capacity-assessment filter extending PageQuery, with requester type, area, organization,
 * user, query type, and start and end dates kept as Strings. It declares its own pageIndex and
 * pageSize besides what PageQuery holds. callSuper = false leaves the inherited fields out of
 * equals and hashCode.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ReqUserTypeEnums;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class CapacityAssessmentListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private ReqUserTypeEnums reqUserType;

    private String areaCode;

    /**
     * orgId and userId are Strings here, not the Long ids most other requests use.
     */
    private String orgId;

    private String endDate;

    private String startDate;

    private String userId;

    private Integer pageIndex;

    private Integer pageSize;

    private ApplicableObjectEnums queryType;
}
