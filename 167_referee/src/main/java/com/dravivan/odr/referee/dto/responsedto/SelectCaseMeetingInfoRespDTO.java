/*
 * Returns one string, timeMin, through Lombok accessors, an all-fields constructor and an empty
 * one.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 查询相邻两场庭审时间差
 * </p>
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SelectCaseMeetingInfoRespDTO implements Serializable {

	private static final long serialVersionUID = -3299678835003662455L;

	/** 上一场庭审结束时间 */
	private String timeMin;

}
