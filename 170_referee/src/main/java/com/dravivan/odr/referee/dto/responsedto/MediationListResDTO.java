/*
 * Holds one mediation case as a serializable list-view response: case identity, status and timing,
 * region codes and names, dispute details, parties grouped by role, mediators, progress entries,
 * and review and push flags. Lombok generates the accessors, equals, hashCode, toString and both
 * constructors, so the class has no behaviour of its own. The fields are independent, and nothing
 * here keeps a code field consistent with its matching name field.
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
 * The all-args constructor takes every non-static field in declaration order, so adding, removing
 * or reordering a field changes its signature for every caller. The field initializer sets
 * isPushCase to "0" only as a starting value; the all-args constructor then assigns whatever is
 * passed, null included.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationListResDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps existing serialized instances readable after compatible field
	 * changes, while changing it makes them fail to deserialize. Serializing an instance also
	 * serializes each element of the list fields, so those element types must be serializable.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * 是否立案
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
	 * 修改时间
	 */
	private Date updateTime;
	
	/**
	 * 结案时间
	 */
	private Date endTime;
	
	/**
	 * 案件状态
	 */
	private String lawCaseStatus;
	
	/**
	 * 案件来源
	 */
	private String origin;
	
	/**
	 * 组织ID
	 */
	private Long orgId;
	
	// 承办机构是否确认
	private Boolean orgConfirm;
	
	/**
	 * 机构名称
	 */
	private String orgName;
	
	/**
	 * 诉求
	 */
	private String appeal;
	
	/**
	 * 调解类型
	 */
	private String mediationType;
	
	/**
	 * 调解书类别
	 */
	private String mediationCategories;
	
	/**
	 * 纠纷类型
	 */
	private String disputeType;
	
	/**
	 * 纠纷内容
	 */
	private String disputeContent;
	
	/**
	 * 纠纷类型名称
	 */
	private String disputeTypeName;
	
	/**
	 * 发起人用户ID
	 */
	private Long creatorId;
	
	/**
	 * 创建人类型
	 */
	private String creatorType;
	
	/**
	 * 收案时间
	 */
	private Date startTime;
	
	/**
	 * 省份编号
	 */
	private String provCode;
	
	/**
	 * 城市编号
	 */
	private String cityCode;
	
	/**
	 * 区县编号
	 */
	private String areaCode;
	
	/**
	 * 街道编号
	 */
	private String streetCode;
	
	/**
	 * 社区编号
	 */
	private String communityCode;
	
	/**
	 * 省份名称
	 */
	private String provName;
	
	/**
	 * 城市名称
	 */
	private String cityName;
	
	/**
	 * 区县名称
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
	 * 排查地址
	 */
	private String address;
	
	/**
	 * 是否允许撤案
	 */
	private Boolean allowCancel;
	
	/**
	 * 进度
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
	 * 第三方
	 */
	private List<MediationCasePersonnelDTO> thirds;
	
	/**
	 * 所有的调解员
	 */
	private List<MediationActualResDTO> mediators;
	
	/**
	 * 主调解员名称
	 */
	private String mediatorName;
	
	/**
	 * 代理人用户ID
	 */
	private Long petitionAgentUserId;
	
	/**
	 * 代理人用户名称
	 */
	private String petitionAgentUserName;
	
	/**
	 * 正副记 --> mediationCategories 转文字
	 */
	private String fromTo;
	
	/**
	 * 获取状态中文备注
	 */
	private String statusInfo;
	
	/**
	 * 引用案件类型
	 */
	private String citeCaseType;
	
	/**
	 * 引用案件id
	 */
	private String citeCaseId;	
	
	/**
	 * 是否推送md，0未推送，1已推送
	 */
	private String isPushCase = "0";
	
	/**
	 * 第三方案件编号
	 */
	private String thirdCaseNo;
	
	/**
	 * 结案审核结果
	 */
	private String endcaseReviewStatus;
	
	/**
	 * 结案申请状态
	 */
	private String endcaseApplyStatus;
	
	/**
	 * 判决书审核结果
	 */
	private String judicialReviewStatus;
	
	/**
	 * 推送时间
	 */
	private Date pushJswjfTime;
	
	/**
	 * 签章数据是否推送成功
	 */
	private Boolean isPushMdtj;
	
	/**
	 * 签章数据是否拉取成功
	 */
	private Boolean isPullMdtj;

}
