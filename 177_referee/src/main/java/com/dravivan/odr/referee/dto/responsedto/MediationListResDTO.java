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
@NoArgsConstructor
@AllArgsConstructor
public class MediationListResDTO implements Serializable {

	/**
	 * This value is fixed, so serialized instances stay readable after compatible field changes.
	 * Changing it makes older serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * 案件ID
	 */
	private Long caseId;

	/**
	 * 案件
	 */
	private String caseNo;

	/**
	 * 案件的创建时间
	 */
	private Date createTime;

	/**
	 * 案件的结束时间
	 */
	private Date endTime;

	/**
	 * 案件状态
	 */
	private String lawCaseStatus;

	/**
	 * 调解审批流程的类型
	 * 0不绕述
	 * 1绕述
	 */
	private Integer approvalType;

	/**
	 * 单位发起调解-调解来源平台
	 */
	private String origin;

	/**
	 * 单位发起调解-调解人
	 */
	private Long orgId;

	/**
	 * #单位发起调解-调解人单位 0:单位已经复核 1:单位未复核
	 */
	private Boolean orgConfirm;

	/**
	 * 单位发起调解-调解人单位
	 */
	private String orgName;

	/**
	 * 诉求
	 */
	private String appeal;

	/**
	 * 案件的调解类型
	 *     0:人民（企业、工商联）调解委员会调解
	 * 	  1:司法所调解
	 * 	  2:派出所调解
	 * 	  3:交警调解
	 * 	  4:选择调解(任意调解)
	 */
	private String mediationType;

	/**
	 * 纠纷类型
	 */
	private String disputeType;

	/**
	 * 纠纷类型二级类型code
	 */
	private String disputeTypeCode;

	/**
	 * 纠纷描述
	 */
	private String disputeContent;

	/**
	 * 申请人用户id
	 */
	private Long creatorId;

	/**
	 * 申请人角色
	 * 1;//当事人
	 * 2;//律师
	 * 3;//LSP
	 * 4;//用户中心和其他
	 * 5;//人民(企业、工商联)调解委员会/法庭/派出所
	 * 6;//办事员
	 * 7;//调解员
	 */
	private String creatorType;

	/**
	 * 审核退回-开始时间（即审核通过时间）
	 */
	private Date startTime;

	/**
	 * 纠纷发生省
	 */
	private String provCode;

	/**
	 * Region codes and names run from city down to community and pair by level with provCode. The
	 * list constructor leaves them all unset.
	 */
	private String cityCode;
	private String areaCode;
	private String streetCode;
	private String communityCode;
	private String provName;
	private String cityName;
	private String areaName;
	private String streetName;
	private String communityName;

	/**
	 * 纠纷发生详细地址
	 */
	private String address;

	/**
	 * 是否允许撤销调解 0:不允许 1:允许
	 */
	private Boolean allowCancel;

	/**
	 * 调解阶段进度情况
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
	 * 调解人
	 */
	private List<MediationActualResDTO> mediators;
	/**
	 * 信访代表ID
	 */
	private Long petitionAgentUserId;
	/**
	 * 信访代表姓名
	 */
	private String petitionAgentUserName;

	/**
	 * 申请延期状态
	 *     0:待审核
	 * 	  1:审核通过,待方案签署
	 * 	  2:已签署
	 */
	private String extendStatus;

	/**
	 * extendStatus==2，的案件
	 * 确认延期状态
	 *     0:待确认
	 * 	  1:已确认
	 * 	  2:驳回
	 */
	private String confirmStatus;

	/**
	 * 延期天数
	 */
	private Integer extendDay;

	/**
	 * 延期原因
	 */
	private String extendReason;

	/**
	 * 申请延期对应的延期截止日期
	 */
	private Date mediationDeadline;

	/**
	 * 延期表的ID
	 */
	private Long extendId;

	/**
	 * 是否中止调解
	 */
	private Boolean isSuspend;

	/**
	 * 中止调解申请次数
	 */
	private Integer suspendNum;

	/**
	 * 引用案件类型
	 *     0:未引用
	 * 	  1:重复立案
	 * 	  2:指导调解
	 */
	private String citeCaseType;

	/**
	 * 案件的服务/办公/个人 来源标签  多个用 , 分隔
	 */
	private String caseUserType;

	/**
	 * 案件类型字段，分类转入指派使用
	 */
	private String caseTpye;

	//是否属于无证据案件，true：是，false:否
	private Boolean noEvidenceFlag;
	//是否属于无法全约案件，true：是，false:否
	private Boolean noAllPhoneFlag;
	//是否属于金融案件，true：是，false:否
	private Boolean financialApprovalFlag;
	//回访人姓名
	private String followPersonName;

	private String followPersonPhone;

	/**
	 * 协助人列表信息
	 */
	private ArrayList<MediationCasePersonnelDTO> mediationHelpDTOs;

	/**
	 * 转让权限状态
	 */
	private List<String> transferAuthority;

	/**
	 * 卡片颜色： 0 无卡片 1 需处理 2 跟进中
	 */
	private Integer cardColor;
	/**
	 * 创建时间
	 */
	private Date cardCreateTime;

	/**
	 * 处理时间
	 */
	private Date cardHandleTime;

	/**
	 * 是否申请延期 0:可以  1：待复核
	 */
	private Integer isApplyExtend;
	/**
	 * 待签/待审核文书列表
	 */
	private List<WorkbenchDocStatusResDTO> unSignDocList;

	/**
	 * 判断是否展示编辑按钮，主要用于协调组和法庭填写申请案件详情数据
	 */
	private Boolean isShowEditButton;

	private Boolean isDocumentNeedCheck;
	/**
	 * 当事人是否提出异议。一方提出异议即为true
	 */
	private Boolean hasDisagree;

	/**
	 * 是否展示申请调解审核详情中的 历史材料，完善内容审批过程  0：不展示 ；1：展示
	 */
	private Integer showApplyCaseDetail;

	/**
	 * 列表查询用的构造方法，只填充案件基本信息
	 */
	public MediationListResDTO(Long caseId, String caseNo, Date createTime, String lawCaseStatus, Integer approvalType,
			String origin, Long orgId, Boolean orgConfirm, String orgName, String appeal, String mediationType,
			String disputeType, String disputeContent) {
		// Only these 13 fields are set here. endTime, the region fields and every list, such as
		// progress, applicants and mediators, stay null, so code that reads a list-query instance
		// must check for null rather than expect empty lists.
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
