/*
 * Holds a handler reallocation request's id, reason category, detailed reason and audit status,
 * with Lombok-generated accessors.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuditReallocateHandlerInfoResDTO implements Serializable {

    private Long id;
    /**
     * 申请原因
     */
    private String reasonType;
    /**
     * 具体申请原因
     */
    private String reasonDetail;
    /**
     * 审核状态
     */
    private String auditStatus;

}
