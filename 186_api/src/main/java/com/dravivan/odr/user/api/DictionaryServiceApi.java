package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionarySanJinKeyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryTestSanJinKeyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SanJinTestKeyResDTO;

import java.util.List;

/**
 * <p>
 * 字典
 * </p>
 *
 */
public interface DictionaryServiceApi {

    /**
     * 根据code查询字典
     *
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO);


    /**
     * 添加字典
     *
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 查询字典
     *
     * @param dictionaryId
     * @return
     */
    DubboResult<DictionaryInfoDTO> searchDictionary(Long dictionaryId);

    /**
     * 字典分页
     *
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO dictionaryReqDTO);


    /**
     * 修改字典数据
     *
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult updateDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 删除字典数据
     *
     * @param dictionaryId
     * @return
     */
    DubboResult deleteDictionary(Long dictionaryId);

    /**
     * 多个父编号查询字典
     *
     * @param parentCode
     * @return
     */
    DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> parentCode);


    /**
     * 添加字典 多个数据
     *
     * @param insertDictionaryReqDTO
     * @return
     */
    DubboResult insertListDictionary(List<DictionaryReqDTO> insertDictionaryReqDTO);

    /**
     * 删除字典
     *
     * @param parentCode
     * @return
     */
    DubboResult deleteDictionaryByParentCode(String parentCode);

    /**
     * 查询字典
     *
     * @param code
     * @return
     */
    DubboResult<DictionaryInfoDTO> getDictionaryInfoByCode(String code);

    /**
     * 添加三金密钥字典 多个数据
     *
     * @param dictionarySanJinKeyReqDTO
     * @return
     */
    DubboResult insertListKeyDictionary(DictionarySanJinKeyReqDTO dictionarySanJinKeyReqDTO);

    /**
     * 测试三金密钥
     *
     * @param dictionaryTestSanJinKeyReqDTO
     * @return
     */
    DubboResult<SanJinTestKeyResDTO> testSanJinKey(DictionaryTestSanJinKeyReqDTO dictionaryTestSanJinKeyReqDTO);
}
