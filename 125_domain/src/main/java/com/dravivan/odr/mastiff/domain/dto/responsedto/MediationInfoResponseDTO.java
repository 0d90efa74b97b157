/*
 * Mediation case details returned to API clients, described for Swagger and marked Serializable.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for every field, so the
 * class has no logic of its own. Flat case, organisation and location fields sit beside nested
 * lists of party, mediator, progress, helper and file DTOs, plus one petition agent object.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 调解记录信息
 *
 */
@Data
@ApiModel(description = "调解记录信息")
public class MediationInfoResponseDTO implements Serializable {

	/**
	 * Fixed so the serialized form stays compatible; changing it makes earlier serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

    /**
     * A boxed Integer, so a missing value stays null and is not read as 0.
     */
    @ApiModelProperty(notes = "选择性短信发送功能", example = "1")
    private Integer smsOff;

    @ApiModelProperty(notes = "短信按钮显示标识", example = "1")
    private Integer smsFlag;

    /**
     * Declared Boolean, so it holds true, false or null rather than the 0 or 1 that the note
     * describes.
     */
    @ApiModelProperty(notes = "是否已在法院立案：0为否，1为是", example = "1")
    private Boolean docket;

    @ApiModelProperty(notes = "当前用户在案件中的角色", example = "MEDIATOR")
    private String currentCaseUserType;

	@ApiModelProperty(notes = "创建者ID", example = "200320")
	private Long creatorId;

	@ApiModelProperty(notes = "案件ID", example = "484")
	private Long caseId;

	@ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
	private String caseNo;

	/**
	 * The only field with an initial value: a new instance reports "0" until the setter replaces
	 * it, while every other reference field starts as null.
	 */
	@ApiModelProperty(value = "是否已经推送至最高院")
	private String isPushCase = "0";

	@ApiModelProperty(value = "推送最高院的案件编号")
	private String thirdCaseNo;

	@ApiModelProperty(notes = "登记时间", example = "1541129477000")
	private Long createTime;

	@ApiModelProperty(notes = "更新时间", example = "1543831977000")
	private Long updateTime;

	/**
	 * Holds the status name, while lawCaseStatusCode below holds a separate code string; the two
	 * are set independently.
	 */
	@ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
	private String lawCaseStatus;

	@ApiModelProperty(notes = "案件状态Code", example = "ADJACENCY_RELATION")
	private String lawCaseStatusCode;

	@ApiModelProperty(notes = "申请文书状态", example = "0")
	private String documentStatus;

	@ApiModelProperty(notes = "案件来源", example = "MASTIFF_API")
	private String origin;

	@ApiModelProperty(notes = "调解机构Id", example = "10045")
	private Long orgId;

	@ApiModelProperty(notes = "调解机构", example = "老山街道东里南社区调解委员会")
	private String orgName;

	@ApiModelProperty(notes = "机构类型", example = "SOURCE_GOVERN（溯源治理调解机构）")
	private String typeCode;

	@ApiModelProperty(notes = "调解机构区域Code", example = "110107002015")
	private String orgAreaCode;

	@ApiModelProperty(notes = "机构受理状态", example = "START")
	private String orgConfirm;

	@ApiModelProperty(notes = "申请人诉求", example = "水电费")
	private String appeal;

	@ApiModelProperty(notes = "调解类型", example = "PEOPLE_MEDIATION")
	private String mediationType;

	@ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
	private String disputeType;

	@ApiModelProperty(notes = "纠纷类型Code", example = "4110100000000")
	private String disputeTypeCode;
	
	@ApiModelProperty(notes = "纠纷描述", example = "打的")
	private String disputeContent;

	@ApiModelProperty(notes = "重新分配的标签", example = "")
	private String tab;


	/**
	 * Each level of the incident location has a code field here and a matching name field below;
	 * nothing in the class keeps the two in step.
	 */
	@ApiModelProperty(notes = "发生地代号：省", example = "1100000000")
	private String provCode;

	@ApiModelProperty(notes = "发生地代号：市", example = "110100000000")
	private String cityCode;

	@ApiModelProperty(notes = "发生地代号：区", example = "110107000000")
	private String areaCode;

	@ApiModelProperty(notes = "发生地代号：街道", example = "110107002000")
	private String streetCode;

	@ApiModelProperty(notes = "发生地代号：社区", example = "110107002000")
	private String communityCode;

	@ApiModelProperty(notes = "发生地名称：省", example = "北京市")
	private String provName;

	@ApiModelProperty(notes = "发生地名称：市", example = "市辖区")
	private String cityName;

	@ApiModelProperty(notes = "发生地名称：区", example = "石景山区")
	private String areaName;

	@ApiModelProperty(notes = "发生地名称：街道", example = "老山街道")
	private String streetName;

	@ApiModelProperty(notes = "发生地名称：社区", example = "金山社区")
	private String communityName;

	@ApiModelProperty(notes = "详细地址", example = "厦门市")
	private String address;

	/**
	 * Applicants, respondents, thirds and mediators share one element type and are not
	 * initialised, so each list is null until set.
	 */
	@ApiModelProperty(notes = "申请人和代理人", example = "申请人和代理人")
	private List<MediationActualResponseDTO> applicants;

	@ApiModelProperty(notes = "被申请人和代理人", example = "被申请人和代理人")
	private List<MediationActualResponseDTO> respondents;

	@ApiModelProperty(notes = "第三人和代理人", example = "第三人和代理人")
	private List<MediationActualResponseDTO> thirds;

	/**
	 * A single object rather than a list, unlike the other party fields.
	 */
	@ApiModelProperty(notes = "信访代理人", example = "信访代理人")
	private PetitionAgentResponseDTO petitionAgentUser;

	@ApiModelProperty(notes = "调解员", example = "调解员")
	private List<MediationActualResponseDTO> mediators;

	@ApiModelProperty(notes = "案件进度", example = "案件进度")
	private List<MediationCaseProgressResponseDTO> progress;

	@ApiModelProperty(notes = "协助调解员")
	private List<PersonnelInfoDTO> mediatorHelpList;

	@ApiModelProperty(notes = "内网材料")
	private String materialId;

	@ApiModelProperty(notes = "是否已转移非诉 --FEISU标识已转移")
	private String fromTo;

	@ApiModelProperty(notes = "案件相关材料信息")
	private List<MediationDocumentResponseDTO> mediationFiles;

	/**
	 * A primitive int, so it defaults to 0 and can never be null, unlike the boxed Integer fields
	 * above.
	 */
	@ApiModelProperty(notes = "聊天室未读消息数量")
	private int messageCount;
	
	
}
