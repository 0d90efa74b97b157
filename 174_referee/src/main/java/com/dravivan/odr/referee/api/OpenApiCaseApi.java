/*
 * Declares case queries for outside callers: a paged case list filtered by OpenApiCaseListReq, and
 * the parties and files of one case. Single cases are looked up by their case number string, not
 * by a numeric ID.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseFileDTO;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseListReq;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCaseListResDTO;
import com.dravivan.odr.referee.dto.thirdparty.OpenApiCasePartyDTO;

import java.util.ArrayList;

/**
 * Results use concrete ArrayList and PageInfo types wrapped in typed DubboResult values.
 */
public interface OpenApiCaseApi {

    /**
     * 分页查询案件列表
     */
    DubboResult<PageInfo<OpenApiCaseListResDTO>> casePage(OpenApiCaseListReq req);

    /**
     * 根据案件编号获取当事人
     */
    DubboResult<ArrayList<OpenApiCasePartyDTO>> party(String caseNo);

    /**
     * 根据案件编号获取文件列表
     */
    DubboResult<ArrayList<OpenApiCaseFileDTO>> getCasefile(String caseNo);
}
