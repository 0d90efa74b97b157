/*
 * Declares the dictionary contract: fetch, add, view, page, update and delete entries, look up and
 * delete by parent code, and batch-insert imported entries. Optional lookups follow for
 * case-reason nodes, codes, user role, court payment details and dictionary trees. The required
 * methods wrap results in DubboResult. The optional ones are default methods that throw
 * UnsupportedOperationException naming themselves until a provider overrides them. getUserRole and
 * getQueryEwm return bare Strings with no wrapper.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

import com.dravivan.odr.user.api.dto.responsedto.DictCaseReasonDTO;
import java.util.ArrayList;
import com.dravivan.odr.user.api.dto.responsedto.CourtPaymentResDTO;
/**
 * Entries are addressed both by numeric id (searchDictionary, deleteDictionary) and by String code
 * (the parent-code methods and getDictionaryInfoByCode), so callers must pass the key each method
 * expects.
 */
public interface DictionaryServiceApi {

    /**
     * 获取字典信息
     * @param dictionaryReqDTO  请求参数
     * @return 字典信息
     */
    DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 添加字典
     * @param dictionaryReqDTO 请求参数
     * @return
     */
    DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 获取字典详情
     * @param id
     * @return
     */
    DubboResult<DictionaryInfoDTO> searchDictionary(Long id);

    /**
     * 查询字典列表
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 修改字典列表
     * @param dictionaryReqDTO
     * @return
     */
    DubboResult updateDictionary(DictionaryReqDTO dictionaryReqDTO);

    /**
     * 删除字典
     * @param id
     * @return
     */
    DubboResult deleteDictionary(Long id);

    /**
     * 根据上级code查询对应的列表
     * @param parentCodeList
     * @return
     */
    DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> parentCodeList);

    /**
     * 批量添加导入字典表
     *
     * @param dictionaryReqDTOList
     * @return
     */
    DubboResult insertListDictionary(List<DictionaryReqDTO> dictionaryReqDTOList);

    /**
     * 根據上级code刪除字典表
     * @param parentCode
     * @return
     */
    DubboResult deleteDictionaryByParentCode(String parentCode);

    /**
     * Filters by a language type String; the accepted values are up to the provider.
     */
    default DubboResult<ArrayList<DictCaseReasonDTO>> selectNode(String languageType) {
        throw new UnsupportedOperationException("selectNode is not provided by this user service");
    }

    /**
     * 获取字典详情
     *
     * @param code
     * @return
     */
    default DubboResult<DictionaryInfoDTO> getDictionaryInfoByCode(String code) {
        throw new UnsupportedOperationException("getDictionaryInfoByCode is not provided by this user service");
    }

    /**
     * Returns a plain String, so a provider has no wrapper in which to report failure; getQueryEwm
     * below has the same shape.
     */
    default String getUserRole(Long userId) {
        throw new UnsupportedOperationException("getUserRole is not provided by this user service");
    }

    default String getQueryEwm(String code) {
        throw new UnsupportedOperationException("getQueryEwm is not provided by this user service");
    }

    default DubboResult updateWavDictionary(DictionaryReqDTO wavDictionaryReqDTO) {
        throw new UnsupportedOperationException("updateWavDictionary is not provided by this user service");
    }

    /**
     * Keyed by a court code String and returns a single payment record in the result.
     */
    default DubboResult<CourtPaymentResDTO> getCourtPaymentInfo(String courtCode) {
        throw new UnsupportedOperationException("getCourtPaymentInfo is not provided by this user service");
    }

	/**
	 * 获取纠纷多级字典
	 *
	 * @param cityCode 城市编码
	 */
	default DubboResult<DictionaryResDTO> searchDisputeDictionary(String cityCode) {
		// Both tree-style lookups reuse DictionaryResDTO, the type searchDictionaryInfo also
		// returns, so a change to that DTO affects all three.
		throw new UnsupportedOperationException("searchDisputeDictionary is not provided by this user service");
	}

	default DubboResult<DictionaryResDTO> searchDictionaryTree(DictionaryReqDTO dto) {
		throw new UnsupportedOperationException("searchDictionaryTree is not provided by this user service");
	}
}
