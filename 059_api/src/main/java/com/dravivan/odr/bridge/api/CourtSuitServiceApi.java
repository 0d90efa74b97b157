/*
 * Declares the /bridge/courtSuit contract. Its one POST operation takes an
 * ApplyJudicialOfCompromiseReqDTO as the JSON request body and returns a DubboResult wrapping a
 * String.
 */
package com.dravivan.odr.bridge.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.bridge.api.dto.requestdto.ApplyJudicialOfCompromiseReqDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bridge/courtSuit")
public interface CourtSuitServiceApi {
	
	/**
	 * 申请司法确认
	 * @param reqdto
	 * @return
	 */
	@RequestMapping(value = "/applyJudicialOfCompromise", method = RequestMethod.POST, produces = "application/json")
	DubboResult<String> applyJudicialOfCompromise(@RequestBody ApplyJudicialOfCompromiseReqDTO reqdto);

}
