/*
 * Carries the request for creating a mediation case through the central platform: caller account,
 * template and business types, enum mediation and dispute types, the mediating organisation, an
 * optional dispute-location address, applicant and respondent lists, dispute detail attributes and
 * an SMS switch. Bean validation checks the null constraints declared here and cascades only into
 * the two party lists.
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
import lombok.Getter;
import lombok.Setter;

/**
 * 新增调解案件输入对象 <br>
 */
@Getter
@Setter
@Data
@ApiModel(value = "中台新增调解案件请求参数", description = "中台新增调解案件请求参数")
public class CenterMediationCaseRequestDTO implements Serializable {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -2248522459388810703L;

    @ApiModelProperty(notes = "ODR_account", required = true)
	@NotNull(message = "{common.parameter.is.null}")
	private String account;

    @ApiModelProperty(notes = "ODR_templateType", required = true)
	@NotNull(message = "{common.parameter.is.null}")
	private String templateType;

    @ApiModelProperty(notes = "ODR_businessType", required = true)
	@NotNull(message = "{common.parameter.is.null}")
	private String businessType;

	@ApiModelProperty(notes = "纠纷id")
	private Long disputeId;
	
    @ApiModelProperty(notes = "调解类型", required = true)
	@NotNull(message = "{mediation.type.cannot.be.empty}")
	private MediationTypeEnum mediationType;

    @ApiModelProperty(notes = "纠纷类型code", required = true)
	@NotNull(message = "{type.of.dispute.cannot.be.empty}")
	private DisputeTypeEnum disputeType;

    @ApiModelProperty(notes = "调解机构名称", required = true)
	@NotNull(message = "{name.of.the.mediation.agency.cannot.be.empty}")
	private String orgName;

    @ApiModelProperty(notes = "调解机构地区code", required = true)
	@NotNull(message = "{area.code.cannot.be.empty}")
	private String orgAreaCode;

    @ApiModelProperty(notes = "纠纷发生地信息")
	AddressRequestDTO addressRequestDTO;

	@Valid
    @ApiModelProperty(notes = "申请人", required = true)
	@NotNull(message = "{applicant.cannot.be.empty}")
	private List<CenterSaveCaseUserRequestDTO> applyUserList;

	@Valid
    @ApiModelProperty(notes = "被申请人", required = true)
	@NotNull(message = "{respondent.cannot.be.empty}")
	private List<CenterSaveCaseUserRequestDTO> respondentUserList;

    @ApiModelProperty(notes = "纠纷详情", required = true)
	@NotNull(message = "{dispute.details.cannot.be.empty}")
	private List<AttributeDTO> disputeList;
    
    /**
     * Optional with no default; it stays null when the request omits it.
     */
    @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送")
	private Boolean smsOff;

}
