package com.dravivan.odr.referee.dto.requestdto.ganyu;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 
* @Description: 赣榆接口调用请求 
 */
@Data
public class MediationReqGanYuDTO  extends PageQuery implements Serializable {

	/**
	 * 案件进展状态
	 */
	private List<CaseProgressEnum> caseProgresses;
	
	/**
	 * 关键字查询
	 */
	private String keyWord;
	
	/**
	 * 纠纷类别
	 */
	private String disputeType;
	
	/**
	 * 调解类型
	 */
	private MediationTypeEnum mediationType;
	
	/**
	 * 注册开始时间
	 */
	private String startRegisterTime;
	
	/**
	 * 注册结束时间
	 */
	private String endRegisterTime;

}
