/*
 * Declares a lookup that resolves a dictionary entry from a type and code into a wrapped
 * DictionaryInfoDTO.
 */
package com.dravivan.odr.elaphurus.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.elaphurus.api.dto.DictionaryInfoDTO;

public interface DictionaryApi {

    /**
     * 获取对应的字典名称
     *
     * @param type
     * @param code
     * @return
     */
    DubboResult<DictionaryInfoDTO> getDictionaryForDubbo(String type, String code);
}
