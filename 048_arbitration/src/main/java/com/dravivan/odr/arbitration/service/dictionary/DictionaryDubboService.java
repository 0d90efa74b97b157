/*
 * Declares dictionary lookups against the user service: raw Dubbo results by one or several parent
 * codes, the unwrapped item list for a parent code, a single entry by code, and that entry's
 * value.
 */
package com.dravivan.odr.arbitration.service.dictionary;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

public interface DictionaryDubboService {

  DubboResult<DictionaryResDTO> searchDictionaryInfo(String parentCode);

  List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode);

  DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCode);

  DictionaryInfoDTO getDictionary(String code);

  String getDictionaryValue(String code);
}
