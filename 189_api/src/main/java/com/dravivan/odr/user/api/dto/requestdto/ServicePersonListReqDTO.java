/*
 * Request filter for listing service people, with optional criteria for name, organisation, role,
 * area, keywords, exclusions and a date range; paging fields come from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, the generated equals and hashCode ignore the inherited PageQuery fields,
 * so two requests differing only in paging compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ServicePersonListReqDTO extends PageQuery implements Serializable {

    private String userName;

    private Long orgId;
    /**
     * 机构条件
     */
    private List<Long> orgIds;

    private String ability;

    private String mediateCode;

    private String roleType;

    private String roleCode;

    private String areaCode;

    private String serviceAreaCodeTwo;

    private String serviceAreaCodeFour;

    private String serviceAreaCodeSix;

    private String serviceAreaCodeNine;

    private String serviceAreaCodeTwelve;

    private String currentUserId;

    private String remark;

    private String keywords;

    /**
     * Starts as true, so a request that never sets it still carries true.
     */
    private Boolean limitflag = true;

    private List<Long> excludeUserIds;

    private String listType;

    private Boolean isRealNameFlag;

    private String orgTypeCode;

    private Integer gradeLevel;

    private Boolean excludeTestOrg;

    /**
     * Used together with endDate as the bounds of a date range.
     */
    private Date startDate;

    private Date endDate;
}
