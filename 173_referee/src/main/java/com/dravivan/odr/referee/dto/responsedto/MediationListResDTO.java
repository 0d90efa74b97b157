/*
 * Carries one mediation case row for list responses: identity, status, organisation, dispute
 * details, region codes and names, schedule, extension and termination state, and nested lists of
 * progress entries, parties, mediators, helpers and reading videos. Lombok generates accessors,
 * equals, hashCode and toString over every instance field, plus a no-argument and an all-argument
 * constructor. The hand-written 13-argument constructor fills only the basic case columns, so
 * callers set the rest afterwards through setters.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationListResDTO implements Serializable {

    /**
     * Java serialization checks this value, so instances serialized under another value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * 案件ID
     */
    private Long caseId;

    /**
     * 案件编号
     */
    private String caseNo;

    // 立案时间
    private Date createTime;

    /**
     * 调解中心案件状态
     */
    private String lawCaseStatus;

    /**
     * 0:登记1:审批 2:核查
     */
    private Integer approvalType;

    /**
     * 案件来源
     */
    private String origin;

    /**
     * 受理组织机构ID
     **/
    private Long orgId;

    /**
     * 机构是否确认接收
     */
    private Boolean orgConfirm;

    /**
     * 受理组织机构名称
     */
    private String orgName;

    /**
     * 申请人诉求
     */
    private String appeal;

    /**
     * 调解类型 1 诉前调 2 诉中移 3诉中委
     */
    private String mediationType;

    /**
     * 争议类型
     */
    private String disputeType;

    /**
     * The 13-argument constructor does not set this field, so rows built there leave it null until
     * a setter fills it.
     */
    private String disputeTypeCode;

    /**
     * 纠纷简述
     */
    private String disputeContent;

    /**
     * 调解创建人id
     */
    private Long creatorId;

    /**
     * 调解创建人类型
     */
    private String creatorType;

    /**
     * 调解开始时间
     */
    private Date startTime;

    /***
     * 调解结束时间
     */
    private Date endTime;

    /**
     * 调解预约时间 为起始点预约时间跟结束点预约时间用英文逗号分割
     */
    private String appointment;

    /**
     * 上传标的额
     **/
    private String tdhAmount;

    /**
     * 调解协议标的额
     **/
    private String agreementAmount;

    /**
     * 省编码
     **/
    private String provCode;

    /**
     * 市编码
     **/
    private String cityCode;

    /**
     * 区编码
     **/
    private String areaCode;

    /**
     * 街道编码
     **/
    private String streetCode;

    /**
     * 居委编码
     **/
    private String communityCode;

    /**
     * 省
     **/
    private String provName;

    /**
     * 市
     **/
    private String cityName;

    /**
     * 区
     **/
    private String areaName;

    /**
     * 街道
     **/
    private String streetName;

    /**
     * 居委
     **/
    private String communityName;

    /**
     * 地址
     **/
    private String address;

    /**
     * 是否允许参与者关闭 true-允许 false-不允许
     */
    private Boolean allowCancel;

    /**
     * 案件进程
     */
    private List<MediationCaseProgressDTO> progress;

    /**
     * 当事人
     */
    private List<MediationCasePersonnelDTO> applicants;

    /**
     * 被申请人
     */
    private List<MediationCasePersonnelDTO> respondents;

    /**
     * 调解员
     */
    private List<MediationActualResDTO> mediators;

    /**
     * 代理人ID
     */
    private Long petitionAgentUserId;

    /**
     * 代理人姓名
     */
    private String petitionAgentUserName;

    /**
     * 是否有专家 0-有 1-无
     */
    private Integer expert;

    /**
     * 展期状态 0-无 1-待申请 2-申请中 3-同意申请 4-拒绝申请
     */
    private String extendStatus;

    /**
     * 确认状态 1 待确认 2 确认  3 拒绝 为空代表没有数据
     */
    private String confirmStatus;

    /**
     * 展期天数
     */
    private Integer extendDay;
    /**
     * 申请展期理由
     */
    private String extendReason;

    /**
     * 调解截至时间
     */
    private Date mediationDeadline;

    /**
     * 展期ID
     */
    private Long extendId;

    /**
     * 是否终止 true-终止 false-未终止
     */
    private Boolean isSuspend;

    /**
     * 终止号 1 2 3
     */
    private Integer suspendNum;

    /**
     * 案由
     */
    private String citeCaseType;

    /**
     * 评价
     */
    private Integer evaluate;

    /**
     * 案件参与人员
     */
    private String caseUserType;

    /**
     * 案件形式
     */
    private String caseTpye;

    /**
     * 缺少纠纷证据 ture为缺少
     */
    private Boolean noEvidenceFlag;

    /**
     * 没有全部信息 ture为缺少
     */
    private Boolean noAllPhoneFlag;

    /**
     * 财务审批通过 true为通过
     */
    private Boolean financialApprovalFlag;

    /**
     * 协办人姓名
     */
    private String followPersonName;

    /**
     * 协办人电话
     */
    private String followPersonPhone;

    /**
     * 协办人信息
     */
    private ArrayList<MediationCasePersonnelDTO> mediationHelpDTOs;

    /**
     * 判断是否支持司法确认 true-支持 false-不支持
     */
    private Boolean signatureJudicial = false;

    /**
     * 共同诵读视频信息
     */
    private List<SignatureBookDTO> signatureBookList;

    /**
     * 文书是否过期 true——是  false——否
     */
    private Boolean overdue;

    /**
     * 案件所属法院
     */
    private String courtName;

    // 受理时间
    private Date acceptTime;

    // 预约时间描述
    private String appointmentDesc;

    // 列表查询用的基本案件信息构造
    public MediationListResDTO(Long caseId, String caseNo, Date createTime, String lawCaseStatus, Integer approvalType,
            String origin, Long orgId, Boolean orgConfirm, String orgName, String appeal, String mediationType,
            String disputeType, String disputeContent) {
        // The parameter order must be kept, since callers pass values by position. Several
        // neighbouring parameters are Strings, for example origin, appeal, mediationType,
        // disputeType and disputeContent, so a swap still compiles but puts values in the wrong
        // fields. The field initializers run before this body, so every field not assigned here
        // stays null except signatureJudicial, which starts false. The generated all-argument
        // constructor instead sets signatureJudicial from its argument, which can be null.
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

}
