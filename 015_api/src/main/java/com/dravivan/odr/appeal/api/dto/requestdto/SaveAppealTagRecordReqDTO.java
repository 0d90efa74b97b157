/*
 * Serializable request linking one appeal to a string of repeat appeal ids, with Lombok-generated
 * accessors.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 诉调对接事件标识信息表
 * </p>
 *
 */
@Data
public class SaveAppealTagRecordReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

	/**
	 * 诉调对接主表编号
	 */
	private Long appealId;
	
	  /**
     * 重复编号串
     */
	private String repeatAppealIds;
}
