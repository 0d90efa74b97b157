/*
 * Carries one mediation case's details as a response object: identifiers, status, the
 * organisation, where the dispute happened, the parties, their agents and mediators, and the
 * case's progress, documents and videos. It has no logic of its own. Lombok generates the getters,
 * setters, equals, hashCode, toString, a no-argument constructor and an all-arguments constructor,
 * and Swagger annotations describe each field in the API model. Because every field is a wrapper
 * or reference type, any field can be null when the code that builds the object leaves it unset.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 调解记录信息
 * </p>
 */
@ApiModel(description = "调解记录信息")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationInfoResponseDTO implements Serializable {

    /**
     * Fixed so that Java serialization of this object stays compatible; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    @ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
    public String disputeType;
    @ApiModelProperty(notes = "当前用户在案件中的角色")
    private String currentCaseUserType;
    @ApiModelProperty(notes = "创建者ID", example = "200320")
    private Long creatorId;
    @ApiModelProperty(notes = "案件ID", example = "484")
    private Long caseId;
    @ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
    private String caseNo;
    /**
     * Held as a Long number rather than a date type, so callers must convert it themselves, as the
     * example value suggests.
     */
    @ApiModelProperty(notes = "登记时间", example = "1541129477000")
    private Long createTime;
    @ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
    private String lawCaseStatus;
    @ApiModelProperty(notes = "案件状态Code", example = "ADJACENCY_RELATION")
    private String lawCaseStatusCode;
    @ApiModelProperty(notes = "案件状态Code", example = "ADJACENCY_RELATION")
    private String lawCaseStatusFullCode;
    @ApiModelProperty(notes = "案件来源", example = "MASTIFF_API")
    private String origin;
    @ApiModelProperty(notes = "调解机构Id", example = "10045")
    private Long orgId;
    @ApiModelProperty(notes = "调解机构", example = "老山街道东里南社区调解委员会")
    private String orgName;
    @ApiModelProperty(notes = "调解机构区域Code", example = "110107002015")
    private String orgAreaCode;
    @ApiModelProperty(notes = "机构受理状态", example = "0")
    private Boolean orgConfirm;
    @ApiModelProperty(notes = "申请人诉求", example = "水电费")
    private String appeal;
    @ApiModelProperty(notes = "调解类型", example = "PEOPLE_MEDIATION")
    private String mediationType;
    @ApiModelProperty(notes = "纠纷类型Code", example = "4110100000000")
    private String disputeTypeCode;
    @ApiModelProperty(notes = "纠纷描述", example = "打的")
    private String disputeContent;
    @ApiModelProperty(notes = "重新分配的标签", example = "")
    private String tab;
    /**
     * The location codes from here to communityCode pair by level with the names from provName to
     * communityName, running from province down to community.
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
     * This and the other Boolean fields are wrappers, so unboxing an unset value into a primitive
     * boolean throws a NullPointerException.
     */
    @ApiModelProperty(notes = "未读消息标识", example = "true")
    private Boolean hadUnreadMsg;
    /**
     * Applicants and respondents share one element type, while the agent lists below use a
     * separate type from the referee module.
     */
    @ApiModelProperty(notes = "申请人和代理人", example = "申请人和代理人")
    private List<MediationActualResponseDTO> applicants;
    @ApiModelProperty(notes = "被申请人和代理人", example = "被申请人和代理人")
    private List<MediationActualResponseDTO> respondents;
    @ApiModelProperty(notes = "申请人的代理人列表")
    private List<MediationCaseAgentPersonnelDTO> applicantAgentList;
    @ApiModelProperty(notes = "被申请人的代理人列表")
    private List<MediationCaseAgentPersonnelDTO> respondentAgentList;
    @ApiModelProperty(notes = "信访代理人", example = "信访代理人")
    private PetitionAgentResponseDTO petitionAgentUser;
    @ApiModelProperty(notes = "调解员", example = "调解员")
    private List<MediationActualResponseDTO> mediators;
    @ApiModelProperty(notes = "案件进度", example = "案件进度")
    private List<MediationCaseProgressResponseDTO> progress;
    @ApiModelProperty(notes = "案件材料", example = "案件材料")
    private List<MediationDocumentResponseDTO> documents;
    @ApiModelProperty(notes = "调解记录（视频会议记录）", example = "调解记录（视频会议记录）")
    private List<MediationMeetingResponseDTO> videos;
    @ApiModelProperty(notes = "小红点状态", example = "小！红点状态")
    private List<WorkbenchDocStatusResponseDTO> workbenchs;
    @ApiModelProperty(notes = "是否可以申请延期", example = "是否可以申请延期")
    private Boolean extendable;
    @ApiModelProperty(notes = "是否可以确认延期", example = "是否可以确认延期")
    private Boolean extendConformable;
    /**
     * This field and caseType carry no Swagger annotation, so the generated API model shows them
     * without a description.
     */
    private String citeCaseType;
    @ApiModelProperty(notes = "是否具有司法确认", example = "0")
    private Integer isJudicialConfirmation;
    private String caseType;
    /**
     * Both amounts are kept as strings, so this object never parses them and any numeric checking
     * belongs to the code that fills them in.
     */
    @ApiModelProperty(notes = "纠纷金额", example = "0")
    private String cprmAmount;
    @ApiModelProperty(notes = "和解金额", example = "0")
    private String disputeAmount;
    /**
     * By its annotation this list holds the filing types allowed for the value in caseType, so the
     * two fields should be set together.
     */
    @ApiModelProperty(notes = "针对caseType来说的 可以具备的立案类型")
    private List<String> filingType;
    @ApiModelProperty(notes = "协助调解员")
    private List<PersonnelInfoDTO> mediatorHelpList;
    @ApiModelProperty(notes = "评估专家")
    private List<PersonnelInfoDTO> asessmentExpertList;
    /**
     * For a Boolean wrapper Lombok names the accessors getIsMediatorHelp and setIsMediatorHelp,
     * not isMediatorHelp; the same holds for isAllowWithdrawal.
     */
    @ApiModelProperty(notes = "是否是协助调解员")
    private Boolean isMediatorHelp;
    @ApiModelProperty(notes = "跟案人员姓名")
    private String followPersonName;
    @ApiModelProperty(notes = "跟案人员号码")
    private String followPersonPhone;
    @ApiModelProperty(notes = "true-允许申请撤诉；false-不允许申请撤诉")
    private Boolean isAllowWithdrawal;
    @ApiModelProperty(notes = "评估类型：单方|双方")
    private String evaluationType;
    /**
     * A single string, unlike the mediators list above.
     */
    @ApiModelProperty(notes = "调解员的姓名集合")
    private String mediatorsName;
    @ApiModelProperty(notes = "难度等级code")
    private String difficultyLevelCode;
    @ApiModelProperty(notes = "难度等级中文描述")
    private String difficultyLevelDesc;
    @ApiModelProperty(notes = "预约调解类型code")
    private String appointmentCode;
    @ApiModelProperty(notes = "预约调解类型中文描述")
    private String appointmentDesc;
    /**
     * The annotation defines 1 as yes and 0 as no, but an Integer accepts any value, and null when
     * unset.
     */
    @ApiModelProperty(notes = "是否协议见证：1-是；0-否")
    private Integer flag;
    @ApiModelProperty(notes = "是否上门：1-是；0-否")
    private Integer homeTreatment;
    /**
     * Typed as Integer, unlike the Long ids used elsewhere in this object.
     */
    @ApiModelProperty(notes = "评估专家id")
    private Integer expert;
    @ApiModelProperty(notes = "申请时间")
    private String applyTime;
    /**
     * These trailing fields carry no Swagger annotation, so the API model gives no description for
     * them.
     */
    private Integer reportflag;
    private Integer bookflag;
    private Integer recordflag;
    private Boolean applyJudicial;
    private Boolean overdue;

    private String courtName;

    private Boolean hasArchive;
    /**
     * Uses the same element type as workbenchs but is filled as a separate list.
     */
    @ApiModelProperty(notes = "预览文书", example = "预览文书")
    private List<WorkbenchDocStatusResponseDTO> workbenchPreviews;
}
