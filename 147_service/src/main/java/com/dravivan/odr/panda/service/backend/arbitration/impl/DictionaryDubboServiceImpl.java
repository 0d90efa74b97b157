/*
 * Spring service that forwards dictionary lookups to the injected remote DictionaryServiceApi. The
 * single-code search wraps the code in a request DTO. The list variant reuses that search and
 * unwraps the payload, while the multi-code variant hands its list straight to the remote API.
 */
package com.dravivan.odr.panda.service.backend.arbitration.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.panda.service.backend.arbitration.DictionaryDubboService;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DictionaryDubboServiceImpl implements DictionaryDubboService {

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    @Override
    public DubboResult<DictionaryResDTO> searchDictionaryInfo( String parentCode ){

        // The parent code is set on the request without any check, so a null or blank code reaches
        // the remote search as it is.
        DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
        dictionaryReqDTO.setParentCode( parentCode );
        return dictionaryServiceApi.searchDictionaryInfo( dictionaryReqDTO );
    }

    /**
     * 按父级代码查询字典列表
     * @param parentCode 父级代码
     * @return list
     */
    @Override
    public List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode) {
        DubboResult<DictionaryResDTO> result = this.searchDictionaryInfo(parentCode);
        // Unwraps twice, from the result to DictionaryResDTO and then to its entry list; the
        // remote call must return a result carrying data, or this line throws
        // NullPointerException.
        return result.getData().getData();
    }

    @Override
    public DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCodes) {
        return dictionaryServiceApi.getDictionaryByParentCode(parentCodes);
    }
}
