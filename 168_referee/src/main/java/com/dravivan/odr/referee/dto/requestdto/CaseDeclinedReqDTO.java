package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseDeclinedEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description: 拒绝案件请求dto
 */
@Data
public class CaseDeclinedReqDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 案件id
	 */
	@NotNull(message = "{common.parameter.is.null}")
	private List<Long> caseIds;
	
	/**
	 * 拒接类型
	 */
	@NotNull(message = "{common.parameter.is.null}")
	private CaseDeclinedEnum caseDeclinedEnum;
	
	/**
	 * 指定情况下，此字段不为null
	 */
	private String tabDetail;
	
	/**
	 * 用户id
	 */
	private Long userId;
	
	/**
	 * 用户名
	 */
	private String userName;
	
}
