package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.PetitionAgentDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 案件详情
 * </p>
 */
@Data
public class MediationInfoResDTO implements Serializable {
	
	/**
	 * The explicit serialVersionUID keeps Java serialization compatible when fields are added or
	 * removed. Changing it makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2185513732200103145L;
	/**
	 * 当前登录用户在案件中的角色
	 */
	private String currentCaseUserType;
	/**
	 * 案件id
	 */
	private Long caseId;
	/**
	 * 案件编号
	 */
	private String caseNo;
	/**
	 * 申请人类型：个人申请请填写person,如果是单位填写:org
	 */
	private String creatorType;
	/**
	 * 申请人id
	 */
	private Long creatorId;
	/**
	 * 申请时间
	 */
	private Long createTime;
	/**
	 * 枚举CaseStatusEnum
	 */
	private String lawCaseStatus;
	/**
	 * 案件状态
	 */
	private String lawCaseStatusCode;
	/**
	 * 案件状态中间层
	 */
	private String lawCaseStatusFullCode;
	/**
	 * 是否需要审批 1需要，0不需要
	 */
	private Integer approvalType;
	/**
	 * 委托申请 private; 机构受理 org 融合 merge
	 */
	private String origin;
	/**
	 * 机构id
	 */
	private Long orgId;
	/**
	 * 机构名称
	 */
	private String orgName;
	/**
	 * 机构所属辖区
	 */
	private String orgAreaCode;
	/**
	 * 机构是否有权限接受案件
	 */
	private Boolean orgConfirm;
	/**
	 * 是否上诉 0：否，1：申请撤回上诉，2：申请做出上诉
	 */
	private String appeal;
	/**
	 * 纠纷信息
	 */
	private String mediationType;
	/**
	 * 纠纷类型
	 */
	private String disputeType;
	/**
	 * 纠纷类型代码
	 */
	private String disputeTypeCode;
	/**
	 * 纠纷描述
	 */
	private String disputeContent;
	/**
	 * tab标志
	 */
	private String tab;
	/**
	 * 省code
	 */
	private String provCode;
	/**
	 * 市code
	 */
	private String cityCode;
	/**
	 * 区县code
	 */
	private String areaCode;
	/**
	 * 镇/街道code
	 */
	private String streetCode;
	/**
	 * 村/社区code
	 */
	private String communityCode;
	/**
	 * 省名称
	 */
	private String provName;
	/**
	 * 市名称/直辖区名称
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
	 * 村（社区）名称
	 */
	private String communityName;
	/**
	 * 纠纷发生地点
	 */
	private String address;
	/**
	 * 是否存在未读聊天记录
	 */
	private Boolean hadUnreadMsg;
	/**
	 * 是否需要司法确认
	 */
	private Integer isJudicialConfirmation;
	/**
	 * 申请人
	 */
	private List<MediationCasePersonnelDTO> applicants;
	/**
	 * 被申请人
	 */
	private List<MediationCasePersonnelDTO> respondents;
	/**
	 * 申请人代理人
	 */
	private List<MediationCaseAgentPersonnelDTO> applicantAgentList;
	/**
	 * 被申请人代理人
	 */
	private List<MediationCaseAgentPersonnelDTO> respondentAgentList;
	/**
	 * 代理人
	 */
	private PetitionAgentDTO petitionAgentUser;
	/**
	 * 调解员
	 */
	private List<MediationActualResDTO> mediators;
	/**
	 * 调解进展
	 */
	private List<MediationCaseProgressDTO> progress;
	/**
	 * 调解文书
	 */
	private List<CaseMaterialResDTO> documents;
	/**
	 * 调解视频
	 */
	private ArrayList<CaseMeetingListResDTO> videos;

	//文书
	private List<WorkbenchDocStatusResDTO> workbenchs;

	/**
	 * 是否满足延期调解的条件
	 */
	private Boolean extendable;

	/**
	 * 延期条件是否符合
	 */
	private Boolean extendConformable;

	/**
	 * 引用的案件类型
	 */
	private String citeCaseType;

	/**
	 * 审判类型
	 */
	private String caseType;
	/**
	 * 流调编号
	 */
	private String cprmAmount;
	/**
	 * 纠纷金额
	 */
	private String disputeAmount;
	/**
	 * 案件来源
	 */
	private List<String> filingType;

	/**
	 * 跟进人姓名
	 */
	private String followPersonName;

	/**
	 * 跟进人电话
	 */
	private String followPersonPhone;

	/**
	 * 是否审判阶段评估
	 */
	private String evaluationType;

	/**
	 * 难度等级
	 */
	private String difficultyLevel;

	/**
	 * 是否需预约--在线预约功能(0是，1否)
	 */
	private String appointment;


	/**
	 * 是否通过后台首页进入
	 */
	private Integer flag;

	/**
	 * 是否需要上门调解(0-是 1-否)'
	 */
	private Integer homeTreatment;

	/**
	 * 是否需要特邀专家(0-是 1-否)'
	 */
	private Integer expert;

	/**
	 * 是否需要专家调解-报告申请(0-是 1-否)'
	 */
	private Integer reportflag;

	/**
	 * 是否需要专家调解-约谈申请(0-是 1-否)'
	 */
	private Integer bookflag;

	/**
	 * 是否需要专家调解-庭前调解记录申请(0-是 1-否)'
	 */
	private Integer recordflag;

	/**
	 * As a Boolean wrapper, null means the value was never set, which differs from false. Lombok
	 * generates getOverdue() for a wrapper, not isOverdue(). Changing this to a primitive boolean
	 * would rename the accessor and make the default false, so a missing value could no longer be
	 * told apart from a real false.
	 */
	private Boolean  overdue;

	/**
	 * 法院名称
	 */
	private String courtName;
	/**
	 * 是否有存档
	 */
	private Boolean hasArchive;
	/**
	 * 申请时间
	 */
	private String applyTime;
}
