/*
 * Request for an appeal's delay details by appeal number; it has no null check on that number.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 诉求延期详情Req
 */
@Data
public class AppealDelayDetailReqDTO implements Serializable {

	private static final long serialVersionUID = 3050685925063423485L;

	/**
	 * 事项编号
	 */
	private String appealNo;

}
