/*
 * Declares create, paged listing, lookup by Integer id, update and status change for case store
 * records.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseStoreReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStoreResDTO;

public interface CaseStoreService {
    void insertCaseStore(CaseStoreReqDTO dto);
    PageInfo<CaseStoreResDTO> selectCaseStoreList(CaseStoreReqDTO dto);
    CaseStoreResDTO selectCaseStoreById(Integer id);
    void updateCaseStoreById(CaseStoreReqDTO dto);
    /**
     * Setting a status also takes a message string along with the new value.
     */
    void updateCaseStoreStatus(Integer id, Integer status, String msg);
}
