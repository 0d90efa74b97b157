/*
 * Carries the id and name of the user who submitted an information change, both as strings;
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 信息变更提交人对象
 */
@Data
public class UserCommitListResDTO implements Serializable {
    
	private static final long serialVersionUID = -6971432968009175018L;

	/**
     * 提交人ID
     */
    @ApiModelProperty(value = "提交人ID")
    private String commitUserId;
    
    /**
     * 提交人name
     */
    @ApiModelProperty(value = "提交人name")
    private String commitUserName;
    
}
