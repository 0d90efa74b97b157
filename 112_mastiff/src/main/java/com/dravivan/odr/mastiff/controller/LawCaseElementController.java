/*
 * Exposes two JSON POST endpoints that hand each deserialized request body unchanged to
 * LawCaseElementService and pass its return value to APIResult.success, keeping no state of its
 * own between calls.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetElementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveUpdatElementRequestDTO;
import com.dravivan.odr.mastiff.service.client.LawCaseElementService;
import com.dravivan.odr.mastiff.service.client.impl.ElementResponseDTO;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/lawCaseElement")
@RestController
public class LawCaseElementController {

	@Resource
	private LawCaseElementService lawCaseElementService;

	@ApiOperation(value = "获取要素信息", notes = "获取要素信息", response = ElementResponseDTO.class)
	@RequestMapping(value = "/queryElementList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public APIResult queryElementList(@RequestBody GetElementRequestDTO dto) {
		// There is no validation or error handling here, so an exception thrown by the service
		// leaves this method instead of becoming a failure result.
		return APIResult.success(lawCaseElementService.queryElementList(dto));
	}

	@ApiOperation(value = "保存和更新案件要素", notes = "保存和更新案件要素", response = Boolean.class)
	@RequestMapping(value = "/saveAndUpdateElement",method = RequestMethod.POST,produces = MediaType.APPLICATION_JSON_VALUE)
	public APIResult saveAndUpdateElement(@RequestBody SaveUpdatElementRequestDTO dto) {
		// As with the query endpoint, the body is forwarded untouched, and whatever the service
		// returns, including null, goes straight to APIResult.success.
		return APIResult.success(lawCaseElementService.saveAndUpdateElement(dto));
	}
}
