package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 交互参数类
 * </p>
 */
@Data
public class MediationListDTO extends PageQuery implements Serializable {


	private static final long serialVersionUID = -2326143176608490189L;
	/** 用户的角色类型 */
	private String roleType;

	/** 登陆人用户id */
	private Long userId;

	/** 需要筛选的用户ID */
	private List<Long> userIds;

	/** 用户类型 */
	private String userType;

	/** 用户关联的机构ID */
	private Long orgId;

	/** 纠纷类型 */
	private String disputeTypeCode;

	/** 纠纷编号 */
	private String disputeNo;

	/** 审批状态 */
	private Integer approvalType;

	/** 省级编码 */
	private String provCode;

	/** 市级编码 */
	private String cityCode;

	/** 区/县级编码 */
	private String areaCode;

	/** 镇级编码 */
	private String streetCode;

	/** 关键字 */
	private List<String> keyWord;

	/** 开始时间 */
	private String startTime;

	/** 结束时间 */
	private String endTime;

	/** 调解类型 */
	private String mediationType;

	/** 查询端关联机构的组织id */
	private Long queryOrgId;

	/** 委派的标识，T代表委派，F不属于委派状态 */
	private String transfer;

	/** 撤回的标识，T代表撤回，F不属于撤回状态 */
	private String retract;

	/** 调解状态 */
	private List<String> caseStatus;

	/** 案件关联的用户类型 */
	private String caseUserTypes;

	/** 当事人名称 */
	private String partyName;

	/** 1,退回到坐席座席认领  2,撤回  3,退回到法院认领 */
	private Integer actionType;

	/** 电话来源 */
	private String origin;

	/** 机构调解员确认状态 */
	private Boolean orgConfirm;

	/** 案件身份 */
	private String caseProgress;

	/** 回访人名称 */
	private String followName;

	/** 回访人电话 */
	private String followphone;

	/** 草稿标识，1,草稿标识，0,提交标识 */
	private Integer draft;

	/** 若登陆用户为司法确认人民法院，展示法院转交案件则值为true */
	private Boolean showFlag;
	/** 案件类型 该处引用 CASE_TYPE_ONLINE在线  CASE_TYPE_OFFLINE 线下调解  该处功能:列表区分src中调解管理下线上线下调解案件 */
	private String caseType;

	/** 调解员subordinate */
	private String subordinate;

	/** 是否专家调解 0，专家调解 */
	private Integer expert;

	/**
	 * Boxed, so null means the caller left it unset; unboxing it to int while null throws a
	 * NullPointerException.
	 */
	private Integer evaluate;

	/**
	 * Boxed Boolean: null is distinct from false, and a plain if test on a null value throws when
	 * unboxed.
	 */
	private Boolean pageable;

	/** 回访结果 */
	private List<String> checkStatus;

	/** 资料补齐状态 */
	private Integer dossierStatus;

	/** 庭审预约码 */
	private String appointmentCode;

	/** 预约结束时间 */
	private String appointmentEndTime;

	/** 预约开始时间 */
	private String appointmentStartTime;
}
