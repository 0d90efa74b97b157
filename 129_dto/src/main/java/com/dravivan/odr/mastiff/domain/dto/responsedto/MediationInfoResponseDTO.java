/*
 * Holds the full view of one mediation case returned to API clients: case identity and status, the
 * handling organization, the parties grouped by role with their agents, the mediators and helpers,
 * progress, documents, meeting records, and flags telling the client which actions it may offer.
 * The class holds no logic. Lombok @Data generates accessors, equals, hashCode and toString,
 * Jackson turns it into JSON, and the Swagger annotations describe each field in the API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@ApiModel(description = "调解记录信息")
@Data
public class MediationInfoResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes; changing it makes those forms fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "当前用户在案件中的角色")
    private String currentCaseUserType;

    @ApiModelProperty(notes = "创建者ID", example = "200320")
    private Long creatorId;

    @ApiModelProperty(notes = "案件ID", example = "484")
    private Long caseId;

    @ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
    private String caseNo;

    /**
     * The documented example is an epoch value in milliseconds, so this stays a raw number in JSON
     * rather than a formatted date.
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

    @ApiModelProperty(notes = "机构受理状态", example = "START")
    private String orgConfirm;

    @ApiModelProperty(notes = "仲裁请求", example = "水电费")
    private String appeal;

    @ApiModelProperty(notes = "调解类型", example = "PEOPLE_MEDIATION")
    private String mediationType;

    @ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
    private String disputeType;

    @ApiModelProperty(notes = "纠纷类型Code", example = "4110100000000")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "事实与理由", example = "打的")
    private String disputeContent;

    @ApiModelProperty(notes = "重新分配的标签", example = "")
    private String tab;

    private String address;

    /**
     * This is a boxed Boolean, so it can be null when never set, which differs from false;
     * unboxing it without a check throws.
     */
    @ApiModelProperty(notes = "未读消息标识", example = "true")
    private Boolean hadUnreadMsg;

    @ApiModelProperty(notes = "申请人和代理人")
    private List<MediationActualResponseDTO> applicants;

    @ApiModelProperty(notes = "被申请人和代理人")
    private List<MediationActualResponseDTO> respondents;

    @ApiModelProperty(notes = "第三人")
    private List<MediationActualResponseDTO> thirdMans;

    @ApiModelProperty(notes = "信访代理人")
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
     * citeCaseType and caseType have no documented values, so the client gets whatever string was
     * set.
     */
    private String citeCaseType;

    /**
     * This is an Integer flag rather than a Boolean; the documented example uses 0.
     */
    @ApiModelProperty(notes = "是否具有司法确认", example = "0")
    private Integer isJudicialConfirmation;

    private String caseType;

    /**
     * This list depends on caseType, so both must be set together to stay consistent.
     */
    @ApiModelProperty(notes = "针对caseType来说 可以具备的立案类型")
    private List<String> filingType;

    @ApiModelProperty(notes = "协助调解员")
    private List<PersonnelInfoDTO> mediatorHelpList;

    /**
     * Because the type is the Boolean wrapper, Lombok names the getter getIsMediatorHelp, so the
     * JSON property keeps the is prefix; a primitive boolean would change the name.
     */
    @ApiModelProperty(notes = "是否是协助调解员")
    private Boolean isMediatorHelp;

    @ApiModelProperty(notes = "跟案人员姓名")
    private String followPersonName;

    @ApiModelProperty(notes = "跟案人员号码")
    private String followPersonPhone;

    @ApiModelProperty(notes = "true-允许申请撤诉；false-不允许申请撤诉")
    private Boolean isAllowWithdrawal;

    /**
     * Begin and end times are Strings even though the examples are millisecond values, so clients
     * must parse them.
     */
    @ApiModelProperty(notes = "调解开始时间；", example = "1541129477000")
    private String mediateBeginTime;

    @ApiModelProperty(notes = "调解结束时间", example = "1541129477000")
    private String mediateEndTime;

    @ApiModelProperty(notes = "用户类型（自然人,法人,非法人组织）")
    private String userType;

    @ApiModelProperty(notes = "是否集体案件,false:否;true:是")
    private Boolean isCollectiveCase;

    /**
     * The time of day is dropped and the date is rendered in GMT+8; for example, 2018-11-01T17:00Z
     * is output as 2018-11-02.
     */
    @ApiModelProperty
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date applyDate;

    /**
     * The agent lists are separate from the applicants, respondents and thirdMans lists above, so
     * one party's agents may be carried in both places.
     */
    @ApiModelProperty(notes = "申请人的代理人")
    private List<MediationCaseAgentPersonnelDTO> applicantsAgentList;

    @ApiModelProperty(notes = "被申请人的代理人")
    private List<MediationCaseAgentPersonnelDTO> respondentsAgentList;

    @ApiModelProperty(notes = "请求类型记录信息")
    private List<MediationInfoRequestRecordResponseDTO> caseLawCaseRequestRecordList;

    @ApiModelProperty(notes = "第三人的代理人")
    private List<MediationCaseAgentPersonnelDTO> thirdMansAgentList;

}
