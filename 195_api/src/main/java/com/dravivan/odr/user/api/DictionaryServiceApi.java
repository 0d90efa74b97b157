/*
 * Defines the POST-only HTTP contract for dictionary entries: create, read, paged list, update and
 * delete, plus lookups as a tree, by parent codes and by code. Writes and searches take a
 * DictionaryReqDTO body. Single-entry reads and deletes take a required dictionaryId or code
 * parameter. Results come back as DictionaryInfoDTO, as DictionaryResDTO, or as a PageInfo page of
 * DictionaryInfoDTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every path below is appended to this base mapping. The insert, update and delete methods return
 * a raw DubboResult with no type argument, so callers get no typed payload from them.
 */
@RestController
@RequestMapping("/shijingshan-user/dictionary")
public interface DictionaryServiceApi {

    /**
     * 条件查询字典
     */
    @RequestMapping(value = "searchDictionaryInfo", method = RequestMethod.POST)
    DubboResult<DictionaryResDTO> searchDictionaryInfo(@RequestBody DictionaryReqDTO dto);

    /**
     * 字典树
     */
     @RequestMapping(value = "searchDictionaryTree", method = RequestMethod.POST)
     DubboResult<DictionaryResDTO> searchDictionaryTree(@RequestBody DictionaryReqDTO dto);
    /**
     * 添加字典数据
     */
    @RequestMapping(value = "insertDictionary", method = RequestMethod.POST)
    DubboResult insertDictionary(@RequestBody DictionaryReqDTO dto);

    /**
     * 查询字典数据
     */
    @RequestMapping(value = "searchDictionary", method = RequestMethod.POST)
    DubboResult<DictionaryInfoDTO> searchDictionary(
            @RequestParam(value = "dictionaryId") Long dictionaryId);

    /**
     * 分页查询字典数据
     */
    @RequestMapping(value = "listDictionary", method = RequestMethod.POST)
    DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(@RequestBody DictionaryReqDTO dto);

    /**
     * 更新字典数据
     */
    @RequestMapping(value = "updateDictionary", method = RequestMethod.POST)
    DubboResult updateDictionary(@RequestBody DictionaryReqDTO dto);

    /**
     * 删除字典数据
     */
    @RequestMapping(value = "deleteDictionary", method = RequestMethod.POST)
    DubboResult deleteDictionary(@RequestParam(value = "dictionaryId") Long dictionaryId);

    
    /**
     * parentCodes binds a multi-valued request parameter to a list, given either as repeated
     * parameters (parentCodes=A&parentCodes=B) or as one comma-separated value. The parameter is
     * required, so a request with no parentCodes is rejected.
     */
    @RequestMapping(value = "getDictionaryByParentCode", method = RequestMethod.POST)
    DubboResult<DictionaryResDTO> getDictionaryByParentCode(
        @RequestParam (value = "parentCodes") List<String> parentCodes);
    
    /**
     * 根据code获取字典信息
     * @param code 字典code
     */
    @RequestMapping(value = "searchDictionaryByCode", method = RequestMethod.POST)
    DubboResult<DictionaryInfoDTO> searchDictionaryByCode(@RequestParam(value = "code") String code);
}
