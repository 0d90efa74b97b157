/*
 * Carries one row of the mediation management paged list back to the caller, holding case
 * identity, organisation, location, party lists, extension, suspension and judicial fields. Lombok
 * @Data generates getters, setters, equals, hashCode and toString over every field.
 * @AllArgsConstructor adds a constructor over all fields in declaration order, and
 * @NoArgsConstructor adds an empty one for tools that fill fields through setters. The
 * hand-written constructor below sets only the basic case columns.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解管理分页响应结果类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationListResDTO implements Serializable {
    
    /**
     * A fixed serialization id makes Java deserialization compare against this value rather than
     * one derived from the class shape, so adding a field does not by itself reject previously
     * serialized instances.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    //纠纷Id
    private Long caseId;
    //调解编号
    private String caseNo;
    //申请时间
    private Date createTime;
    //调解状态
    private String lawCaseStatus;
    //案件来源
    private String origin;
    /**
     * 所属机构id
     */
    private Long orgId;
    /**
     * 所属机构审批状态
     */
    private Boolean orgConfirm;
    /**
     *  所属机构名称
     */
    private String orgName;
    /**
     * 是否申诉  Y是  N否
     */
    private String appeal;
    /**
     *  案件阶段   转调解阶段  mediationStage  普通纠纷 commonStage  追踪纠纷
     */
    private String caseStage;

    /**
     * 上级机构id(诉调对接)
     */
    private Long superiorOrgId;

    /**
     * 上级机构名称(诉调对接)
     */
    private String superiorOrgName;


    //调解类型
    private String mediationType;
    //纠纷类型
    private String disputeType;
    //纠纷类型code
    private String disputeTypeCode;
    //纠纷描述
    private String disputeContent;
    /**
     * 发起人ID
     */
    private Long creatorId;
    /**
     * 发起人类型
     */
    private String creatorType;
    // 立案时间
    private Date startTime;
    //省份
    private String provCode;
    //城市
    private String cityCode;
    //区县
    private String areaCode;
    //街道
    private String streetCode;
    //社区
    private String communityCode;
    //省份
    private String provName;
    //城市
    private String cityName;
    //区县
    private String areaName;
    //街道
    private String streetName;
    //社区
    private String communityName;
    //调解地址
    private String address;
    /**
     * 是否已读
     */
    private Integer partyRead;
    /**
     * 跳转时间
     */
    private String mediatorClickTime;
    /**
     * 是否可撤诉申请
     */
    private Boolean allowCancel;

    /**
     * 进度数据
     */
    private List<MediationCaseProgressDTO> progress;
    /**
     * 申请人数据
     */
    private List<MediationCasePersonnelDTO> applicants;
    /**
     * 被申请人数据
     */
    private List<MediationCasePersonnelDTO> respondents;
    /**
     * 调解员
     */
    private List<MediationActualResDTO> mediators;
    /**
     * 代理人用取号
     */
    private Long petitionAgentUserId;
    /**
     * Display name paired with petitionAgentUserId; nothing here links the two, so each must be
     * set separately.
     */
    private String petitionAgentUserName;
    /**
     * 申请延期状态
     */
    private String extendStatus;

    /**
     * 申请延期审批状态
     */
    private String confirmStatus;
    /**
     * 申请天数
     */
    private Integer extendDay;
    /**
     * 申请原因
     */
    private String extendReason;
    /**
     * 调解截止时间
     */
    private Date mediationDeadline;
    /**
     * 申请id
     */
    private Long extendId;
    /**
     * 中止中转中标记
     */
    private Boolean isSuspend;

    /**
     * 财调次数
     */
    private Integer suspendNum;
    /**
     * 立案后引用类型
     */
    private String citeCaseType;

    /**
     * 审判员id
     */
    private Long judgeId;

    /**
     * 审判员名称
     */
    private String judgeName;
    /**
     * 调解无证据
     */
    private Boolean noEvidenceFlag;
    /**
     * 一键催办是否可用
     */
    private Boolean noAllPhoneFlag;
    /**
     * 主审法官信息拼接字段
     */
    private String handleJudge;
    /**
     * 书记员信息拼接字段
     */
    private String clerk;
    /**
     *未读标识
     */
    private Boolean hasUnread;
    /**
     * 确认状态
     */
    private String judicialConfirmStatus;
    /**
     * 调解申请处理状态
     */
    private String mediationApplyStatus;
    /**
     * 当前案件、调解申请人身份
     */
    private String currentCaseUserType;
    /**
     * 下载填充需要的字段
     */
    private String downloadSign;

    /**
     * 调解列表增加字段调解编号
     */
    private String serialNumber;

    /**
     * 诉调对接案件流程进度
     */
    private String resolveProgress;

    /**
     * 接纠纷机构id
     */
    private Long resolveOrgId;
    /**
     * 接纠纷机构名称
     */
    private String resolveOrgName;
    /**
     * 调解员id
     */
    private Long resolverId;
    /**
     * 调解员名称
     */
    private String resolverName;

    /**
     * 是否展示申请调解员按钮
     */
    private Integer showMediatorButton;


    /**
     * 消息发送类型
     */
    private Integer msgSendType;

    /**
     * Lombok's all-args constructor takes every field, so its arity differs from this 13-argument
     * one and the two do not clash. All arguments are positional and many share a type, so passing
     * caseNo where lawCaseStatus belongs still compiles. Every field not listed here stays null,
     * including progress, applicants, respondents and mediators, so code reading those lists must
     * handle null.
     */
    public MediationListResDTO(Long caseId, String caseNo, Date createTime, String lawCaseStatus, String origin,
            Long orgId, Boolean orgConfirm, String orgName, String appeal, String mediationType, String disputeType,
            String disputeTypeCode, String disputeContent) {
        // Assigns values as given, without null checks or defaults, so a null caseId reaches the
        // response unchanged.
        this.caseId = caseId;
        this.caseNo = caseNo;
        this.createTime = createTime;
        this.lawCaseStatus = lawCaseStatus;
        this.origin = origin;
        this.orgId = orgId;
        // Boolean rather than boolean, so an unknown approval state stays null instead of becoming
        // false.
        this.orgConfirm = orgConfirm;
        this.orgName = orgName;
        // The field comment documents Y or N, but the value is stored as passed without any check.
        this.appeal = appeal;
        // The parameter list jumps from appeal to mediationType, so caseStage, superiorOrgId and
        // superiorOrgName, which sit between them in the class, are left null by this constructor.
        this.mediationType = mediationType;
        this.disputeType = disputeType;
        this.disputeTypeCode = disputeTypeCode;
        // disputeContent is the last field this constructor sets; creatorId and every field after
        // it keep their Java defaults until a setter runs.
        this.disputeContent = disputeContent;
    }

}
