/*
 * Holds the data for saving a case document: the case and document type, the applicant and
 * respondent parties, the handling staff, text and JSON content, and flags for signing and
 * preview. Bean Validation annotations mark the required fields, and Lombok's @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "保存文书请求参数")
public class SaveProtocolBookRequestDTO implements Serializable {

	private static final long serialVersionUID = -1474193259180479959L;
	@ApiModelProperty(notes = "办案人员列表", example = "办案人员列表")
	List<CaseProtocolPersonnelReqDTO> mediators;

	@ApiModelProperty(notes = "文书id", example = "53348bbf7f3f450aad61d3dc20544f10")
	private Long protocolId;

	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	@ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
	@NotNull(message = "{document.type.cannot.be.empty}")
	private DocumentTypeEnum documentType;

	@ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
	@NotNull(message = "{case.number.cannot.be.empty}")
	private String caseNo;

	@Valid
	@ApiModelProperty(notes = "申请方", required = true, example = "33")
	@NotNull(message = "{applicant.cannot.be.empty}")
	private List<CaseProtocolPersonnelRequestDTO> applicantList;

	@Valid
	@ApiModelProperty(notes = "被申请方", required = true, example = "33")
	@NotNull(message = "{respondent.cannot.be.empty}")
	private List<CaseProtocolPersonnelRequestDTO> respondentList;

	@ApiModelProperty(notes = "争议事项或调解过程或调解方案", example = "33")
	private String content;

	@ApiModelProperty(notes = "达成协议或者无争议事实", example = "33")
	private String extendJson;

	@ApiModelProperty(notes = "原告意见", example = "233")
	private String applicantView;

	@ApiModelProperty(notes = "被告意见", example = "233")
	private String respondentView;

	@ApiModelProperty(notes = "原因类型")
	private MediationSuccessEnum reasonType;

	@ApiModelProperty(notes = "终结调解原因", example = "33")
	private String finalMediationReason;

	@ApiModelProperty(notes = "角色code发送评估报告需要依此来确定是否签名", example = "ASESSMENT_EXPERT")
	private String roleCode;

	@ApiModelProperty(notes = "富文本保存的内容", example = "<p></p>")
	private String htmlStr;

	/**
	 * A wrapper type, so it is null when not set, unlike the primitive isTest.
	 */
	@ApiModelProperty(notes = "需要签名", example = "true")
	private Boolean needSign;

	/**
	 * A primitive, so it defaults to false; Lombok names its accessors isTest and setTest.
	 */
	@ApiModelProperty(notes = "是否是测试", example = "默认不传为false")
	private boolean isTest;


	@ApiModelProperty(notes = "新的扩展字段", example = "新的扩展字段")
	private String dataJson;

	@ApiModelProperty(notes = "发送预览", example = "发送预览")
	private String sendPreview;


}
