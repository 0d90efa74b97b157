/*
 * Answers dictionary lookups by parent code by forwarding them to a Feign client for the remote
 * dictionary API. The single-code lookup wraps its code in a DictionaryReqDTO. The list variant
 * reuses that lookup and unwraps the payload. The multi-code lookup passes its list through and
 * returns the wrapped result.
 */
package com.dravivan.odr.panda.service.backend.arbitration.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.panda.service.backend.arbitration.DictionaryDubboService;
import com.dravivan.odr.panda.service.fegin.DictionaryServiceApiFeign;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DictionaryDubboServiceImpl implements DictionaryDubboService {

    @Resource
    private DictionaryServiceApiFeign dictionaryServiceApi;

    @Override
    public DubboResult<DictionaryResDTO> searchDictionaryInfo(String parentCode) {
        DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
        dictionaryReqDTO.setParentCode(parentCode);
        return this.dictionaryServiceApi.searchDictionaryInfo(dictionaryReqDTO);
    }

    @Override
    public List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode) {
        // Unwraps two levels, the result's data and then that DTO's data. Neither level is
        // checked, so a null at either one raises a NullPointerException instead of giving an
        // empty list.
        DubboResult<DictionaryResDTO> dubboResult = searchDictionaryInfo(parentCode);
        return dubboResult.getData().getData();
    }

    @Override
    public DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCodes) {
        return this.dictionaryServiceApi.getDictionaryByParentCode(parentCodes);
    }
}
