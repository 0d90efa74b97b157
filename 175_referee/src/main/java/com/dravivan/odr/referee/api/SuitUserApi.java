/*
 * Declares the POST endpoints under /referee/suit that read, save and page suit records. Spring
 * binds each method to a JSON-producing route. Each result comes back wrapped in DubboResult.
 * Requests arrive either as a JSON body mapped to a request DTO or as named request parameters. Of
 * the parameter-level @Valid annotations, only listSuit's body carries one, so it is the only body
 * marked for bean validation here.
 */
package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.SaveSuitReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitPartyDTO;
import com.dravivan.odr.referee.dto.requestdto.SuitReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitBaseInfoResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SuitListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 诉讼信息维护.
 */
@Valid
@RequestMapping(value = "/referee/suit")
@RestController
public interface SuitUserApi {

	/**
	 * The whole SuitReqDTO comes in as the JSON body, and the same type is returned inside
	 * DubboResult.
	 */
	@RequestMapping(value = "/selectOneSuit", method = RequestMethod.POST, produces = "application/json")
	DubboResult<SuitReqDTO> selectOneSuit(@RequestBody SuitReqDTO suitReqDTO);

	/**
	 * Both parameters are bound by explicit names, so renaming the Java arguments leaves the wire
	 * contract unchanged. Spring treats them as required by default.
	 */
	@RequestMapping(value = "/selectSuitUserDTO", method = RequestMethod.POST, produces = "application/json")
	DubboResult<ArrayList<SuitPartyDTO>> selectSuitUserDTO(@RequestParam(name = "suitId") Long suitId,
			@RequestParam(name = "suitUserType") String suitUserType);

	/**
	 * The body is mapped to SaveSuitReqDTO, and the method answers with a single Long.
	 */
	@RequestMapping(value = "/saveSuit", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> saveSuit(@RequestBody SaveSuitReqDTO saveReqDTO);

	/**
	 * The result is a fastjson JSONArray rather than a DTO, so no Java type fixes the shape of its
	 * elements.
	 */
	@RequestMapping(value = "/lawCause", method = RequestMethod.POST, produces = "application/json")
	DubboResult<JSONArray> lawCause();

	@RequestMapping(value = "/getSuitBaseInfo", method = RequestMethod.POST, produces = "application/json")
	DubboResult<SuitBaseInfoResponseDTO> getSuitBaseInfo();

	/**
	 * suitId is bound as a named request parameter, not read from a JSON body.
	 */
	@RequestMapping(value = "/getFiles", method = RequestMethod.POST, produces = "application/json")
	DubboResult<ArrayList<SuitAttachmentSimpleResponseDTO>> getFiles(@RequestParam("suitId") Long suitId);

	/**
	 * 查询诉讼信息分页
	 */
	@RequestMapping(value = "/listSuit", method = RequestMethod.POST, produces = "application/json")
	DubboResult<PageInfo<SuitListResDTO>> listSuit(@RequestBody @Valid SuitListReqDTO suitListReqDTO);
}
