/*
 * Carries one party entry for a mediation-center case: the applicant or respondent attributes, an
 * optional agent, an address and a sort position. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field for the API docs. The
 * @NotNull checks on order, userType and applyList take effect only when a validator runs on the
 * object.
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
 * 调解中心申请相关人员请求DTO
 */
@Data
@ApiModel(value = "申请相关人员参数", description = "申请相关人员参数")
public class CenterSaveCaseUserRequestDTO implements Serializable {

    private static final long serialVersionUID = -789577895552384767L;

    @ApiModelProperty(notes = "id")
    private Long id;

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "用户id")
    private Long userId;

    /**
     * Required; the message is a bundle key resolved at validation time, not literal text.
     */
    @ApiModelProperty(notes = "排序")
    @NotNull(message = "{sort.cannot.be.empty}")
    private Integer order;

    @ApiModelProperty(notes = "用户案件类型")
    private CaseUserTypeEnum caseUserType;

    @ApiModelProperty(notes = "(申请人)用户类型", required = true)
    @NotNull(message = "{user.type.cannot.be.empty}")
    private UserTypeEnum userType;

    @ApiModelProperty(notes = "代理人类型")
    private AgentTypeEnum agentUserType;

    @ApiModelProperty(notes = "代理人id")
    private Long agentId;

    @ApiModelProperty(notes = "申请人地址")
    private AddressRequestDTO applyAddress;

    @ApiModelProperty(notes = "申请人(被申请人)", required = true)
    @NotNull(message = "{applicant.content.cannot.be.empty}")
    private List<AttributeDTO> applyList;

    @ApiModelProperty(notes = "代理人")
    private List<AttributeDTO> agentList;

    @ApiModelProperty(notes = "用户注册来源", hidden = true)
    private RegisterOriginEnum userRegisterOrigin;

    @ApiModelProperty(notes = "代理人注册来源", hidden = true)
    private RegisterOriginEnum agentRegisterOrigin;

}
