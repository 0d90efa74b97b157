/*
 * Exposes case search and hot-word lookup as POST endpoints under /panda/search. listCase passes
 * its validated criteria straight to TypicalCaseApi and returns the page held in the result.
 * hotWords maps the requested case type to a dictionary parent code and returns the names of that
 * code's dictionary entries.
 */
package com.dravivan.odr.panda.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.api.TypicalCaseApi;
import com.dravivan.odr.consultancy.dto.requestdto.HotWordsReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.SearchTypicalCaseReqDTO;
import com.dravivan.odr.consultancy.dto.response.TypicalCaseResDTO;
import com.dravivan.odr.consultancy.enums.TypicalCaseTypeEnums;
import com.dravivan.odr.panda.annotation.RsaSecurity;
import com.dravivan.odr.panda.service.backend.arbitration.DictionaryDubboService;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 搜索
 *
 */
@Controller
@RequestMapping("/panda/search")
@RsaSecurity
public class SearchController {

	@Resource
	private TypicalCaseApi typicalCaseApi;
	@Resource
	private DictionaryDubboService dictionaryDubboService;

	/**
	 * 搜索案例
	 * 
	 * @param dto 搜索条件
	 * @return 案例分页数据
	 */
	@RequestMapping(value="listCase" ,method=RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "搜索案例")
	public PageInfo<TypicalCaseResDTO> listCase(@RequestBody @Valid SearchTypicalCaseReqDTO dto) {
		// Only the data field of the remote result reaches the caller; the result's other fields
		// are not passed on.
		DubboResult<PageInfo<TypicalCaseResDTO>> res = typicalCaseApi.searchTypicalCase(dto);
		return res.getData();
	}

	@RequestMapping(value="hotWords" ,method=RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "热搜词")
	public List<String> hotWords(@RequestBody @Valid HotWordsReqDTO dto){
		// Only a type equal to TypicalCaseTypeEnums.LAW selects LAW_KNOWLEDGE; any other value,
		// including null, falls to INTERRELATED_CASE.
		String type = TypicalCaseTypeEnums.LAW.equals(dto.getType())?"LAW_KNOWLEDGE":"INTERRELATED_CASE";
		List<DictionaryInfoDTO> list = dictionaryDubboService.getDictionaryByParentCode(type);
		// A null or empty lookup yields an empty list rather than null.
		if(CollectionUtils.isEmpty(list)) {
			return Lists.newArrayList();
		}
		// Entries are filtered again on the exact parent code, so any entry whose parent code
		// differs from the requested one is dropped; names keep the lookup's order.
		return list.stream().filter(dic-> type.equals(dic.getParentCode())).map(DictionaryInfoDTO::getName).collect(Collectors.toList());
	}
}
