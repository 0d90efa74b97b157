/*
 * Holds one audit request's applicant, handler, description, reason and status as plain fields
 * with Lombok-generated accessors.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuditInfoResDTO implements Serializable {


    private Long id;

    /**
     * 申请单位
     */
    private String applyOrgName;
    /**
     * 申请人
     */
    private String applyUserName;
    /**
     * 处理单位
     */
    private Long handleOrgId;
    /**
     * handleOrgId is the only unit id kept here; the applying unit is given by name only.
     */
    private String handleOrgName;
    /**
     * 处理人
     */
    private String handleUserName;
    /**
     * 申请描述
     */
    private String auditDesc;
    /**
     * 申请原因
     */
    private String reasonDetail;
    /**
     * 审核状态
     */
    private String auditStatus;
}
