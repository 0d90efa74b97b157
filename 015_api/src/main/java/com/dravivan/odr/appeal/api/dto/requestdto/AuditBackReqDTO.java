package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 审核退回申请提级请求DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class AuditBackReqDTO implements Serializable {

    /**
     * 提级申请id
     */
    private Long id;
    /**
     * 仲裁申请表Id
     */
    private Long appealId;
    /**
     * 申请状态 字典的CODE
     */
    private String auditStatus;
    /**
     * 处理机构id
     */
    private Long handleOrgId;
    /**
     * 处理机构名称
     */
    private String handleOrgName;
    /**
     * 处理机构类型
     */
    private String handleOrgType;
    /**
     * 处理机构区域code
     */
    private String handleOrgAreaCode;
    /**
     * 处理机构等级
     */
    private Integer handleOrgLevel;
    /**
     * 用户Id
     */
    private Long handleUserId;
    /**
     * 用户名称
     */
    private String handleUserName;
    /**
     * 审核意见
     */
    private String auditDesc;

}
