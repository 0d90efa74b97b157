/*
 * Carries one side of a case, the applicant or respondent list with optional agents, to the save
 * call, together with the enums that classify the user, the case-user role and the agent. Bean
 * Validation rejects the object when order, userType or applyList is null, and it looks up each
 * message by its resource key. Lombok @Data generates the accessors, equals, hashCode and
 * toString. The two register-origin fields are hidden from the generated Swagger docs.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.center;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 案件相关人员
 */
@ApiModel(value = "申请相关人员参数", description = "申请相关人员参数")
@Data
public class CenterSaveCaseUserRequestDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -789577895552384767L;

    /** id */
    @ApiModelProperty(notes = "id")
    private Long id;

    /** 案件id */
    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    /** 用户id */
    @ApiModelProperty(notes = "用户id")
    private Long userId;

    /** 排序 */
    @ApiModelProperty(notes = "排序")
    @NotNull(message = "{mastiff.orderNotBlank}")
    private Integer order;

    /** 用户案件类型 */
    @ApiModelProperty(notes = "用户案件类型")
    private CaseUserTypeEnum caseUserType;

    /** 用户类型 */
    @NotNull(message = "{mastiff.userTypeNotBlank}")
    @ApiModelProperty(notes = "(申请人)用户类型", required = true)
    private UserTypeEnum userType;

    /** 代理人类型 */
    @ApiModelProperty(notes = "代理人类型")
    private AgentTypeEnum agentUserType;

    /** 代理人id */
    @ApiModelProperty(notes = "代理人id")
    private Long agentId;

    /** 申请人地址 */
    @ApiModelProperty(notes = "申请人地址")
    private AddressRequestDTO applyAddress;

    @NotNull(message = "{mastiff.applyUserListNotBlank}")
    @ApiModelProperty(notes = "申请人(被申请人)", required = true)
    private List<AttributeDTO> applyList;

    /**
     * 代理人
     */
    @ApiModelProperty(notes = "代理人")
    private List<AttributeDTO> agentList;

    /**
     * 用户注册来源
     */
    @ApiModelProperty(notes = "用户注册来源", hidden = true)
    private RegisterOriginEnum userRegisterOrigin;
    /**
     * 代理人注册来源
     */
    @ApiModelProperty(notes = "代理人注册来源", hidden = true)
    private RegisterOriginEnum agentRegisterOrigin;
}
