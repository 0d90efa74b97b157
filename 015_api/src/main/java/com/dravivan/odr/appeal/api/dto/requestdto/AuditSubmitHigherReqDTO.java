/*
 * Serializable request body for submitting an approval on an appeal, carrying the result and
 * remark together with the organisation and user that handled it at that moment.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, toString, an empty constructor and one taking all
 * eleven fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuditSubmitHigherReqDTO implements Serializable {

    /**
     * 请求ID
     */
    private Long id;
    /**
     * 诉求id
     */
    private Long appealId;
    /**
     * 审批结果
     */
    private String auditStatus;
    /**
     * 审批时机构id
     */
    private Long handleOrgId;
    /**
     * 审批时机构名称
     */
    private String handleOrgName;
    /**
     * 审批时机构类型
     */
    private String handleOrgType;

    /**
     * 审批时机构地区码
     */
    private String handleOrgAreaCode;
    /**
     * 审批时机构级别
     */
    private Integer handleOrgLevel;
    /**
     * 最新操作用户id
     */
    private Long handleUserId;
    /**
     * 最新操作用户名称
     */
    private String handleUserName;
    /**
     * 审批备注
     */
    private String auditDesc;

}
