package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 调节员结案 前台列表
 * </p>
 * 
 */

@Data
public class MediationListDTO extends PageQuery implements Serializable {

	/**
	 * Keep this value fixed; changing it makes instances serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * Boxed with a true default, so an instance whose setter is never called asks for paging;
	 * callers can still set false or null.
	 */
	private Boolean isPage = true;

	private String roleType;

	private Long userId;

	private String userType;

	private Long orgId;

	private String disputeTypeCode;

	private String disputeNo;

	private Integer approvalType;

	private String provCode;
	private String cityCode;
	private String areaCode;
	private String streetCode;

	/**
	 * Holds several search terms rather than one string.
	 */
	private List<String> keyWord;

	private String startTime;
	private String endTime;

	private String mediationType;

	private Long queryOrgId;

	/**
	 * 是否是被转手的案件 1是0不是，默认是不是
	 */
	private String transfer;
	/**
	 * 是否是撤回案件 1是，2不是，默认是不是
	 */
	private String retract;

	/**
	 * caseStatus状态的集合
	 */
	private List<String> caseStatus;
	
	/**
	 * 根据调解员类型查询（暂时用于调解员已办理案件和调解员待结案件查询）：PERSONAL_MEDIATION（个人调解员）ORGANIZATION_MEDIATION（组织调解）
	 */
	private String caseUserTypes;

	// 用户名字被搜索
	private String partyName;
	// 当事人类型: 申请人 被申请人的身份值
	private Integer actionType;
	// 案件的申请来源 0网办 1是窗口申请 2是政务 3是模拟案件数据 6是法宣在线
	private String origin;
	// 是否确认
	private Boolean orgConfirm;
	// 进度，0是已结案，1是办理中
	private String caseProgress;

	// 回访人员
	private String followName;
	// 回访人员电话
	private String followphone;
	
	//调解员执行情况类型  0：未确认  1：已确认    2：已完成
	private Integer status;
	
	//调解员执行情况开始时间
	private String startCardTime;
	//调解员执行情况结束时间
	private String endCardTime;
	//调解员执行结果情况： 颜色 0红 1橙 2绿 3蓝 4灰
	private List<Integer> cardColor;
	
	private Integer checkStatusType;

}
