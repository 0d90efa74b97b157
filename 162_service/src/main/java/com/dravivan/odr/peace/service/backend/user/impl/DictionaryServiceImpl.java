/*
 * Looks up dictionary entries through the remote DictionaryServiceApi and hands them back either
 * as raw DictionaryInfoDTO lists or mapped to DictionaryResponseDTO. The two-string
 * searchDictionaryInfo is the base for getDictionary, which in turn feeds getDictionaryValue, so
 * all three share its failure handling. The request-DTO methods check their input and copy
 * relationCode into the remote request's remark field. They then map each returned entry and
 * return an empty list when nothing matches.
 */
package com.dravivan.odr.peace.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 描述：字典服务
 */
@Service
public class DictionaryServiceImpl implements DictionaryService {

    private static final Logger log = LoggerFactory.getLogger(DictionaryServiceImpl.class);

    /**
     * Remote dictionary API that every lookup in this class calls.
     */
    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private RedisService redisService;

    /**
     * 描述：查询字典列表
     *
     * @param parentCode
     * @param code
     * @return
     */
    @Override
    public List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code) {
        // Stays null when the remote call is not successful, so a failed call and a successful
        // call with a null list both reach the error branch below.
        List<DictionaryInfoDTO> result = null;
        //通过parentCode和code查询当前字典列表
        DictionaryReqDTO reqDTO = new DictionaryReqDTO(parentCode, code);
        DubboResult<DictionaryResDTO> resDTO = dictionaryServiceApi.searchDictionaryInfo(reqDTO);
        if (resDTO.isSuccess()) {
            DictionaryResDTO dictionaryResDTO = resDTO.getData();
            result = dictionaryResDTO.getData();
        }
        // 记录异常日志
        if (result == null) {
            log.error("查询字典为空：parentCode = " + parentCode + "--------code = " + code);
            // Result is null on this path, so the assertion raises PARAM_ERROR with the
            // missing-data message after the log line.
            AssertUtils.assertNotNull(result, DubboResultCodeEnums.PARAM_ERROR, "未获取到字典数据");
        }
        return result;
    }

    @Override
    public DictionaryInfoDTO getDictionary(String code) {

        // Passing null as parentCode leaves code as the only filter. An empty but non-null list
        // passes the null check, so get(0) then throws IndexOutOfBoundsException. With several
        // matches only the first is used.
        List<DictionaryInfoDTO> searchDictionaryInfo = this.searchDictionaryInfo(null, code);
        return searchDictionaryInfo.get(0);
    }

    @Override
    public String getDictionaryValue(String code) {

        // Value of the first entry found for this code.
        return this.getDictionary(code).getValue();

    }

	@Override
	public List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO requestDTO) {
		// Passes when at least one of code or parentCode is non-blank, including when both are
		// set.
		AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getCode()) || StringUtils.isNotBlank(requestDTO.getParentCode()), ErrorCode.ILLEGAL_PARAMETER, "code和parentCode必须有且只有一个");
		DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(requestDTO.getParentCode(), requestDTO.getCode());
		// relationCode reaches the remote side through the remark field, and only when it is
		// non-blank.
		if (StringUtils.isNotBlank(requestDTO.getRelationCode())) {
			dictionaryReqDTO.setRemark(requestDTO.getRelationCode());
		}
		DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
		// On failure the remote message becomes the error text.
		AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dictionaryResult.getMessage());
		
		List<DictionaryResponseDTO> result = new ArrayList<DictionaryResponseDTO>();
		
		// The outer getData unwraps the Dubbo result and the inner one the entry list. A null or
		// empty list yields an empty result, not an error, unlike the two-string search.
		List<DictionaryInfoDTO> list = dictionaryResult.getData().getData();
		if (list != null && list.size() > 0) {
			for (DictionaryInfoDTO dictionaryInfoDTO : list) {
				result.add(new DictionaryResponseDTO(dictionaryInfoDTO));
			}
		}
		return result;
	}

	@Override
	public List<DictionaryResponseDTO> searchOperationVideo(DictionaryRequestDTO requestDTO) {
		// Only parentCode is required here; code may be blank and is still passed on.
		AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getParentCode()), ErrorCode.ILLEGAL_PARAMETER, "code和parentCode必须有且只有一个");
		DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(requestDTO.getParentCode(), requestDTO.getCode());
		if (StringUtils.isNotBlank(requestDTO.getRelationCode())) {
			dictionaryReqDTO.setRemark(requestDTO.getRelationCode());
		}
		DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
		AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dictionaryResult.getMessage());
		
		List<DictionaryResponseDTO> result = new ArrayList<DictionaryResponseDTO>();
		
		// Each entry is wrapped one-to-one in a response DTO, keeping the remote order.
		List<DictionaryInfoDTO> list = dictionaryResult.getData().getData();
		if (list != null && list.size() > 0) {
			for (DictionaryInfoDTO dictionaryInfoDTO : list) {
				result.add(new DictionaryResponseDTO(dictionaryInfoDTO));
			}
		}
		return result;
	}

}
