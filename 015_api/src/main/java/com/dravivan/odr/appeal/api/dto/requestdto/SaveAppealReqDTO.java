package com.dravivan.odr.appeal.api.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so adding a field
 * changes equality and logging output too. The all-args constructor takes the fields in
 * declaration order, so reordering or inserting a field changes its parameter list for every
 * caller. The no-args constructor lets frameworks create an empty instance and fill it through
 * setters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveAppealReqDTO implements Serializable {

	/**
	 * Kept fixed so that instances serialized before a field change still deserialize. Changing
	 * this value makes Java serialization reject older serialized data with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2667586660937352968L;

	private Long appealId;

	// 投诉申请信息Id
	private Long complaintId;

	// 申请单号
	private String appealNo;

	// 申请类型
	private String appealType;

	// 创建用户类型
	private String creatorType;

	// 联系人信息
	private Long userId;

	// 联系人信息
	private String userName;

	// 联系人信息
	private String phone;

	// 联系人信息
	private String certificateType;

	// 联系人信息
	private String certificateNum;

	// 联系人信息
	private String userSex;

	// 联系人信息
	private Integer userAge;

	// 联系人信息
	private String areaCode;

	// 联系人信息
	private String areaName;

	// 联系人信息
	private String locationCode;

	// 联系人信息
	private String locationName;

	// 联系人信息
	private String addressDetail;

	// 民族
	private String nation;

	// 政治面貌
	private String politicalStatus;

	// 户籍地址
	private String hkAddress;

	// 邮件
	private String email;

	// 工作单位
	private String company;

	// 职业
	private String profession;

	// 标题
	private String title;

	// 诉求内容
	private String content;

	// 涉及款项
	private BigDecimal money;

	// 问题性质
	private String questionProperties;

	// 是否公开诉求
	private String open;

	// 上传文件
	private List<FileReqDTO> fileList;

	// 调解组织Id
	private Long orgId;
	// 调解组织orgType
	private String orgType;
	// 调解组织orgName
	private String orgName;
	// 调解组织orgAreaCode
	private String orgAreaCode;
	// 调解组织level
	private Integer orglevel;
	// 调解员Id
	private Long mediatorId;
	// 调解员姓名
	private String mediatorName;
	// 申请状态code
	private String appealStatusCode;
	// 申请状态name
	private String appealStatusName;
	// 录入人userId
	private Long regUserId;
	// 录入人userName
	private String regUserName;
	// 录入机构Id
	private Long regOrgId;
	// 录入机构name
	private String regOrgName;
	// 录入机构orgType
	private String regOrgType;
	// 录入机构OrgAreaCode
	private String regOrgAreaCode;
	// 录入机构level
	private Integer regOrgLevel;
	// 创建人ID
	private String createUser;
	// 申请状态
	private Integer status;
	// 受理方式
	private String submitType;
	// 原因
	private String submitReason;
	// 回复截至日期
	private Date deadline;
	// 三方平台案件类型
	private String thirdPlatformType;
	// 三方平台id
	private String thirdPlatformId;
	// 三方平台编号
	private String thirdPlatformNo;
	// 事件类型
	private String eventType;
	// 案件id
	private Long caseId;
	// 信访件人员信息
	private List<SaveAppealPersonReqDTO> personList;

	// 信件日期
	private String letterDate;
	// 涉及人数
	private Integer involveNumber;
	// 来信中人数
	private Integer letterPersonNumber;
	// 诉求内容分类 contentType
	private String contentType;
	// 信件来源 belongSystem
	private String belongSystem;
	// 是否逐级 gradualFlag
	private Boolean gradualFlag;
	// 是否涉法涉诉 involveLawFlag
	private Boolean involveLawFlag;

	// 是否有威胁 threatenFlag
	private Boolean threatenFlag;

	// 是否异常访 anomalyAccessFlag
	private Boolean anomalyAccessFlag;

	// frontDoorFlag
	private Boolean frontDoorFlag;

	// 是否重复 repeatFlag
	private Boolean repeatFlag;

	// 被反映人
	@ApiModelProperty(notes = "被反映人")
	private ReflectPersonReqDTO reflectPerson;

	// 纠纷类型code
	private String disputeTypeCode;
	// 纠纷类型name
	private String disputeTypeName;
	// 疑难复杂类型
	private String difficultyType;
	// 纠纷发生地code
	private String questionAreaCode;
	// 纠纷发生地name
	private String questionAreaName;

	private String fileIds;

	// 阳光平台bjOrgId
	private String sunshineOrgId;
	// 阳光平台bjOrgName
	private String sunshineOrgName;
}
