/*
 * Declares a single paged lookup of supervision warning cases. The criteria in
 * SupervisionCaseListDTO go in, and a PageHelper PageInfo page of SupervisionWarningCaseDTO comes
 * back wrapped in a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.SupervisionCaseListDTO;
import com.dravivan.odr.referee.dto.SupervisionWarningCaseDTO;
import com.github.pagehelper.PageInfo;

public interface SupervisionWarningCaseApi {

    /**
     * 按照超期预警类别查询列表
     *
     * @param supervisionCaseListDTO
     * @return
     */
    DubboResult<PageInfo<SupervisionWarningCaseDTO>> getMediationCase(SupervisionCaseListDTO supervisionCaseListDTO);

}
