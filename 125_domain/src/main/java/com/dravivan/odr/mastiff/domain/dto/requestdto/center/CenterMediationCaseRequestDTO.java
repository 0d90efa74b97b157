/*
 * Describes a mediation case to be created through the central platform. It holds the account,
 * template, business and dispute type, and the mediating organisation. It also holds an optional
 * dispute location, the applicant and respondent lists, the dispute details and an optional SMS
 * option. Bean Validation rejects the request when any @NotNull field is null, and @Valid carries
 * validation into each entry of the two party lists.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.center;

import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 中台新增调解案件请求参数
 **/
@ApiModel(value = "中台新增调解案件请求参数", description = "中台新增调解案件请求参数")
@Data
public class CenterMediationCaseRequestDTO implements Serializable {


    private static final long serialVersionUID = -2248522459388810703L;

    @ApiModelProperty(notes = "ODR_account", required = true)
    @NotNull(message = "ODR_account不能为空")
    private String account;

    @ApiModelProperty(notes = "ODR_templateType", required = true)
    @NotNull(message = "ODR_templateType不能为空")
    private String templateType;

    @ApiModelProperty(notes = "ODR_businessType", required = true)
    @NotNull(message = "ODR_businessType不能为空")
    private String businessType;

    @ApiModelProperty(notes = "纠纷id")
    private Long disputeId;

    @ApiModelProperty(notes = "调解类型", required = true)
    @NotNull(message = "调解类型不能为空")
    private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "纠纷类型code", required = true)
    @NotNull(message = "纠纷类型code不能为空")
    private String disputeType;

    @ApiModelProperty(notes = "调解机构名称", required = true)
    @NotNull(message = "调解机构名称不能为空")
    private String orgName;

    @ApiModelProperty(notes = "调解机构地区code", required = true)
    @NotNull(message = "调解机构地区code不能为空")
    private String orgAreaCode;

    @ApiModelProperty(notes = "纠纷发生地信息")
    AddressRequestDTO addressRequestDTO;

    @Valid
    @ApiModelProperty(notes = "申请人", required = true)
    @NotNull(message = "申请方不能为空")
    private List<CenterSaveCaseUserRequestDTO> applyUserList;

    @Valid
    @ApiModelProperty(notes = "被申请人", required = true)
    @NotNull(message = "被申请方不能为空")
    private List<CenterSaveCaseUserRequestDTO> respondentUserList;

    @ApiModelProperty(notes = "纠纷详情", required = true)
    @NotNull(message = "纠纷详情不能为空")
    private List<AttributeDTO> disputeList;

    @ApiModelProperty(notes = "选择性短信发送功能")
    private SendSMSTypeEnum smsOff;
}
