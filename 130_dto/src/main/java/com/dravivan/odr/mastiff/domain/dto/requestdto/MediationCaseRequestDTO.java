/*
 * Carries the JSON body of a request to create or save a mediation case: the dispute, where it
 * happened, the handling agency, the parties with their agents, and attached files. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for every field, so a field added here
 * is picked up without further code. Jackson skips unknown JSON properties instead of failing, so
 * clients may send extra keys. Bean validation checks only the fields marked @NotNull and, through
 * @Valid, the nested DTOs and list elements.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import java.util.Date;

/**
 * 新增调解案件请求参数
 */
@Data
@ApiModel(description = "新增调解案件请求参数")
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediationCaseRequestDTO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable; changing it makes previously serialized
	 * objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1113100082710385763L;

	/**
	 * Has no constraint, so a request without it binds to null.
	 */
	@ApiModelProperty(notes = "纠纷id", example = "666")
	private Long disputeId;

	/**
	 * Jackson binds enums by constant name, so the JSON must carry a name such as
	 * PEOPLE_MEDIATION; an unknown name fails binding before validation runs.
	 */
	@ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
	@NotNull(message = "{mediation.type.cannot.be.empty}")
	private MediationTypeEnum mediationType;

	@ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
	@NotNull(message = "{type.of.dispute.cannot.be.empty}")
	private DisputeTypeEnum disputeTypeCode;

	@ApiModelProperty(notes = "案件编号", required = false, example = "")
	private String caseNo;

	@ApiModelProperty(notes = "省份code", required = true, example = "1100000000")
	private String provCode;

	@ApiModelProperty(notes = "城市code", required = true, example = "110100000000")
	private String cityCode;

	@ApiModelProperty(notes = "区code", required = true, example = "110107000000")
	private String areaCode;

	@ApiModelProperty(notes = "街道code", required = true, example = "110107002000")
	private String streetCode;

	@ApiModelProperty(notes = "社区code", example = "110107002000")
	private String communityCode;

	@ApiModelProperty(notes = "省份名称", required = true, example = "北京市")
	private String provName;

	@ApiModelProperty(notes = "城市名称", required = true, example = "市辖区")
	private String cityName;

	@ApiModelProperty(notes = "区名称", required = true, example = "石景山区")
	private String areaName;

	@ApiModelProperty(notes = "街道名称", required = true, example = "老山街道")
	private String streetName;

	@ApiModelProperty(notes = "社区名称", example = "金山社区")
	private String communityName;

	@ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
	@NotNull(message = "{dispute.description.cannot.be.empty}")
	private String disputeContent;

	@ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
	@NotNull(message = "{application.appeal.cannot.be.empty}")
	private String appeal;

	@ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
	private String address;

	@ApiModelProperty(notes = "调解机构id", required = true, example = "10045")
	@NotNull(message = "{mediation.agency.id.cannot.be.empty}")
	private Long orgId;

	@ApiModelProperty(notes = "调解机构名称", required = true, example = "老山街道东里南社区调解委员会")
	@NotNull(message = "{name.of.the.mediation.agency.cannot.be.empty}")
	private String orgName;

	@ApiModelProperty(notes = "调解机构地区code", required = true, example = "110107002015")
	private String orgAreaCode;

	@ApiModelProperty(notes = "调解员id", example = "200535")
	private Long mediatorId;

	@ApiModelProperty(notes = "申请人", required = true, example = "申请方")
	@Valid
	@NotNull(message = "{applicant.cannot.be.empty}")
	private List<SaveCaseUserRequestDTO> applyUserList;

	@ApiModelProperty(notes = "被申请人", required = true, example = "被申请人")
	@Valid
	@NotNull(message = "{respondent.cannot.be.empty}")
	private List<SaveCaseUserRequestDTO> respondentUserList;

	/**
	 * A second set of agent lists (applyUserAgentList, respondentUserAgentList, thirdManAgentList)
	 * is declared further down. Each set binds separately from its own JSON key.
	 */
	@ApiModelProperty(notes = "申请人代理人列表", example = "申请人代理人列表")
	@Valid
	private List<SaveCaseAgentRequestDTO> applicantAgentList;

	@ApiModelProperty(notes = "被申请人代理人列表", example = "被申请人代理人列表")
	@Valid
	private List<SaveCaseAgentRequestDTO> respondentAgentList;

	/**
	 * A boxed Integer, so an omitted value is null rather than 0, and callers reading it must
	 * handle null.
	 */
	@ApiModelProperty(notes = "选择性短信发送功短信配置0正常发1当事人少发2全不发", example = "0")
	private Integer smsOff;

	@ApiModelProperty(notes = "信访代理人", example = "信访代理人")
	private PetitionAgentRequestDTO petitionAgentDTO;

	@ApiModelProperty(notes = "引调案件id", example = "")
	private String citeCaseId;

	@ApiModelProperty(notes = "引调案件名称", example = "")
	private String citeCaseName;

	@ApiModelProperty(notes = "证据文件", required = true, example = "")
	private List<EvidenceRequestDTO> evidenceList;

	@ApiModelProperty(notes = "创建人id", example = "")
	private String creatorId;

	/**
	 * A plain String, so any text binds; the listed types are not enforced here.
	 */
	@ApiModelProperty(notes = "案件类型", example = "MEDIATION_TYPE(调解型)| EVALUATION_TYPE(评估型)| DISPUTE_TYPE(纠纷型)")
	private String caseType;

	@ApiModelProperty(notes = "纠纷金额")
	private String disputeAmount;

	@ApiModelProperty(value = "案件来源", example="目前3种可选：ORG_REGISTER(机构登记),USER_APPLY(用户申请),COURT(法院引调)")
	private CaseOriginEnum origin;

	@ApiModelProperty(notes = "定制信息(根据案件类型决定)，例如金融类案件有标的额等字段")
	private String argJson;

	/**
	 * Boxed, so an absent value is null and matches none of the codes 0, 1 or 2.
	 */
	@ApiModelProperty(notes = "是否草稿1是0否2作废", example = "1")
	private Integer draft;

	@ApiModelProperty(notes = "评估类型", example = "ONE_SIDE")
	private String evaluationType;

	@ApiModelProperty(notes = "案件id", example = "666")
	private Long caseId;

	@ApiModelProperty(value = "预约类型", example =
			"MEETING_ONLINE(\"线上\"), MEETING_OFFLINE_MEDIATE(\"线下(现场调解)\"), MEETING_PHONE_MEDIATE(\"电话调解\"), MEETING_BEFORE_MEDIATE(\n"
					+ "          \"诉前调解\")")
	private String appointment;

	/**
	 * The initializer makes 0 the value when the JSON omits the key. An explicit JSON null still
	 * overwrites it with null. The same holds for homeTreatment.
	 */
	@ApiModelProperty(value = "是否协议见证", example = "1-是；0-否")
	private Integer flag = 0;

	@ApiModelProperty(value = "是否上门", example = "1-是；0-否")
	private Integer homeTreatment = 0;

	@ApiModelProperty(value = "法院的名字", example = "智慧法院")
	private String courtName;

	@ApiModelProperty(value = "申请时间" , example = "申请时间")
	private String applyTime ;

	/**
	 * A Boolean, so the JSON needs true or false. The value is null when the key is omitted.
	 */
	@ApiModelProperty(notes = "是否为非诉：0为否，1为是", example = "false")
	private Boolean feiSu;

	@ApiModelProperty(notes = "数据中心使用--案件状态-SUCCESS标识成功,否则失败")
	private String lawCaseStatus;

	@ApiModelProperty(notes = "当事人身份证明", example = "身份证明")
	@Valid
	private SaveFilesRequestDTO identityCertificate;

	@ApiModelProperty(notes = "其他", example = "其他")
	@Valid
	private SaveFilesRequestDTO other;

	@ApiModelProperty(notes = "代理人身份证明", example = "身份证明")
	@Valid
	private SaveFilesRequestDTO agentIdentityCertificate;

	@ApiModelProperty(notes = "文书材料", example = "文书材料")
	@Valid
	private List<SaveFilesRequestDTO> documentList;

    /**
     * hidden only removes it from the Swagger model; Jackson still binds it if a client sends it.
     */
    @ApiModelProperty(notes = "默认限期", hidden = true)
    private Date caseOverdueTime;

    /**
     * This field and disputeStatus carry no annotations, so they are neither documented nor
     * validated.
     */
    private Long lawCaseId;

    private String disputeStatus;

    @ApiModelProperty(notes = "通达海案由代码")
    private Long courtDisputeId;

    @ApiModelProperty(notes = "通达海案由名称")
    private String courtDispute;

    @Valid
    @ApiModelProperty(notes = "第三人", required = true)
    private List<SaveCaseUserRequestDTO> thirdManList;

    private List<SaveCaseUserRequestDTO> thirdUserList;

    /**
     * 请求类型
     */
    @ApiModelProperty(notes = "请求类型")
    @Valid
    private List<SaveCaseLawCaseRequestRecordDto> caseLawCaseRequestRecordList;

    @ApiModelProperty(notes = "申请人代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> applyUserAgentList;

    @ApiModelProperty(notes = "被申请人/第三人的代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> respondentUserAgentList;

    @ApiModelProperty(notes = "第三人的代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> thirdManAgentList;

    @ApiModelProperty(notes = "引调案件类型")
    private String citeCaseType;

    /**
     * A free-form String; the note lists only IMPORT, and no value is checked here.
     */
    @ApiModelProperty(notes = "数据流入：IMPORT-导入")
    private String dataInflow;

    private String courtCode;

    @ApiModelProperty(notes = "案件阶段")
    private String caseStage;

    @ApiModelProperty(notes = "非诉转办机构名称")
    private String transferAgencyName;
}
