package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 申诉案件列表response
 */
@Data
public class AppealHeaderResDTO implements Serializable {

	/**
	 * Fixed version ID for Java serialization, so instances written by one build can be read by
	 * another that has the same fields. If this value changes, previously serialized instances
	 * fail to deserialize with InvalidClassException. With the ID kept, adding a field leaves it
	 * null (false for auditReassignFlag), and removing a field makes its stored value be ignored.
	 * Changing a field's type, such as boolean to Boolean, still breaks deserialization. All field
	 * types here, including the Date and List fields, must stay Serializable.
	 */
	private static final long serialVersionUID = -8826795401647629326L;

	/**
	 * 申请ID
	 */
	private Long id;
	/**
	 * 案件ID
	 */
	private Long caseId;
	/**
	 * 创建人
	 */
	private String createUser;
	/**
	 * 申请时间
	 */
	private Date createTime;
	/**
	 * 申诉编号
	 */
	private String appealNo;
	/**
	 * 申诉申请类型
	 */
	private String type;
	/**
	 * 申诉申请角色
	 */
	private String creatorType;
	/**
	 * 事项类型
	 */
	private String classify1;
	/**
	 * 调解、仲裁
	 */
	private String classify2;
	/**
	 * 申诉类型
	 */
	private String classify3;
	/**
	 * 调解组织名称
	 */
	private String classify4;
	/**
	 * 调解员名称
	 */
	private String classify5;
	/**
	 * 查询密码
	 */
	private String queryPwd;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 申请内容
	 */
	private String content;
	/**
	 * 所在地区编码
	 */
	private String areaCode;
	/**
	 * 所在地区名称
	 */
	private String areaName;
	/**
	 * 所在街道编码
	 */
	private String locationCode;
	/**
	 * 所在街道名称
	 */
	private String locationName;
	/**
	 * 详细地址
	 */
	private String addressDetail;
	/**
	 * 案件来源类型
	 */
	private String transferFromType;
	/**
	 * 案件来由编号
	 */
	private String transferFromNo;
	/**
	 * 登记机构id
	 */
	private Long regOrgId;
	/**
	 * 登记机构名称
	 */
	private String regOrgName;
	/**
	 * 受理申诉机构类型
	 */
	private String processAppealOrgType;
	/**
	 * 登记用户id
	 */
	private Long regUserId;
	/**
	 * 登记用户姓名
	 */
	private String regUserName;
	/**
	 * 当事人id
	 */
	private Long litigantId;
	/**
	 * 申请人姓名
	 */
	private String litigantName;
	/**
	 * 申请人证件类型
	 */
	private String litigantCardType;
	/**
	 * 申请人证件号
	 */
	private String litigantIdCard;
	/**
	 * 申请人联系方式
	 */
	private String litigantPhone;
	/**
	 * 申请人年龄
	 */
	private Integer litigantAge;
	/**
	 * 申请人性别
	 */
	private String litigantSex;
	/**
	 * 申诉状态
	 */
	private String appealStatus;
	/**
	 * 申诉状态名称
	 */
	private String appealStatusName;
	/**
	 * 当前审理机构id
	 */
	private Long processOrgId;
	/**
	 * 当前审理机构名称
	 */
	private String processOrgName;
	/**
	 * 当前受理机构区域
	 */
	private String processOrgAreaCode;
	/**
	 * 当前受理机构层级
	 */
	private Integer processOrgLevel;
	/**
	 * 当前审理人员id
	 */
	private Long processUserId;
	/**
	 * 审理人员姓名
	 */
	private String processUserName;
	/**
	 * 当前审理人员电话
	 */
	private String processUserPhone;

	/**
	 * 案件去处类型
	 */
	private String transferToType;
	/**
	 * 去处编号
	 */
	private String transferToNo;
	/**
	 * 证件类型
	 */
	private String cardType;
	/**
	 * 延期状态
	 */
	private Integer delayStatus;

	/**
	 * 截止日期
	 */
	private Date deadline;

	/**
	 * 第三方平台类型
	 */
	private String thirdPlatformType;

	/**
	 * 第三方案件ID
	 */
	private String thirdPlatformId;

	/**
	 * 申诉详情
	 */
	private String appealDetail;

	/**
	 * 难点类型
	 */
	private String difficultyType;

	/**
	 * 协办机构id
	 */
	private List<Long> joinOrgIds;

	/**
	 * 审核再分派标识
	 */
	private boolean auditReassignFlag;

	/**
	 * 风险标签
	 */
	private List<String> riskTags;

	/**
	 * 申诉人上传材料标识
	 */
	private Boolean appealDocFlag;

	/**
	 * 申请人手机号列表
	 */
	private List<String> applicantPhoneList;
}
