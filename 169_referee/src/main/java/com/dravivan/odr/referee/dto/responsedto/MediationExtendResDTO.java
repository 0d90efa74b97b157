/*
 * Serializable holder for one case's extension request and what the caller may do with it, with
 * accessors, equals and toString generated by Lombok.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediationExtendResDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/** 延长天数 */
	private Integer extendDay;
	
	/** 延长理由 */
	private String extendReason;
	
	/** 当前申请延期状态 */
	private String extendStatus;
	
	/** 备注 */
	private String remark;
	
	/** 可下载次数 */
	private Integer downCount;

	/**  可编辑标识 true/false */
	private Boolean editable;


}
