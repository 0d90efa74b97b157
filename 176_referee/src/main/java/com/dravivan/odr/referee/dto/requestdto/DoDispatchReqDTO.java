/*
 * Request body for saving a case dispatch: it names the cited case by id and name, requires the
 * operation type through bean validation, and wraps a TdhReqDTO payload.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dispatch.TdhReqDTO;
import com.dravivan.odr.referee.enums.OdrTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分案保存
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DoDispatchReqDTO implements Serializable {

	/**
	 * 引用案件名称
	 */
	private String citeCaseName;
	/**
	 * 引用的案件id
	 */
	private String citeCaseId;

	/**
	 * 操作的类型
	 */
	@NotNull
	private OdrTypeEnum odrTypeEnum;
	private TdhReqDTO param;
}
