/*
 * Holds one mediation case's detail as a plain serializable data carrier with no logic of its own.
 * It groups the case's identity and status, the handling organisation, dispute data, region codes
 * with their matching names, party, agent and mediator data, progress, materials, videos and
 * dossier status. It also has flags tied to the viewing user, such as that user's role in the case
 * and unread state. The explicit serialVersionUID keeps the serialized form readable across builds
 * that change fields compatibly.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MediationInfoResDTO implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -2185513732200103145L;

    /**
     * 用户的案件身份
     */
    private String currentCaseUserType;


    /**
     * caseId
     */
    private Long caseId;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 创建人类型
     */
    private String creatorType;
    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 状态
     */
    private String lawCaseStatus;
    /**
     * 状态code
     */
    private String lawCaseStatusCode;

    /**
     * 案件阶段
     */
    private String caseStage;

    /**
     * 来源
     */
    private String origin;

    /**
     * 一站式化解组织id
     */
    private Long orgId;

    /**
     * 一站式化解组织名称
     */
    private String orgName;
    /**
     * 一站式组织区域code
     */
    private String orgAreaCode;
    /**
     * 一站式组织确权
     */
    private Boolean orgConfirm;

    /**
     * 是否申诉 'NONE-未申请申诉','REJECT-申诉未通过','PASS-申诉通过','INIT-申诉待受理'
     */
    private String appeal;

    /**
     * 属于哪个一站式
     */
    private String mediationType;

    /**
     * 是否是法院申请 AuditStatusEnum
     */
    private String courtDispute;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 纠纷类型编号
     */
    private String disputeTypeCode;

    /**
     * 纠纷内容
     */
    private String disputeContent;

    /**
     * 调解tab similarMediationNo-类案调解,answerMediation-答复调解,singleMediation-单次调解
     */
    private String tab;

    /**
     * 省
     */
    private String provCode;

    /**
     * 市
     */
    private String cityCode;

    /**
     * 区
     */
    private String areaCode;

    /**
     * 街道
     */
    private String streetCode;

    /**
     * 社区
     */
    private String communityCode;

    /**
     * 省
     */
    private String provName;

    /**
     * 市
     */
    private String cityName;

    /**
     * 区
     */
    private String areaName;

    /**
     * 街道
     */
    private String streetName;

    /**
     * 社区
     */
    private String communityName;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 争议金额
     */
    private String tdhAmount;

    /**
     * 申请人
     */
    private List<MediationCasePersonnelDTO> applicants;

    /**
     * 被申请人
     */
    private List<MediationCasePersonnelDTO> respondents;

    /**
     * 法律工作者
     */
    private PetitionAgentDTO petitionAgentUser;

    /**
     * 调解员
     */
    private List<MediationActualResDTO> mediators;


    /**
     * 案件进度
     */
    private List<MediationCaseProgressDTO> progress;

    /**
     * 材料信息
     */
    private List<CaseMaterialResDTO> documents;

    /**
     * 视频
     */
    private ArrayList<CaseMeetingListResDTO> videos;

    /**
     * 卷宗信息
     */
    private List<WorkbenchDocStatusResDTO> workbenchs;

    /**
     * 调解不成功书时间与收件箱时间是否不能超过长度
     */
    private Boolean extendable;
    /**
     * 调解不成功书时间是否能超过长度
     */
    private Boolean extendConformable;

    /**
     * 引用案例类型
     */
    private String citeCaseType;

    /**
     * 主持法官
     */
    private String handleJudge;

    /**
     * 助理书记员
     */
    private String clerk;

    /**
     * 是否有未读
     */
    private Boolean hasUnread;

    /**
     * 诉讼类型
     */
    private List<String> filingType;

    /**
     * 司法确认
     */
    private String judicialConfirmStatus;

    /**
     * 调解申请状态
     */
    private String mediationApplyStatus;

    /**
     * 是否打印下载签名
     */
    private String downloadSign;

    /**
     * 案情涉案人数 0-无  1-两个人 2-三个人以上
     */
    private String caseInvolve;

    /**
     * 案件复杂度 0-非常不复杂 1-不复杂 2-一般 3-比较复杂 4-非常复杂
     */
    private Integer complexity;

    /**
     * 案件调解进展
     */
    private String resolveProgress;

    /**
     * 当事人是否查看 0未查看 1已经查看
     */
    private Integer partyRead;
}
