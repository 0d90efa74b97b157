/*
 * Carries one mediation case in a case-list response: its identity, status and timestamps, the
 * applying organization, dispute classification, region codes and names from province down to
 * community, and nested lists of progress entries, applicants, respondents and mediators. It holds
 * no logic. Lombok generates the accessors, equals, hashCode, toString, a no-argument constructor
 * and an all-arguments constructor whose parameters follow field declaration order, so inserting
 * or reordering fields changes that constructor's signature for every caller. The Boolean wrappers
 * can be null as well as true or false.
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
 * 调解案件列表返回的信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationListResDTO implements Serializable {
    /**
     * The UID is fixed so the serialized form stays compatible across recompiles; changing it
     * makes Java serialization reject data written with the old value with an
     * InvalidClassException. Being static, it is not one of the all-arguments constructor's
     * parameters.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * 是否是我的案件
     */
    private Boolean docket;

    /**
     * 案件ID
     */
    private Long caseId;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 案件/组织机构/行政区域最后一次修改的时间
     */
    private Date updateTime;

    /**
     * 案件状态
     */
    private String lawCaseStatus;

    /**
     * 诉讼来源
     */
    private String origin;

    /**
     * 申请机构ID
     */
    private Long orgId;

    /**
     * 是否机构已确认
     */
    private Boolean orgConfirm;

    /**
     * 申请机构
     */
    private String orgName;

    /**
     * 立案依据
     */
    private String appeal;

    /**
     * 调解类型
     */
    private String mediationType;

    /**
     * 纠纷类型代码
     */
    private String disputeType;

    /**
     * 纠纷描述
     */
    private String disputeContent;

    /**
     * 纠纷类型名称
     */
    private String disputeTypeName;

    /**
     * 创建人ID
     */
    private Long creatorId;

    /**
     * 用户类型(ORGANIZATION:机构，AGENCY:个人)
     */
    private String creatorType;

    /**
     * 开始日期
     */
    private Date startTime;

    /**
     * 省代码
     */
    private String provCode;

    /**
     * 市代码
     */
    private String cityCode;

    /**
     * 区代码
     */
    private String areaCode;

    /**
     * 街道代码
     */
    private String streetCode;

    /**
     * 社区代码
     */
    private String communityCode;

    /**
     * 省名称
     */
    private String provName;

    /**
     * 市名称
     */
    private String cityName;

    /**
     * 区名称
     */
    private String areaName;

    /**
     * 街道名称
     */
    private String streetName;

    /**
     * 社区名称
     */
    private String communityName;

    /**
     * 发生地址
     */
    private String address;

    /**
     * 是否允许撤销该案件
     */
    private Boolean allowCancel;

    /**
     * 调解进程
     */
    private List<MediationCaseProgressDTO> progress;

    /**
     * 申请人
     */
    private List<MediationCasePersonnelDTO> applicants;

    /**
     * 被申请人
     */
    private List<MediationCasePersonnelDTO> respondents;

    /**
     * 组织机构调解员
     */
    private List<MediationActualResDTO> mediators;

    /**
     * 信访人代理律师ID
     */
    private Long petitionAgentUserId;

    /**
     * 信访人代理律师名称
     */
    private String petitionAgentUserName;

    /**
     * 纠纷类型
     */
    private String difficultyDisputeCode;

    /**
     * 纠纷类型名称
     */
    private String difficultyDisputeName;

    /**
     * 视频ID
     */
    private Long videoId;

    /**
     * Held as a plain String, so this class does not restrict it to any set of values; in the
     * all-arguments constructor it sits between videoId and loseWarn.
     */
    private String preRegistrationApproval;

    /**
     * 失信警告是否读取
     */
    private String loseWarn;

    /**
     * 问题反馈 反馈列表
     */
    private String issueFeedback;
}
