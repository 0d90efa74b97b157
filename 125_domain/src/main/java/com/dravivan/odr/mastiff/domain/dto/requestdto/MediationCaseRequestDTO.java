/*
 * Request body for creating a mediation case, carrying the case and draft ids, the dispute's
 * location and text, the chosen mediation organisation, the parties on each side, and attached
 * files. Lombok's @Data generates the getters, setters, equals, hashCode and toString. Bean
 * Validation checks the field annotations when the object is validated. @Valid carries that check
 * into the nested party lists and file objects. The Swagger annotations only describe fields in
 * the API docs and enforce nothing.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(description = "新增调解案件请求参数")
@Data
public class MediationCaseRequestDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles; changing it
	 * makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1113100082710385763L;

	/**
	 * The id fields carry no constraints, so null passes validation.
	 */
	@ApiModelProperty(notes = "案件id", example = "497")
	private Long caseId;

	@ApiModelProperty(notes = "案件草稿id", example = "555")
	private Long caseDraftId;

	@ApiModelProperty(notes = "是否已在法院立案：0为否，1为是", example = "false")
	private Boolean docket;

	@ApiModelProperty(notes = "纠纷id", example = "666")
	private Long disputeId;

	/**
	 * A null mediationType fails with the given message; a name that matches no enum constant
	 * fails during conversion instead, before validation runs.
	 */
	@ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
	@NotNull(message = "调解类型不能为空")
	private MediationTypeEnum mediationType;

	@ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
	@NotNull(message = "纠纷类型code不能为空")
	private String disputeTypeCode;

	@ApiModelProperty(notes = "省份code", required = true, example = "1100000000")
	@NotNull(message = "省份code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provCode;

	@ApiModelProperty(notes = "城市code", required = true, example = "110100000000")
	@NotNull(message = "城市code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityCode;

	@ApiModelProperty(notes = "区code", required = true, example = "110107000000")
	@NotNull(message = "区code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaCode;

	@ApiModelProperty(notes = "街道code", required = true, example = "110107002000")
	@NotNull(message = "街道code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetCode;

	/**
	 * The community code and name are only length-limited, so they may be omitted.
	 */
	@ApiModelProperty(notes = "社区code", example = "110107002000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String communityCode;

	@ApiModelProperty(notes = "省份名称", required = true, example = "北京市")
	@NotNull(message = "省份名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provName;

	@ApiModelProperty(notes = "城市名称", required = true, example = "市辖区")
	@NotNull(message = "城市名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityName;

	@ApiModelProperty(notes = "区名称", required = true, example = "石景山区")
	@NotNull(message = "区名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaName;

	@ApiModelProperty(notes = "街道名称", required = true, example = "老山街道")
	@NotNull(message = "街道名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetName;

	@ApiModelProperty(notes = "社区名称", example = "金山社区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String communityName;

	/**
	 * Free text is capped at 20000 characters rather than the 255 used for codes and names.
	 */
	@ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
	@NotNull(message = "纠纷描述不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	private String disputeContent;

	@ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
	@NotNull(message = "申请诉求不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	private String appeal;

	@ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String address;

	/**
	 * orgId has no validation constraint here, so a null value is accepted.
	 */
	@ApiModelProperty(notes = "调解机构id", required = true, example = "10045")
	private Long orgId;

	@ApiModelProperty(notes = "调解机构名称", required = true, example = "老山街道东里南社区调解委员会")
	@Size(max = 255, message = "{parameter.too.long}")
	private String orgName;

	@ApiModelProperty(notes = "调解机构地区code", required = true, example = "110107002015")
	@Size(max = 255, message = "{parameter.too.long}")
	private String orgAreaCode;

	@ApiModelProperty(notes = "调解员id", example = "200535")
	private Long mediatorId;

	@Valid
	@ApiModelProperty(notes = "申请人", required = true, example = "申请方")
	@NotNull(message = "申请方不能为空")
	private List<SaveCaseUserRequestDTO> applyUserList;

	@Valid
	@ApiModelProperty(notes = "被申请人", required = true, example = "被申请人")
	@NotNull(message = "被申请方不能为空")
	private List<SaveCaseUserRequestDTO> respondentUserList;

	/**
	 * Third parties may be null; when a list is present, each of its entries is still validated.
	 */
	@Valid
	@ApiModelProperty(notes = "第三人", required = false, example = "第三人")
	private List<SaveCaseUserRequestDTO> thirdUserList;

	@ApiModelProperty(notes = "选择性短信发送功能", example = "NORMAL_SEND")
	private SendSMSTypeEnum smsOff;

	/**
	 * For a single nested object, cascading is skipped when the value is null, so its inner
	 * constraints apply only when it is sent.
	 */
	@ApiModelProperty(notes = "信访代理人", example = "信访代理人")
	@Valid
	private PetitionAgentRequestDTO petitionAgentDTO;

	@ApiModelProperty(notes = "当事人身份证明", example = "身份证明")
	@Valid
	private SaveFilesRequestDTO identityCertificate;

	@ApiModelProperty(notes = "代理人身份证明", example = "身份证明")
	@Valid
	private SaveFilesRequestDTO agentIdentityCertificate;

	@ApiModelProperty(notes = "证据清单", example = "身份证明")
	@Valid
	private SaveFilesRequestDTO evidenceList;

	@ApiModelProperty(notes = "其他", example = "其他")
	@Valid
	private SaveFilesRequestDTO other;

	/**
	 * Each file entry in documentList is validated on its own, and a null list is allowed.
	 */
	@ApiModelProperty(notes = "文书材料", example = "文书材料")
	@Valid
	private List<SaveFilesRequestDTO> documentList;

	/**
	 * These flags are Boolean wrappers, so an omitted value stays null and differs from false.
	 */
	@ApiModelProperty(notes = "是否为非诉：0为否，1为是", example = "false")
	private Boolean feiSu;

	@ApiModelProperty(notes = "是否为行业调解：0为否，1为是", example = "false")
	private Boolean industry;

	@ApiModelProperty(notes = "是否为转办淮安：0为否，1为是", example = "false")
	private Boolean huaiAn;

	/**
	 * The string fields from here on carry no length or presence constraints.
	 */
	@ApiModelProperty(notes = "第三方caseId")
	private String citeCaseId;

	@ApiModelProperty(notes = "非诉转办机构名称")
	private String transferAgencyName;

	@ApiModelProperty(notes = "数据中心使用--案件状态-SUCCESS标识成功,否则失败")
	private String lawCaseStatus;

	@ApiModelProperty(notes = "内网材料编码")
	private String materialId;
}
