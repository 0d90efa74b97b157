package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 在线立案申请信息
 */
@Data
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class OnlineFilingInfoReqDTO implements Serializable {

	/**
	 * 案件id
	 */
	private Long lawCaseId;

	/**
	 * 案件类型
	 */
	private String caseType;

	/**
	 * 是否司法确认
	 */
	private boolean isJudicialConfirm;


}
