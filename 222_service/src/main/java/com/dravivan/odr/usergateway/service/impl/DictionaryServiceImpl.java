/*
 * Looks up dictionary entries through the remote DictionaryServiceApi and turns them into gateway
 * response DTOs, optionally attaching each entry's direct children. searchDictionaryInfo makes one
 * remote query for the matching entries. When children are requested, it makes a second, batched
 * query keyed by all of their codes, groups the children by parent code, and joins them back onto
 * the parents in memory.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DictionaryServiceImpl implements DictionaryService {
	
	@Resource
	private DictionaryServiceApi dictionaryServiceApi;
	
	@Resource
	private UserGatewayMessages userGatewayMessages;

	@Override
	public List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO requestDTO) {
		// At least one of code or parentCode must be non-blank; a request carrying only
		// relationCode, or nothing at all, is rejected before any remote call.
		AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getCode()) || StringUtils.isNotBlank(requestDTO.getParentCode()), 
				ErrorCode.ILLEGAL_PARAMETER,userGatewayMessages.getCodeAndparCodeIsonly());
		// The constructor takes parentCode first, then code.
		DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(requestDTO.getParentCode(), requestDTO.getCode());
		if (StringUtils.isNotBlank(requestDTO.getRelationCode())) {
			// relationCode travels to the remote side in the remark field and is left unset when
			// blank.
			dictionaryReqDTO.setRemark(requestDTO.getRelationCode());
		}
		DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
		AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dictionaryResult.getMessage());
		List<DictionaryResponseDTO> result = new ArrayList<>();
		List<DictionaryInfoDTO> list = dictionaryResult.getData().getData();
		Map<String, List<DictionaryResponseDTO>> childListMap = new HashMap<>();
		// A null Boolean counts as false, so children are fetched only when queryChildren is
		// explicitly true.
		if (BooleanUtils.isTrue(requestDTO.getQueryChildren()) && list != null) {
			List<String> parentCodeList = list.stream().map(DictionaryInfoDTO::getCode).collect(Collectors.toList());
			DubboResult<DictionaryResDTO> dtoDubboResult = dictionaryServiceApi.getDictionaryByParentCode(parentCodeList);
			AssertUtils.assertTrue(dtoDubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dtoDubboResult.getMessage());
			List<DictionaryInfoDTO> childList = dtoDubboResult.getData().getData();
			// Example: parents A and B, with children a1 and a2 whose parentCode is A, give
			// {A=[a1,a2]}, and B has no key. groupingBy rejects null keys, so each child needs a
			// parent code.
			childListMap = childList == null ? childListMap : childList.stream().map(dto -> new DictionaryResponseDTO(dto))
					.collect(Collectors.groupingBy(DictionaryResponseDTO::getParentCode));
		}
		if(list!=null&&list.size()>0){
			for(DictionaryInfoDTO dictionaryInfoDTO:list){
				DictionaryResponseDTO dicResponseDTO = new DictionaryResponseDTO(dictionaryInfoDTO);
				// A missing key yields null rather than an empty list. In the example above B gets
				// a null childList, and every entry does when children were not requested.
				dicResponseDTO.setChildList(childListMap.get(dicResponseDTO.getCode()));
				result.add(dicResponseDTO);
			}
		}
		return result;
	}

}
