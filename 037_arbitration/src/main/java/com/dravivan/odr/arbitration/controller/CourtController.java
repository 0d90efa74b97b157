/*
 * Exposes POST /arbit/court/courtList. It reads a JSON body into CourtListReqDTO, validates it,
 * and returns the service's court list wrapped in a success APIResult. Validation failures surface
 * as MethodArgumentNotValidException for the global handler. Being in the controller package, the
 * call is also wrapped by the logging advice.
 */
package com.dravivan.odr.arbitration.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.arbitration.domain.entity.Court;
import com.dravivan.odr.arbitration.dto.requestdto.CourtListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CourtListResDTO;
import com.dravivan.odr.arbitration.service.mybatis.CourtService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/arbit/court")
@Api(value = "法院controller", tags = { "法院controller" })
public class CourtController {

	@Resource
	private CourtService<Court> courtService;

	/**
	 * 法院列表
	 */
	@RequestMapping(value = "courtList", method = { RequestMethod.POST })
	@ApiOperation(value = "法院列表", response = CourtListResDTO.class)
	public APIResult courtList(@RequestBody @Valid CourtListReqDTO courtListReqDTO) {
		// Whatever courtList returns becomes the result data unchanged; any exception it throws
		// goes to the global exception handler.
		return APIResult.success(this.courtService.courtList(courtListReqDTO));
	}

}
