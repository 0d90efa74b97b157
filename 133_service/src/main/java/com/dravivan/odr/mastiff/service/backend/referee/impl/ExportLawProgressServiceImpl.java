/*
 * Exports a case's progress records by listing them through CaseProgressApi and handing the list
 * back to the same API's exportIntoPDF. It also records the export state through that API.
 * exportCaseProgress returns without exporting when the list call is unsuccessful or the list is
 * empty. saveProgressExportState passes its arguments straight through.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.service.backend.referee.ExportLawProgressService;
import com.dravivan.odr.referee.api.CaseProgressApi;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 根据案件ID导出流程进度记录
 * </p>
 */
@Service
public class ExportLawProgressServiceImpl implements ExportLawProgressService {

    private static final Logger log = LoggerFactory.getLogger(ExportLawProgressServiceImpl.class);

    @Resource
    private CaseProgressApi caseProgressApi;

    /**
     * 根据案件ID导出流程进度记录
     */
    @Override
    public void exportCaseProgress(Long caseId){

        // Nothing is caught here: a remote exception propagates to the caller, and a null
        // rpcResult throws NullPointerException at isSuccess().
        DubboResult<ArrayList<MediationProgressResDTO>> rpcResult = caseProgressApi.listCaseProgress(caseId);

        if (!rpcResult.isSuccess()) {
            return;
        }
        ArrayList<MediationProgressResDTO> caseProgressList = rpcResult.getData();
        // CollectionUtils.isEmpty treats both null and an empty list as empty, so exportIntoPDF
        // only receives at least one record.
        if (CollectionUtils.isEmpty(caseProgressList)) {
            return;
        }
        caseProgressApi.exportIntoPDF(caseProgressList, caseId);

    }

    /**
     * 保存流程进度导出状态
     */
    @Override
    public void saveProgressExportState(Long caseId, String mediationStatus, String exportStatus, String exceptionMsg) {
        // All four arguments, nulls included, are forwarded as is, and the method returns nothing
        // to its caller.
        caseProgressApi.saveProgressExportState(caseId, mediationStatus, exportStatus, exceptionMsg);
    }
}
