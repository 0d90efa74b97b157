/*
 * Carries the details of one mediation case in a response: its identifiers, status, organisation,
 * region codes with matching names, and the parties as lists of personnel records. It also holds
 * the mediators, the progress entries, the synced organisations and the administrative-dispute
 * fields. The class has no logic of its own; Lombok's @Data generates the accessors and object
 * methods.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MediationInfoResDTO implements Serializable {

    /**
     * Fixed serialization ID; if it changes, instances serialized under the old value no longer
     * deserialize.
     */
    private static final long serialVersionUID = -2185513732200103145L;

    private String currentCaseUserType;

    private Boolean docket;

    private Long caseId;

    private String caseNo;

    private String creatorType;

    private Long creatorId;

    private Long createTime;

    private Long updateTime;

    private String lawCaseStatus;

    private String lawCaseStatusCode;

    private String origin;

    private Long orgId;

    private String orgName;

    private String orgAreaCode;

    private Boolean orgConfirm;

    private String appeal;

    private String mediationType;

    private String disputeType;

    private String disputeTypeCode;

    private String disputeContent;

    private String tab;

    /**
     * Five region levels, province down to community, are each kept as a code here and as a name
     * in the matching field below.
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
     * 登陆的短信是否关闭 1.开启, 0:关闭
     */
    private Integer smsOff;

    /**
     * Applicants, respondents and third persons all use the same personnel record type, so a
     * record's role comes only from the list that holds it.
     */
    private List<MediationCasePersonnelDTO> applicants;

    private List<MediationCasePersonnelDTO> respondents;

    private List<MediationCasePersonnelDTO> thirdPersons;

    private PetitionAgentDTO petitionAgentUser;

    private List<MediationActualResDTO> mediators;
    
    private List<MediationCaseProgressDTO> progress;

    private Integer status;

    private List<MediationInfoSyncOrgsResDTO> syncOrgInfos;
    
    /**
     * 疑难纠纷
     */
    private String difficultyDisputeCode;

    private String difficultyDisputeName;
    
	/**
	 * 办理状态
	 */
	private String approvalSituation;

	/**
	 * 处于该阶段的详细状态
	 */
	private String detailedStatus;

	/**
	 * 行政行为code
	 */
	private String istrativeActCode;

	/**
	 * 行政行为
	 */
	private String istrativeActName;

	/**
	 * 行政管理主体code
	 */
	private String istrativeManageSubjectCode;

	/**
	 * 行政管理主体
	 */
	private String istrativeManageSubjectName;

	/**
	 * 行政管理具体行为code
	 */
	private String istrativeManageSpecificCode;

	/**
	 * 行政管理具体行为
	 */
	private String istrativeManageSpecificName;

	/**
	 * 是否涉及行政补偿(1-是，0-否)
	 */
	private Integer isCompensation;

	/**
	 * 纠纷已申请行政复议或行政诉讼等预立案情况
	 */
	private String preRegistrationApproval;

	/**
	 * 失职预警
	 */
	private String loseWarn;

	/**
	 * 发现的问题和法律依据及反馈意见
	 */
	private String issueFeedback;
	
	/**
	 * 调解地点类型,1客观调解,2主观调解
	 */
	private String caseType;
	
}
