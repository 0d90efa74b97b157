/*
 * Looks up dictionary entries by code or parent code through the remote dictionary API and returns
 * them as a two-level tree. Each top-level entry found triggers a second remote lookup that uses
 * that entry's code as the parent code. The entries from that second lookup become its children,
 * and no deeper levels are fetched. A failed remote result at either level stops the request
 * through AssertUtils with an illegal-parameter error that carries the remote message.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DictionaryServiceImpl implements DictionaryService {

	@Resource
	private DictionaryServiceApi dictionaryServiceApi;
	
	@Override
	public List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO requestDTO) {
		// The check passes when at least one of code and parentCode is non-blank, and both values
		// are forwarded as given.
		AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getCode()) || StringUtils.isNotBlank(requestDTO.getParentCode()), ErrorCode.ILLEGAL_PARAMETER, "code和parentCode必须有且只有一个");
		DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(requestDTO.getParentCode(),requestDTO.getCode());
		// relationCode travels to the remote API in the remark field, and only when it is
		// non-blank, so a blank value leaves remark unset.
		if(StringUtils.isNotBlank(requestDTO.getRelationCode())) {
			dictionaryReqDTO.setRemark(requestDTO.getRelationCode());
		}
		DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
		AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dictionaryResult.getMessage());
		List<DictionaryResponseDTO> result = new ArrayList<>();
		List<DictionaryInfoDTO> list = dictionaryResult.getData().getData();
		// A null or empty top-level list yields an empty result rather than an error.
		if(list!=null&&list.size()>0) {
			for (DictionaryInfoDTO dictionaryInfoDTO : list) {
				DictionaryResponseDTO dictionaryResponseDTO = new DictionaryResponseDTO(dictionaryInfoDTO);
				// The child query carries only parentCode, so an entry with code "A" asks for the
				// children of "A". Each top-level entry costs one more remote call, so three
				// entries mean four calls in all.
				DictionaryReqDTO dto = new DictionaryReqDTO();
				dto.setParentCode(dictionaryInfoDTO.getCode());
				DubboResult<DictionaryResDTO> dubboResult = dictionaryServiceApi.searchDictionaryInfo(dto);
				AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
				List<DictionaryInfoDTO> childList = dubboResult.getData().getData();
				List<DictionaryResponseDTO> childResult = new ArrayList<>();
				// A null child list is treated as empty, so every returned entry gets a non-null
				// children list.
				for (DictionaryInfoDTO infoDTO : childList != null ? childList : new ArrayList<DictionaryInfoDTO>()) {
					DictionaryResponseDTO dictionaryResponseDTO1 = new DictionaryResponseDTO(infoDTO);
					childResult.add(dictionaryResponseDTO1);
				}
				dictionaryResponseDTO.setChildren(childResult);
				result.add(dictionaryResponseDTO);
			}
		}
		return result;
	}

}
