/*
 * Declares the remote contract for linking a case to a case in a third-party system, and for
 * reading that link back by the third-party serial number.
 */
package com.dravivan.odr.referee.api.association;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.association.CaseAssociationBindReqDTO;
import com.dravivan.odr.referee.dto.responsedto.association.CaseAssociationResDTO;

public interface CaseAssociationApi {

    /**
     * 案件和第三方案件关联记录
     *
     * @param serialNumber 第三方案件流水号
     */
    DubboResult<CaseAssociationResDTO> query(String serialNumber);

    /**
     * 案件和第三方案件关联
     */
    DubboResult bind(CaseAssociationBindReqDTO caseAssociationBindReqDTO);
}
