/*
 * Holds the basic details of a case filed online, from the applicant's identity and contact data
 * to review, status and sync tracking fields. Lombok's @Data generates the accessors, equals,
 * hashCode and toString. Bean Validation annotations only take effect when a caller validates the
 * object; messages in braces are keys resolved from the validation message bundle. The date format
 * annotations give the same text layout under both Jackson and fastjson. The sync method is the
 * only behaviour and records the outcome of the filing-stage sync.
 */
package com.dravivan.odr.arbitration.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @describe 线上立案-- 案件基本信息
 */
@Data
public class OnlineFilingBaseInfo implements Serializable {

    /**
     * Fixed so Java serialization stays compatible; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 5448368786274475430L;

    /**
     * 数据来源
     */
    private String dataSource;

    /**
     * 申请类型
     * {@link ApplyTypeEnum}
     */
    private ApplyTypeEnum applyType;

    /**
     * 保险协会标识
     */
    private Integer insuranceAssociation;

    /**
     * 调解序号
     */
    @NotNull(message = "{arbitration.mediateSeqNotBlank}")
    private Long mediateSeq;

    /**
     * 案件类型
     */
    private Integer caseType;

    /**
     * 法院名称
     */
    private String courtName;

    /**
     * 案由代码
     */
    private String causeCode;

    /**
     * 案由名称
     */
    private String causeName;

    /**
     * 法院代码
     */
    private String courtCode;

    /**
     * 案件文书送达方式
     * */
    @NotNull(message = "{delivery.method.cannot.be.empty}")
    private String deliverWay;

    private String deliverAddress;

    /**
     * 该案例立案标识
     * */
    private String filingIdentity;

    /**
     * 该案例适用程序
     * */
    private String applicableProcedure;

    /**
     * 案件来源
     * */
    private String caseSource;

    /**
     * 申请人编码
     */
    private String applicationCode;

    /**
     * 申请人名称
     */
    @NotBlank(message = "{arbitration.applicantNameNotBlank}")
    private String applicantName;

    /**
     * 申请人法人或其他组织授权经办人
     */
    @NotNull
    private String applicantAuthCode;

    /**
     * 申请人证件类型
     */
    @NotNull(message = "{id.card.type.of.the.party.concerned.cannot.be.empty}")
    private String applicantCardType;

    /**
     * 申请人证件号
     */
    @NotBlank(message = "{arbitration.applicantIdCardNotBlank}")
    private String applicantIdCard;

    @NotBlank(message = "{arbitration.applicantMobileNotBlank}")
    private String applicantMobile;


    /**
     * No validation constraint applies, so this may be null.
     */
    private String queryPassword;

    /**
     * 诉讼金额
     */
    private String suitAmount;

    /**
     * 诉求
     */
    private String claims;

    /**
     * 执行依据
     */
    private String executionBasis;

    /**
     * 执行依据文号
     */
    private String executionBasisNum;

    /**
     * 执行依据单位
     */
    private String executionBasisUnit;

    /**
     * 诉讼来源
     */
    private String suitSource;

    /**审核人*/
    private String examiner;

    /**审核时间*/
    private Date reviewTime;

    /**审核意见*/
    private String reviewOpinion;

    /**审核不通过原因*/
    private String reviewOpinionReason;

    /**案件状态*/
    private String caseStatus;

    /**案件状态名称*/
    private String caseStatusName;

    /**线上案件的案件号*/
    private String onlineSeq;

    /**
     * 仲裁委案件编号
     */
    private String filingSeq;

    /**
     * 仲裁委法庭的案号
     */
    private String filingCaseNo;

    /**
     * 用户标识
     */
    private Long userId;

    /**
     * 纠纷ID
     */
    private Long tdhDisputeId;

    /**
     * 案件立案时间
     */
    private Date filingTime;

    /**
     * 立案阶段同步状态
     */
    private Boolean stageSyncSuccess;

    /**
     * 立案阶段同步时间
     */
    private Date stageSyncTime;

    /**
     * 调解传递的调解ID
     */
    private String caseId;

    /**
     * 调解协议签署时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @JSONField(format = "yyyy-MM-dd")
    private Date mediateAgreementSignDate;
    /**
     * 首次提交时间
     */
    @NotNull
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date firstCommitTime;

    /**
     * 案件费用
     */
    private String caseCosts;
    /**
     * 地域涉及code
     */
    @NotNull(message = "案件基本信息的地域涉及不能为空")
    private String district;

    /**
     * 案情详情
     */
    private String facts;

    /**
     * Sets the success flag and timestamp together, so stageSyncSuccess and stageSyncTime stay
     * null until the first call; each later call overwrites both.
     */
    public void sync(boolean success) {
        this.stageSyncSuccess = success;
        // new Date() takes the clock at this call, so the time marks when the outcome was
        // recorded, not when the sync began.
        this.stageSyncTime = new Date();
    }
}
