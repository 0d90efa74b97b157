/*
 * Qualification application for one organization, which it names by both id and name; its audit
 * and online states are plain strings and dates, and equality leaves out the inherited id and
 * audit columns.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 机构资格申请：申请的机构、申请方式、审核与上线信息
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrganizationApply extends BaseObject {

    private Long organizationId;

    private String organizationName;

    private Date applyTime;

    private String applyMethod;

    private String auditStatus;

    private String auditResult;

    private Date auditTime;

    private Long auditUserId;

    private String onlineStatus;

    private Date onlineTime;

    private String dataShareMode;

    private String dataUpdateFrequency;

    private String orgManagerName;
}
