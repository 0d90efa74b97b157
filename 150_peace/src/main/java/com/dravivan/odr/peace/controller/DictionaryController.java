/*
 * Serves lookup data under /peace/dictionary. Each endpoint validates a DictionaryRequestDTO body
 * and passes it to DictionaryService. Unlike the other controllers here, both methods return the
 * service's list directly instead of wrapping it in APIResult, so clients receive a bare JSON
 * array. A thrown exception still comes back as an APIResult through DefaultExceptionHandler.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.peace.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 字典接口
 * 
 */
@RestController
@Api(value = "字典", tags = "字典")
@RequestMapping(value = "/peace/dictionary")
public class DictionaryController {

	@Resource
	private DictionaryService dictionaryService;
	
	@Resource
	private RedisService redisService;

	@RequestMapping(value = "searchDictionaryInfo", method = RequestMethod.POST)
	@ApiOperation(value = "获取字典信息", notes = "获取字典信息")
	public List<DictionaryResponseDTO> searchDictionaryInfo(@RequestBody @Valid DictionaryRequestDTO requestDTO) {
		// The list goes out as the response body as is. An empty result serializes as [].
		return dictionaryService.searchDictionaryInfo(requestDTO);
	}
	
	@RequestMapping(value = "searchOperationVideo", method = RequestMethod.POST)
	@ApiOperation(value = "获取操作视频", notes = "获取操作视频")
	public List<DictionaryResponseDTO> searchOperationVideo(@RequestBody @Valid DictionaryRequestDTO requestDTO) {
		// This endpoint takes the same request type as the dictionary search but asks the service
		// for operation videos.
		return dictionaryService.searchOperationVideo(requestDTO);
	}
	
}
