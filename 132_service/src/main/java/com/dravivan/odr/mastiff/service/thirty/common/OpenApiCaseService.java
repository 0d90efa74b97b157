/*
 * Declares the case operations exposed to an outside caller: paged pending cases, a case's parties
 * and files, a cause tree and attachment upload.
 */
package com.dravivan.odr.mastiff.service.thirty.common;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseCommonReq;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseListReq;

/**
 * Each operation answers with a generic APIResult, so downstream failures can be returned as
 * result codes.
 */
public interface OpenApiCaseService {

    /**
     * 待调解案件列表
     */
    APIResult casePage(OpenApiCaseListReq openApiCaseListReq);

    /**
     * 当事人列表
     */
    APIResult party(OpenApiCaseCommonReq openApiCaseCommonReq);

    /**
     * 案件材料
     */
    APIResult casefile(OpenApiCaseCommonReq openApiCaseCommonReq);

    /**
     * 案由详情树形下拉列表
     */
    APIResult causeTree(OpenApiCaseCommonReq openApiCaseCommonReq);

    /**
     * 上传附件
     */
    APIResult uploadAttachment(BatchFilesRequestDTO dto);

}
