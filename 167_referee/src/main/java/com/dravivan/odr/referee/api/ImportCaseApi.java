/*
 * Declares batch import jobs for cases, an RPA import and the 一调五 import and re-import, all taking
 * no arguments, plus lookups of organisation names, a mediator update, adding a single case, and
 * reading or updating the report execution state.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddOneToFiveCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateReportExecuteStatusReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ReportExecuteResDTO;

import java.util.ArrayList;

public interface ImportCaseApi {

    /**
     * RPA导入案件
     */
    DubboResult rpaImportCase();

    /**
     * 一调五导入
     */
    DubboResult oneToFiveImportCase();

    /**
     * 一调五再次导入
     */
    DubboResult oneToFiveImportCasePlus();

    DubboResult<ArrayList<String>> queryConfigNoExistOrgNames();

    DubboResult<ArrayList<String>> queryOneToFiveOrgNOConfigList();

    /**
     * 一调五修改案件调解员
     */
    DubboResult updateOneToFiveCaseUser();

    /**
     * 一调五 新增案件
     *
     * @param addOneToFiveCaseReqDTO
     * @return
     */
    DubboResult addOneToFiveCase(AddOneToFiveCaseReqDTO addOneToFiveCaseReqDTO);

    DubboResult<ReportExecuteResDTO> getReportExecuteTime();

    DubboResult<Boolean> updateReportExecuteStatus(UpdateReportExecuteStatusReqDTO updateReportExecuteStatusReqDTO);
}
