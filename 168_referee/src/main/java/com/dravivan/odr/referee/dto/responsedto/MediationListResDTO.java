/*
 * Holds one mediation case as a flat response row: case identity and status, organization,
 * dispute, region codes and names, extension and suspension state, transfer details, review
 * results and card state, plus lists of progress entries, parties, mediators and attachments.
 * Lombok generates accessors, equals, hashCode, toString and the no-arg and all-args constructors
 * from the fields. Two hand-written constructors cover a basic-info subset and copying an existing
 * row. Nothing here validates values, and the only field initializer sets intelligentReviewResult
 * to 0.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.springframework.beans.BeanUtils;

/**
 * Lombok builds equals, hashCode and toString from every non-static field, so two rows are equal
 * only when all scalars and all nested lists are equal. The all-args constructor takes its
 * parameters in field declaration order, so moving, adding or removing a field changes that
 * signature for every caller.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MediationListResDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after field edits that Java serialization treats
     * as compatible; changing it makes previously written streams fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * 委托调解id
     */
    private Long caseId;

    /**
     * 委托调解案号
     */
    private String caseNo;

    /**
     * 申请时间
     */
    private Date createTime;

    /**
     * 案件状态
     */
    private String lawCaseStatus;

    /**
     * 审批类型
     */
    private Integer approvalType;

    /**
     * 案件来源
     */
    private String origin;

    /**
     * 委托调解机构id
     */
    private Long orgId;

    /**
     * 非常驻机构是否确认
     */
    private Boolean orgConfirm;

    /**
     * 委托调解机构名称
     */
    private String orgName;

    /**
     * 申请理由
     */
    private String appeal;

    /**
     * 机构所在区县代码
     */
    private String orgAreaCode;

    /**
     * 调解类型
     */
    private String mediationType;

    /**
     * 第一争议类型
     */
    private String disputeType;

    /**
     * 第二争议类型
     */
    private String disputeTypeCode;

    /**
     * 争议内容
     */
    private String disputeContent;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人类型
     */
    private String creatorType;


    private Date startTime;

    /**
     * 省份编码
     */
    private String provCode;

    /**
     * 地市编码
     */
    private String cityCode;

    /**
     * 区县编码
     */
    private String areaCode;

    /**
     * 乡镇编码
     */
    private String streetCode;

    /**
     * 社区编码
     */
    private String communityCode;

    /**
     * 省份名称
     */
    private String provName;

    /**
     * 地市名称
     */
    private String cityName;

    /**
     * 区县名称
     */
    private String areaName;

    /**
     * 乡镇名称
     */
    private String streetName;

    /**
     * 社区名称
     */
    private String communityName;

    /**
     * 详细地址
     */
    private String address;

    private Boolean allowCancel;

    private List<MediationCaseProgressDTO> progress;

    private List<MediationCaseProgressDTO> suitProgress;

    private List<MediationCasePersonnelDTO> applicants;

    private List<MediationCasePersonnelDTO> respondents;

    private List<MediationActualResDTO> mediators;

    private List<DossAttachmentResDTO> documents;

    /**
     * 信访代理人ID
     */
    private Long petitionAgentUserId;

    /**
     * 信访代理人姓名
     */
    private String petitionAgentUserName;

    /**
     * 人民调解专员ID
     */
    private Long mediatorId;

    /**
     * 延期申请审核状态
     */
    private String extendStatus;

    /**
     * 延期申请确认状态
     */
    private String confirmStatus;

    /**
     * 延期调解申请天数
     */
    private Integer extendDay;

    /**
     * 延期申请原因
     */
    private String extendReason;

    /**
     * 延期类型
     */
    private String extendType;

    /**
     * 延期申请状态
     */
    private String extendAction;

    /**
     * 中止原因类型
     */
    private String reasonType;

    /**
     * 截止调解时间
     */
    private Date mediationDeadline;

    /**
     * 延期申请信息id
     */
    private Long extendId;

    /**
     * 案件是否已经中止
     */
    private Boolean isSuspend;

    /**
     * 中止次数
     */
    private Integer suspendNum;

    /**
     * 引用案由
     */
    private String citeCaseType;

    /**
     * 主体类别
     */
    private String caseUserType;

    /**
     * Used as spelled; Lombok derives getCaseTpye and setCaseTpye from it, so renaming the field
     * renames the accessors and the bean property name.
     */
    private String caseTpye;

    /**
     * 无证据标识
     */
    private Boolean noEvidenceFlag;

    private Boolean noAllPhoneFlag;

    /**
     * 财务审批标识
     */
    private Boolean financialApprovalFlag;

    /**
     * 后续跟进人姓名
     */
    private String followPersonName;

    /**
     * 后续跟进人手机号
     */
    private String followPersonPhone;

    /**
     * Declared as ArrayList rather than List, so the setter and the all-args constructor accept
     * only ArrayList instances, unlike the other list fields.
     */
    private ArrayList<MediationCasePersonnelDTO> mediationHelpDTOs;

    /**
     * 草稿标志
     */
    private Integer draft;


    private Integer visit;

    /**
     * 涉案金额
     */
    private String disputeAmount;

    /**
     * 是否转外地
     */
    private Integer isTurnToSw;

    /**
     * 外地案件id
     */
    private Long swCaseId;

    /**
     * 外地案件编号
     */
    private String swCaseNo;

    /**
     * 转外地时间
     */
    private Date turnTime;

    /**
     * 案件是否简案
     */
    private Integer simple;

    /**
     * 人工审核结果
     */
    private Integer matchesResult;

    /**
     * 智能审核结果，默认 0
     */
    private Integer intelligentReviewResult = 0;

    /**
     * 调解结果
     */
    private String resolutionType;

    /**
     * 仅填充案件基础信息的构造
     */
    public MediationListResDTO(Long caseId, String caseNo, Date createTime, String lawCaseStatus, Integer approvalType,
            String origin, Long orgId, Boolean orgConfirm, String orgName, String appeal, String mediationType,
            String disputeType, String disputeContent) {
        // Only these thirteen fields are assigned. For example, a row built here has null
        // orgAreaCode, disputeTypeCode, region fields and lists, while intelligentReviewResult
        // keeps 0 because field initializers run before this body.
        this.caseId = caseId;
        this.caseNo = caseNo;
        this.createTime = createTime;
        this.lawCaseStatus = lawCaseStatus;
        this.approvalType = approvalType;
        this.origin = origin;
        this.orgId = orgId;
        this.orgConfirm = orgConfirm;
        this.orgName = orgName;
        this.appeal = appeal;
        this.mediationType = mediationType;
        this.disputeType = disputeType;
        this.disputeContent = disputeContent;
    }

    /**
     * 纠纷类型名称
     */
    private String disputeTypeName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 评价
     */
    private Integer evaluate;

    /**
     * 是否有专家 0-有 1-无
     */
    private Integer expert;

    /**
     * 结案时间
     */
    private Date endTime;

    // 受理时间
    private Date acceptTime;

    /**
     * 调解预约时间 为起始点预约时间跟结束点预约时间用英文逗号分割
     */
    private String appointment;

    /**
     * 调解协议标的额
     **/
    private String agreementAmount;

    /**
     * 上传标的额
     **/
    private String tdhAmount;

    /**
     * 卡片颜色： 0 无卡片 1 需处理 2 跟进中
     */
    private Integer cardColor;

    /**
     * 处理时间
     */
    private Date cardHandleTime;

    /**
     * 诉调对接案件流程进度
     */
    private String resolveProgress;

    private Date upcomingDate;

    /**
     * 复制已有列表项
     */
    public MediationListResDTO(MediationListResDTO source) {
        // Spring copies every property with a getter on source and a setter here, null values
        // included, so the initializer's 0 is replaced by source's intelligentReviewResult. List
        // fields end up referencing the same list objects as source, so changing one row's lists
        // changes the other's. A null source makes Spring throw IllegalArgumentException.
        BeanUtils.copyProperties(source, this);
    }
}
