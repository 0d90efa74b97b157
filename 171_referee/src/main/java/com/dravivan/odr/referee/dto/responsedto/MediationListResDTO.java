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
 * Lombok generates accessors, equals, hashCode and toString here. The all-args constructor takes
 * every field in declaration order, so inserting or reordering fields changes its parameters and
 * breaks positional callers. The no-args constructor lets frameworks create an empty instance and
 * fill it through setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationListResDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form compatible when fields are added.
	 * Changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * 案件ID
	 */
	private Long caseId;

	/**
	 * 审判案件类型
	 */
	private String caseType;

	/**
	 * 案件编号
	 */
	private String caseNo;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 案件状态
	 */
	private String lawCaseStatus;

	/**
	 * 申请人来源(涉诉：TRIAL)
	 */
	private String origin;

	/**
	 * 调解组织ID
	 */
	private Long orgId;

	/**
	 * 当前注册用户所属组织是否待分流
	 */
	private Boolean orgConfirm;

	/**
	 * 调解组织名称
	 */
	private String orgName;

	/**
	 * 申请人诉求
	 */
	private String appeal;

	/**
	 * 调解类型（线下调解/线上调解）
	 */
	private String mediationType;

	/**
	 * 纠纷类型、类型名称
	 */
	private String disputeType;

	/**
	 * 纠纷类型编码
	 */
	private String disputeTypeCode;

	/**
	 * 事情经过、争议事实
	 */
	private String disputeContent;

	/**
	 * 案件创建人编号
	 */
	private Long creatorId;

	/**
	 * 创建人用户类型
	 */
	private String creatorType;

	/**
	 * 申请时间
	 */
	private Date startTime;

	/**
	 * Region codes from province down to community. Each level pairs with the matching name field
	 * below.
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

	/**
	 * 申请人住址
	 */
	private String address;

	/**
	 * 是否允许撤销调解
	 */
	private Boolean allowCancel;

	/**
	 * 案件进度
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
	 * 调解员
	 */
	private List<MediationActualResDTO> mediators;

	/**
	 * 调解员编号
	 */
	private Long petitionAgentUserId;

	/**
	 * 调解员名称
	 */
	private String petitionAgentUserName;

	/**
	 * 调解延期状态:INIT-初始 EXTENDING-延期中 EXTENDED-已延期 REJECT-拒绝
	 */
	private String extendStatus;

	/**
	 * 调解延期申请对方确认状态
	 */
	private String confirmStatus;

	/**
	 * 可延期天数
	 */
	private Integer extendDay;

	/**
	 * 调解延期申请原因
	 */
	private String extendReason;

	/**
	 * 调解截止日期
	 */
	private Date mediationDeadline;

	/**
	 * 调解延期申请ID
	 */
	private Long extendId;

	/**
	 * 是否暂停调解
	 */
	private Boolean isSuspend;

	/**
	 * 暂停次数
	 */
	private Integer suspendNum;

	/**
	 * 引用案件类型
	 */
	private String citeCaseType;

	/**
	 * 支付状态
	 */
	private String payStatus;

	/**
	 * 支付剩余时间
	 */
	private Integer paySurplusTime;

	/**
	 * 当事人是否实名：1实名，0非实名
	 */
	private String isRealName;

	/**
	 * 申请机构名称
	 */
	private String arbitrationOrgName;

	/**
	 * 延期人用户类型 PETITIONER-申请人 INTERVENENOR-第三人 DEFENDANT-被申请人
	 */
	private String caseExtendUserType;

	/**
	 * 当事人是否已交纳仲裁费 0未缴纳 1已缴纳
	 */
	private String ifPendFeePaid;

	/**
	 * d2调解员ID
	 */
	private Long arbitratorId;

	/**
	 * d2调解员姓名
	 */
	private String arbitratorName;

	/**
	 * Because this is a boxed Boolean, Lombok keeps the "is" prefix in the accessors, giving
	 * getIsNeedPay and setIsNeedPay. The same holds for every other "is" Boolean field here. Null
	 * means unset, which is distinct from false.
	 */
	private Boolean isNeedPay;

	/**
	 * 申请人是否已交纳申请立案费 true是 false否
	 */
	private Boolean isPayAndApprovedRegistrationFee;

	private Boolean isNeedPopupNotification;

	/**
	 * 当事人看到的统一案件状态
	 */
	private String lawCaseStatusDesc;

	private String tab;

	/**
	 * tab详情
	 */
	private String tabDetail;

	/**
	 * 调解员用,true表示有申请人申请变更调解，等待调解员确认
	 */
	private Boolean isApplyMediation;

	/**
	 * 变更调解员申请id
	 */
	private Long mediationId;

	/**
	 * 倒计时内容
	 */
	private String countdownContent;

	/**
	 * 是否是调解员自行接案
	 */
	private Boolean changeStaffFlag;

	/**
	 * 调解员工在分流是否是待确认状态 true是 false否
	 */
	private Boolean confirmFlag;

	/**
	 * 当前登录调解员工岗位信息
	 */
	private String staffName;

	/**
	 * 退回申请id
	 */
	private Long applyId;

	/**
	 * 退回申请人id
	 */
	private Long applyUserId;

	/**
	 * 退回申请人姓名
	 */
	private String applyUserName;

	/**
	 * 退回申请状态 1 退回申请中 2 已确认退回 3 已拒绝退回 4 已取消退回
	 */
	private String applyStatus;

	/**
	 * 倒计时类型 0-纯天 1-天加小时 默认为0
	 */
	private String countdownType;

	/**
	 * 撤回调解员主动退回，申请撤回状态 0 未申请撤回 1 申请中 2 已拒绝撤回 3 已同意撤回 4 已取消撤回 5 超时未操作
	 */
	private String applyRetractStatus;

	/**
	 * 是否允许撤回调解员主动退回 true允许，false不允许
	 */
	private Boolean allowCancelNew;

	/**
	 * 拒绝理由
	 */
	private String retractRefuseReason;

	/**
	 * 调解员主动退回追偿的类型 true为线下 false为线上
	 */
	private Boolean ifSendPayment;

	/**
	 * 申请机构标识,是否可以申请变更调解员
	 */
	private Boolean ifApplyChangeMediator;

	/**
	 * 分流是否被申请人已回复
	 */
	private Boolean respondentAnswer;

	/**
	 * 语言版本
	 */
	private String lang;
}
