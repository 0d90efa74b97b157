/*
 * Carries a record id with audit status, result, time and auditing user id, plus update time and
 * user; the Date fields are mutable java.util.Date objects.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class OrganizationApplyAuditReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String auditStatus;

    private String auditResult;

    private Date auditTime;

    private Long auditUserId;

    private Date updateTime;

    private String updateUser;
}
