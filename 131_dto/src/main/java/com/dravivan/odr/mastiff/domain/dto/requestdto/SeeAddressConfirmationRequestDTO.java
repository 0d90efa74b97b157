package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 *查看地址确认书带来的参数
 * </p>
 */
@ApiModel(value = "查看地址确认书内容DTO",description = "查看地址确认书内容DTO")
@Data
public class SeeAddressConfirmationRequestDTO implements Serializable{

    /**
     * serialVersionUID:序列化版本号.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>当前登录用户id</p> 
     */
    @ApiModelProperty(notes = "当前登录用户id")
    private Long userId;
    
    /**
     * <p>调解员登录时,要查看的用户id</p> 
     */
    @ApiModelProperty(notes = "调解员登录时,要查看的用户id")
    private Long findUserId;
    
    /**
     * <p>文书id</p> 
     */
    @ApiModelProperty(notes = "文书id")
    private Long documentId;
    
    /**
     * <p>用户角色</p> 
     */
    @ApiModelProperty(notes = "用户角色")
    private String roleType;
    
    /**
     * <p>案件id</p> 
     */
    @ApiModelProperty(notes = "案件id")
    private Long caseId;
    
    /**
     * <p>当前用户在案件中的身份</p> 
     */
    @ApiModelProperty(notes = "当前用户在案件中的身份")
    private String currentCaseUserType;
}
