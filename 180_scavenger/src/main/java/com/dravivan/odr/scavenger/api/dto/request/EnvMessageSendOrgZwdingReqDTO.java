/*
 * Describes one message recipient by code, name and type; Serializable so it can be nested in the
 * save request.
 */
package com.dravivan.odr.scavenger.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * All three fields are NotBlank, so each recipient must supply every value to pass validation.
 */
@Data
public class EnvMessageSendOrgZwdingReqDTO implements Serializable {

    /**
     * 机构-人员id
     */
    @NotBlank(message = "机构-人员id不能为空")
    private String receiveCode;

    /**
     * 机构-人员名称
     */
    @NotBlank(message = "机构-人员名称不能为空")
    private String receiveName;

    /**
     * 发送类型 机构或人员
     */
    @NotBlank(message = "发送类型机构或人员不能为空")
    private String receiveType;
}
