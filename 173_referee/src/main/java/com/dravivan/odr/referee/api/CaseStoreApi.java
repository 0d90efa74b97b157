package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseStoreReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStoreResDTO;

/**
 * @description:案件库api接口
 */
public interface CaseStoreApi {

    /**
     * 新增案件库信息
     * @param caseStoreReqDTO 参数
     * @return DubboResult
     */
    DubboResult insertCaseStore(CaseStoreReqDTO caseStoreReqDTO);

    /**
     * 分页查询案件库信息
     * @param caseStoreReqDTO 参数
     * @return DubboResult
     */
    DubboResult<PageInfo<CaseStoreResDTO>> selectCaseStoreList(CaseStoreReqDTO caseStoreReqDTO);

    /**
     * 根据ID查询案件库信息
     * @param id ID
     * @return DubboResult
     */
    DubboResult<CaseStoreResDTO> selectCaseStoreById(Integer id);

    /**
     * 根据ID跟新案件库信息
     * @param caseStoreReqDTO 参数
     * @return DubboResult
     */
    DubboResult updateCaseStoreById(CaseStoreReqDTO caseStoreReqDTO);

    /**
     * 根据逻辑更新状态
     * @param id ID
     * @param isDeleted 状态
     * @param userId 操作人id
     * @return DubboResult
     */
    DubboResult updateCaseStoreStatus(Integer id, Integer isDeleted,String userId);
}
