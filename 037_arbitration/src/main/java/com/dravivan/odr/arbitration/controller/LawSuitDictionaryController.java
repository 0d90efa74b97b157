/*
 * Serves dictionary lookups under /arbit/lawsuitdict. querylist takes a validated JSON body and
 * returns the service's queryList result. lawCauseHuaian takes no input and returns the service's
 * lawCauseHuaian result. Both wrap the data in a success APIResult. The class is a plain
 * @Controller, so each method carries @ResponseBody to write its result as the body.
 */
package com.dravivan.odr.arbitration.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.arbitration.domain.dto.request.LawSuitDictionaryRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.response.LawSuitDictionaryResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.LawSuitDictionary;
import com.dravivan.odr.arbitration.service.mybatis.LawSuitDictionaryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 案件字典controller
 */
@Controller
@RequestMapping("/arbit/lawsuitdict")
@Api(value="字典代码controller",tags="字典代码controller")
public class LawSuitDictionaryController {
	
	/**
	 * Typed to the LawSuitDictionary entity; both endpoints delegate only to this service.
	 */
	@Resource
	private LawSuitDictionaryService<LawSuitDictionary> lawSuitDictionaryService;

	/**
	 * 查询案件字典列表
	 * @param lawSuitDictionaryRequestDTO
	 * @return
	 */
	@RequestMapping(value = "querylist", method = {RequestMethod.POST})
	@ResponseBody
	@ApiOperation(value = "查询字典列表", response = LawSuitDictionaryResponseDTO.class)
	public APIResult suitDetail(@RequestBody @Valid LawSuitDictionaryRequestDTO lawSuitDictionaryRequestDTO) {
		// Invalid input never reaches the service; it fails as MethodArgumentNotValidException
		// first.
		return APIResult.success(lawSuitDictionaryService.queryList(lawSuitDictionaryRequestDTO));
	}
	
    @RequestMapping(value = "lawCauseHuaian", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "查询案由-淮安")
    public APIResult lawCauseHuaian() {
        // Accepts POST only and reads no request data.
        return APIResult.success(lawSuitDictionaryService.lawCauseHuaian());
    }

}
