package com.dravivan.odr.gateway.appeal.service.backend.user;

import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import java.util.List;

/**
 * Dictionary lookups from the user service. The single-code lookups search with a null parent
 * code.
 */
public interface DictionaryDubboService {

    /**
     * 根据字典值码查询字典信息
     *
     * @param code 字典值码
     * @return 字典信息
     */
    DictionaryInfoDTO getDictionary(String code);

    /**
     * 根据字典值码查询字典value
     *
     * @param code 字典值码
     * @return 字典值
     */
    String getDictionaryValue(String code);

    /**
     * 查询字典信息
     *
     * @param parentCode 父级code
     * @param code       字典值码
     * @return 字典信息
     */
    List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code);

}
