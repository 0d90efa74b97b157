package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

public interface DictionaryServiceApi {

    /**
     * 查询字典信息
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 新增字典
     *
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 查询字典信息
     * @param dictionaryId
     * @return
     */
    DubboResult<DictionaryInfoDTO> searchDictionary(Long dictionaryId);

    /**
     * 查询列表
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 修改字典
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult updateDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 删除字典
     * @param dictionaryId
     * @return
     */
    DubboResult deleteDictionary(Long dictionaryId);

    /**
     * 获取根据parentCode获取字典
     *
     * @param parentCodes
     * @return
     */
    DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> parentCodes);

    /**
     * Batch form of insertDictionary. The untyped DubboResult gives the caller one overall
     * outcome, with no result for each item.
     */
    DubboResult insertListDictionary(List<DictionaryReqDTO> dictionaryReqDTOs);

    /**
     *  删除字典
     * @param parentCode
     * @return
     */
    DubboResult deleteDictionaryByParentCode(String parentCode);

    /**
     * 获取字典详情
     *
     * @param code
     * @return
     */
    DubboResult<DictionaryInfoDTO> getDictionaryInfoByCode(String code);

}
