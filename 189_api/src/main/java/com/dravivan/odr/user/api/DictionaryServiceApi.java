/*
 * Declares the dictionary service contract: code lookups, create, read, list, update and delete of
 * entries, and queries by parent code. All methods except getDisputeType return a DubboResult
 * wrapper.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

/**
 * 字典服务
 *
 */
public interface DictionaryServiceApi {

    /**
     * 根据编码查询字典服务值
     *
     * @param reqDTO 请求
     * @return 根据字典编码和code查询字典
     */
    DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO reqDTO);

    DubboResult insertDictionary(DictionaryReqDTO reqDTO);

    /**
     * Looks up one entry by numeric id, the same key deleteDictionary takes.
     */
    DubboResult<DictionaryInfoDTO> searchDictionary(Long id);

    DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO reqDTO);

    DubboResult updateDictionary(DictionaryReqDTO reqDTO);

    DubboResult deleteDictionary(Long id);

    /**
     * Takes a list of dispute type strings, where getDisputeType takes one parent code.
     */
    DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> disputeTypeList);

    /**
     * 根据父级code获取纠纷子项
     *
     * @param parentCode 父级code
     * @return 返回值
     */
    List<DictionaryInfoDTO> getDisputeType(String parentCode);
}
