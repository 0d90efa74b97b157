/*
 * Declares dictionary lookups: a batch fetch by type list, tree and parent-code queries, a single
 * entry or value by code, and a value lookup that its description says checks a cache first. The
 * dispute package query is marked @Deprecated, so the compiler warns wherever it is called.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryLevelResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;

import java.util.List;

/**
 * <p>
 * 描述：字典服务
 * </p>
 */
public interface DictionaryService {
    
    /**
     * 
     * 描述：通过字典类型集合获取字典数据
     *
     * @param dictionaryRequestDTO 字典数据请求DTO 
     * @return 字典响应DTO
     */
    List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO dictionaryRequestDTO);

    /**
     * 
     * 描述：查询纠纷服务包结构字典
     *
     * @return 纠纷服务包字典层级数据DTO
     */
    @Deprecated
    DictionaryLevelResponseDTO searchDisputeDict();

    /**
     * Takes the same DictionaryRequestDTO as searchDictionaryInfo but returns user-API
     * DictionaryInfoDTO entries instead of the gateway's DictionaryResponseDTO.
     */
    List<DictionaryInfoDTO> searchDictionaryTree(DictionaryRequestDTO requestDTO);

    /**
     * 描述：根据字典编码查询字典
     */
    DictionaryInfoDTO getDictionaryInfoByCode(String code);

    /**
     * 描述：根据字典编码查询字典值
     */
    String getDictionaryValue(String code);

    /**
     * 描述：根据字典编码查询字典值（先查缓存）
     */
    String getCacheDictionaryValue(String code);

    /**
     * 描述：根据父级编码查询字典
     */
    List<DictionaryInfoDTO> searchDictionaryByParentCode(String parentCode);
}
