/*
 * Lookup contract for dictionary entries grouped under parent codes: one call for a single code
 * returning the wrapped remote result, one unwrapping it to a plain list, and one accepting
 * several codes.
 */
package com.dravivan.odr.panda.service.backend.arbitration;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

public interface DictionaryDubboService {
     DubboResult<DictionaryResDTO> searchDictionaryInfo( String parentCode);

     List<DictionaryInfoDTO> getDictionaryByParentCode( String parentCode);

     DubboResult<DictionaryResDTO> getDictionaryByParentCodes( List<String> parentCodes);
}
