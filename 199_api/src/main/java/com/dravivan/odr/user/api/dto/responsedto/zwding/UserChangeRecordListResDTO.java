/*
 * Holds one user change record for API responses, pairing each value before the change with its
 * counterpart after it. Every field ending in New mirrors the field of the same base name without
 * that suffix, so the two states can be compared field by field. Codes and their display names are
 * kept side by side: orgType with orgTypeName, org with orgName, and areaCode with areaName.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString. The Swagger
 * ApiModelProperty labels describe each field in the generated API documentation. The class has no
 * logic of its own and needs no particular order of calls.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 变更人对象
 */
@Data
public class UserChangeRecordListResDTO implements Serializable {
    
	/**
	 * Serialization checks this fixed id. Instances serialized earlier can still be read after
	 * recompiling. If the value is changed, reading those older instances fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6208950566406965707L;
	
	/**
     * id
     */
    @ApiModelProperty(value = "变更记录id")
    private Long id;
    
    /**
     * 用户iD
     */
    @ApiModelProperty(value = "用户id")
    private Long userId;
    
    /**
     * 浙政钉accountId
     */
    @ApiModelProperty(value = "浙政钉accountId")
    private String accountId;
    
    /**
     * 浙政钉employeeCode
     */
    @ApiModelProperty(value = "浙政钉employeeCode")
    private String employeeCode;
    
    /**
     * 用户名称
     */
    @ApiModelProperty(value = "用户名称")
    private String userName;
    
    /**
     * 机构类型
     */
    @ApiModelProperty(value = "机构类型")
    private String orgType;
    
    /**
     * 机构类型名称
     */
    @ApiModelProperty(value = "机构类型名称")
    private String orgTypeName;
    
    /**
     * 机构信息
     */
    @ApiModelProperty(value = "机构信息")
    private String org;
    
    /**
     * 机构名称
     */
    @ApiModelProperty(value = "机构名称")
    private String orgName;
    
    /**
     * 手机号码
     */
    @ApiModelProperty(value = "手机号码")
    private String phone;
    
    /**
     * 身份证号码
     */
    @ApiModelProperty(value = "身份证号码")
    private String idCard;
    
    /**
     * 地区code
     */
    @ApiModelProperty(value = "地区code")
    private String areaCode;
    
    /**
     * 地区
     */
    @ApiModelProperty(value = "地区")
    private String areaName;
    
    /**
     * 变更后用户iD
     */
    @ApiModelProperty(value = "变更后用户id")
    private Long userIdNew;
    
    /**
     * 变更后浙政钉accountId
     */
    @ApiModelProperty(value = "变更后浙政钉accountId")
    private String accountIdNew;
    
    /**
     * 变更后浙政钉employeeCode
     */
    @ApiModelProperty(value = "变更后浙政钉employeeCode")
    private String employeeCodeNew;
    
    /**
     * 变更后用户名称
     */
    @ApiModelProperty(value = "变更后用户名称")
    private String userNameNew;
    
    /**
     * 变更后机构类型
     */
    @ApiModelProperty(value = "变更后机构类型")
    private String orgTypeNew;
    
    /**
     * 变更后机构类型名称
     */
    @ApiModelProperty(value = "变更后机构类型名称")
    private String orgTypeNameNew;
    
    /**
     * 变更后机构信息
     */
    @ApiModelProperty(value = "变更后机构信息")
    private String orgNew;
    
    /**
     * 变更后机构名称
     */
    @ApiModelProperty(value = "变更后机构名称")
    private String orgNameNew;
    
    /**
     * 变更后手机号码
     */
    @ApiModelProperty(value = "变更后手机号码")
    private String phoneNew;
    
    /**
     * 变更后身份证号码
     */
    @ApiModelProperty(value = "变更后身份证号码")
    private String idCardNew;
    
    /**
     * 变更后地区code
     */
    @ApiModelProperty(value = "变更后地区code")
    private String areaCodeNew;
    
    /**
     * 变更后地区
     */
    @ApiModelProperty(value = "变更后地区")
    private String areaNameNew;
}
