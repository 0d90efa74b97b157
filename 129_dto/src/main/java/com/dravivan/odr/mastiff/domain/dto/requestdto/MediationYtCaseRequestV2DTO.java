/*
 * Request payload for the same kind of case as MediationYtCaseRequestDTO, but with descriptive
 * Java field names mapped through @JsonProperty to the short JSON names (tjjgmc, ahdm, dsrlist and
 * so on). Lombok generates only getters and setters here, with no equals, hashCode or toString.
 * Bean Validation requires ahdm, dsrlist and zjxxlist, and cascades into each PartyV2.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonProperty;

@Getter
@Setter
public class MediationYtCaseRequestV2DTO implements Serializable {

	@ApiModelProperty(notes = "调解机构名称", example = "广东知识产权纠纷人民调解委员会")
	@JsonProperty("tjjgmc")
	private String orgName;

	/**
	 * orgId is a String here, although tjjgid is a Long in MediationYtCaseRequestDTO.
	 */
	@ApiModelProperty(notes = "调解机构名称id", example = "14")
	@JsonProperty("tjjgid")
	private String orgId;
	
	@JsonProperty("fydm")
	@ApiModelProperty(notes = "法院代码", example = "14")
	private String courtCode;
	
	@ApiModelProperty(notes = "案号代码", required = true, example = "501920199901000026")
	@NotNull(message = "{case.code.cannot.be.empty}")
	@JsonProperty("ahdm")
	private String citeCaseId;

	@ApiModelProperty(notes = "案号", example = "（2019)粤0192诉前民调1号")
	@JsonProperty("ah")
	private String citeCaseName;

	@ApiModelProperty(notes = "地址", example = "紫禁城")
	@JsonProperty("dz")
	private String address;

	@ApiModelProperty(notes = "案由", example = "9377")
	@JsonProperty("ay")
	private String cause;

	@ApiModelProperty(notes = "案件狀態", example = "300")
	@JsonProperty("ajzt")
	private String caseStatus;
	
	@JsonProperty("sfsy")
	@ApiModelProperty(notes = "是否涉外", example = "0")
	private String odrType;
	
	@ApiModelProperty(notes = "案件类型", example = "WAJ.XTAJLX")
	@JsonProperty("xtajlx")
	private String caseType;
	
	@ApiModelProperty(notes = "适用程序", example = "WAJ.SYCX")
	@JsonProperty("sycx")
	private String applicableProcedures;
	
	@ApiModelProperty(notes = "标的额", example = "WAJ.SYCX")
	@JsonProperty("ssbd")
	private String amount;
	
	@ApiModelProperty(notes = "案件事实与理由", example = "300")
	@JsonProperty("ajssyly")
	private String disputeContent;
	
	@ApiModelProperty(notes = "申请人诉求", example = "300")
	@JsonProperty("sqrsq")
	private String appeal;

	@ApiModelProperty(notes = "纠纷发生地", example = "300")
	@JsonProperty("jffsd")
	private String disputeAddress;

	@Valid
	@ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
	@NotNull(message = "{party.information.cannot.be.empty}")
	@JsonProperty("dsrlist")
	private List<PartyV2> parties;

	@ApiModelProperty(notes = "证据信息列表", required = true, example = "")
	@NotNull(message = "{list.of.evidence.information.cannot.be.empty}")
	@JsonProperty("zjxxlist")
	private List<EvidenceRequestDTO> evidences;

	@JsonIgnore
	public String getOrgName() {
		return orgName;
	}

}
