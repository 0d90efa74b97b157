/*
 * Holds the full detail view of one mediation case for a response: case identity and status,
 * dispute and region data, languages, parties, mediators, progress, materials, meetings, and the
 * applicant's and respondent's claims. It has no logic of its own. Lombok generates every accessor
 * and the equality, hash and string methods. Apart from allowCancelNew, every field starts as null
 * until a caller sets it.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseReqDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MediationInfoResDTO implements Serializable {

    /**
     * The fixed serialVersionUID lets instances serialized before a field was added or removed
     * still deserialize, with missing fields left at their defaults. Changing this number makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -2185513732200103145L;

    /**
     * 当前案件对于登录用户的身份
     */
    private String currentCaseUserType;

    /**
     * Numeric and flag fields use wrapper types such as Long and Boolean, so each can also be
     * null, meaning not set, as well as holding a value.
     */
    private Long caseId;

    private String caseNo;

    private String creatorType;

    private Long creatorId;

    private Long createTime;

    private String lawCaseStatus;

    private String lawCaseStatusCode;

    private String origin;

    private Boolean orgConfirm;

    private String appeal;

    private String mediationType;

    private String disputeType;

    private String disputeTypeCode;

    private String disputeContent;

    private String tab;

    /**
     * Each region level is kept as a code field and a matching name field. Nothing in this class
     * keeps the code and the name in agreement, so whoever fills one must fill the other.
     */
    private String provCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;
    private String communityCode;
    private String provName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String communityName;
    private String address;
    /**
     * 书面沟通语言编码
     */
    private String writtenLanguageCode;
    /**
     * 书面沟通语言名称
     */
    private String writtenLanguageName;
    /**
     * 调解语言类型ID
     */
    private String mediateLanguageCode;
    /**
     * 调解语言类型name
     */
    private String mediateLanguageName;
    /**
     * 调解语言备注
     */
    private String mediateLanguageOtherName;

    private String specialRequest;

    /**
     * amount is a String, separate from the BigDecimal appDisputeAmount and resDisputeAmount
     * fields below. This class does not convert between them.
     */
    private String amount;

    /**
     * 纠纷类型备注，仅当纠纷类型包含其他字段时
     */
    private String disputeTypeOtherValue;

    /**
     * 国籍
     */
    private String nationName;

    /**
     * 国籍
     */
    private String nationCode;

    private String caseExtendUserType;

    /**
     * None of the list fields is initialized, so a reader must allow for null as well as an empty
     * list.
     */
    private List<MediationCasePersonnelDTO> applicants;

    private List<MediationCasePersonnelDTO> respondents;

    private PetitionAgentDTO petitionAgentUser;

    private List<MediationActualResDTO> mediators;

    private List<MediationCasePersonnelDTO> workerList;

    private List<MediationCaseProgressDTO> progress;

    private List<CaseMaterialResDTO> documents;

    /**
     * videos is declared as ArrayList rather than List, so its setter takes only an ArrayList. Any
     * other List must first be copied into one.
     */
    private ArrayList<CaseMeetingListResDTO> videos;
    private List<WorkbenchDocStatusResDTO> workbenchs;
    /**
     * 是否可以发起延期
     */
    private Boolean extendable;

    private Boolean extendConformable;

    /**
     * 引用案件类别
     */
    private String citeCaseType;

    /**
     * 是否在文书签收
     */
    private Boolean docket;

    /**
     * 是否已建档
     */
    private Boolean haveDossier;

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 申请人的语言类型
     */
    private String appLanguageCode;

    private String appLanguageName;

    /**
     * 应诉人的语言类型
     */
    private String resLanguageCode;

    private String resLanguageName;

    /**
     * 申请的调解机构ID
     */
    private Long mediationOrgId;

    /**
     * 调解机构名
     */
    private String mediationOrgName;

    /**
     * 申请时仲裁机构ID
     */
    private String arbitrationOrgId;

    /**
     * 仲裁机构名
     */
    private String arbitrationOrgName;

    /**
     * 纠纷详情
     */
    private String appDisputeDetail;

    /**
     * 申请人--币种
     */
    private String appCurrencyType;

    /**
     * 申请人--纠纷金额(元)
     */
    private BigDecimal appDisputeAmount;

    /**
     * 申请人--纠纷解释金额
     */
    private String appDisputeAmountStr;

    /**
     * 申请人--是否与应诉人协商过
     */
    private Boolean appNegotiationFlag;

    /**
     * The applicant's and respondent's claim lists reuse the request-side CaseReqDTO type.
     */
    private List<CaseReqDTO> appReqList;

    private Integer backRequest;


    /**
     * 应诉人--纠纷详情
     */
    private String resDisputeDetail;

    /**
     * 应诉人--币种
     */
    private String resCurrencyType;

    /**
     * 应诉人--纠纷金额(元)
     */
    private BigDecimal resDisputeAmount;

    /**
     * 应诉人--纠纷解释金额
     */
    private String resDisputeAmountStr;

    /**
     * 应诉人--是否与申请人协商过
     */
    private Boolean resNegotiationFlag;

    private List<CaseReqDTO> resReqList;

    /**
     * 归属到的第二层级纠纷类型Code
     */
    private String secondDisputeTypeCode;

    /**
     * 归属到的第二层级纠纷类型名
     */
    private String secondDisputeTypeName;

    /**
     * 是否支付并审核的登记费
     */
    private Boolean isPayAndApprovedRegistrationFee;

    /**
     * 是否已申请调解
     */
    private Boolean isApplyMediation;
    /**
     * 是否支持前端查看附件
     */
    private Boolean openDoc;

    /**
     * 申请调解表id
     */
    private Long applyId;

    /**
     * 申请调解创建人id
     */
    private Long applyUserId;

    /**
     * 申请调解创建人姓名
     */
    private String applyUserName;

    /**
     *0-不确认 1-确认
     */
    private String applyStatus;

    /**
     * Because this is a Boolean wrapper, Lombok names its accessors getIsNegotiaAnswer and
     * setIsNegotiaAnswer. It does not generate an isNegotiaAnswer method.
     */
    private Boolean isNegotiaAnswer;

    /**
     * 撤回申请的状态 0.已申请撤回申请;2.未申请撤回申请;3.拒绝撤回;4.同意撤回申请
     */
    private String applyRetractStatus;

    /**
     * 允许重新发起申请--用于决定撤销申请按钮的文案--撤销申请/撤回申请
     */
    private Boolean allowCancelNew = false;

    /**
     * 撤回申请拒绝原因
     */

    private String retractRefuseReason;

    /**
     * This code is stored separately from the progress list. Nothing here keeps it matching the
     * last entry of that list.
     */
    private String currentProgressCode;

    /**
     * 仲裁咨询内容-po 包含 arbitrationConsultType 和 arbitrationConsultContent
     */
    private String arbitrationConsultJson;
    /**
     * 仲裁申请界审核
     */
    private String examineStatus;
    /**
     * 是否申请修正
     */
    private Boolean ifApplyCorrection;
}
