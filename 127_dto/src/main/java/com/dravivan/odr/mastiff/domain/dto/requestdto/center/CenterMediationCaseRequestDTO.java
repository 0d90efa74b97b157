/*
 * Request body for creating a mediation case from the central platform, bundling the account,
 * template and business types, mediation and dispute enums, the mediating organization, an
 * optional dispute location, applicant and respondent lists, dispute detail attributes and an SMS
 * switch. With only a no-args constructor, a binder builds it empty and fills fields through the
 * Lombok setters, after which Bean Validation checks the @NotNull fields and cascades into the
 * user lists.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.center;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 中台新增调解案件请求参数
 */
@Data
@NoArgsConstructor
@ApiModel(value = "中台新增调解案件请求参数", description = "中台新增调解案件请求参数")
public class CenterMediationCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = -2248522459388810703L;

    @NotNull(message = "{mastiff.accountNotBlank}")
    @ApiModelProperty(notes = "ODR_account", required = true)
    private String account;

    @NotNull(message = "{mastiff.templateTypeNotBlank}")
    @ApiModelProperty(notes = "ODR_templateType", required = true)
    private String templateType;

    @NotNull(message = "{mastiff.businessTypeNotBlank}")
    @ApiModelProperty(notes = "ODR_businessType", required = true)
    private String businessType;

    @ApiModelProperty(notes = "纠纷id")
    private Long disputeId;

    @NotNull(message = "{mastiff.mediationTypeNotBlank}")
    @ApiModelProperty(notes = "调解类型", required = true)
    private MediationTypeEnum mediationType;

    @NotNull(message = "{mastiff.disputeTypeNotBlank}")
    @ApiModelProperty(notes = "纠纷类型code", required = true)
    private DisputeTypeEnum disputeType;

    @NotNull(message = "{mastiff.orgNameNotBlank}")
    @ApiModelProperty(notes = "调解机构名称", required = true)
    private String orgName;

    @NotNull(message = "{mastiff.orgAreaCodeNotBlank}")
    @ApiModelProperty(notes = "调解机构地区code", required = true)
    private String orgAreaCode;

    @ApiModelProperty(notes = "纠纷发生地信息")
    AddressRequestDTO addressRequestDTO;

    @Valid
    @NotNull(message = "{mastiff.applyUserListNotBlank}")
    @ApiModelProperty(notes = "申请人", required = true)
    private List<CenterSaveCaseUserRequestDTO> applyUserList;

    @Valid
    @NotNull(message = "{mastiff.respondentUserListNotBlank}")
    @ApiModelProperty(notes = "被申请人", required = true)
    private List<CenterSaveCaseUserRequestDTO> respondentUserList;

    @NotNull(message = "{mastiff.disputeListNotBlank}")
    @ApiModelProperty(notes = "纠纷详情", required = true)
    private List<AttributeDTO> disputeList;

    @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送")
    private Boolean smsOff;
}
