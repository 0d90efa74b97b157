/*
 * Declares data-preview and case-statistics queries: a preview bounded by start and end time
 * strings, per-organization statistics, case ids for the same organization request, and a paged
 * case statistics list.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.RefereeDataPreviewRespDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseStaticReqDto;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStaticReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStaticResDTO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public interface RefereeDataPreviewApi {

    /**
     *
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<RefereeDataPreviewRespDTO> getRefereeDataPreview(String startTime,String endTime) ;

    DubboResult<ArrayList<RefereeDataPreviewRespDTO>> getOrgStatics(OrgCaseStaticReqDTO orgCaseStaticReqDTO);

    /**
     * Uses the same request type as getOrgStatics but returns rows as String-keyed maps, so
     * callers read values by key and cast them.
     */
    DubboResult<ArrayList<Map<String, Object>>> getCaseIdsByOrgStatics(OrgCaseStaticReqDTO orgCaseStaticReqDTO);

    /**
     * This is the only method here that declares checked exceptions, so callers must catch or
     * rethrow all three.
     */
    DubboResult<PageInfo<CaseStaticResDTO>> getCaseStatics(CaseStaticReqDto caseStaticReqDto) throws ParseException, ExecutionException, InterruptedException;
}
