/*
 * Holds the case id a caller sends to fetch an address confirmation letter. It turns that id into
 * the referee-layer request by adding whether the caller is a mediator and which user is asking.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.document;

import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmGetReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取地址确认书请求DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "获取地址确认书的请求对象")
public class AddressConfirmGetRequestDTO implements Serializable {

	private static final long serialVersionUID = 2763857461448263390L;

	@ApiModelProperty(notes = "案件ID", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	/**
	 * Copies caseId and isMediator unchanged, and parses userId as a decimal string, so "42"
	 * becomes 42L; a null or non-numeric userId makes Long.valueOf throw NumberFormatException.
	 */
	public AddressConfirmGetReqDTO convertAddressConfirmReq(final Boolean isMediator, final String userId) {
		AddressConfirmGetReqDTO req = new AddressConfirmGetReqDTO();
		req.setCaseId(this.caseId);
		req.setIsMediator(isMediator);
		req.setUserId(Long.valueOf((userId)));
		return req;
	}

}
