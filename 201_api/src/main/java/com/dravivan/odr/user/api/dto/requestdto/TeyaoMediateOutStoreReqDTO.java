/*
 * Request to move the listed business ids out of storage, with an optional description and time.
 * @NotNull still accepts an empty list.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateOutStoreReqDTO implements Serializable {

	/**
	 * 业务编号
	 */
	@NotNull(message = "业务编号不能为空")
	private List<Long> businessIds;
	
	/**
	 * 出库的描述
	 */
	private String outDesc;
	
	/**
	 * 出库时间
	 */
	private Date outTime;
}
