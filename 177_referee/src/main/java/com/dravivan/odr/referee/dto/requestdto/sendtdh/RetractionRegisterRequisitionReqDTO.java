package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;

import lombok.Data;

/**
 * 请求对象参数
 */
@Data
public class RetractionRegisterRequisitionReqDTO implements Serializable {

	/**
	 * Fixed value keeps the serialized form stable; changing it breaks reading instances written
	 * before.
	 */
	private static final long serialVersionUID = 6791643383750248384L;
	/**案号**/
	private String ahdm;
	/**审批状态 1:待审批 2:通过 3:不通过**/
	private String spzt;
	/**撤回他调意见**/
	private String chtjly;
	
	/**是否确认属实  1:已同意 2:已拒绝**/
	private String sfqrs;
}
