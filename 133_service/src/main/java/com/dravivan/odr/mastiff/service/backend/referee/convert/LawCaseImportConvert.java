/*
 * Builds referee-side request DTOs for case import: a paged import-listing request stamped with
 * the current user's id and name from the JWT context, and a request carrying chosen case ids with
 * the SMS-off flag.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseImportListIdsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseImportRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportListIdsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportReqDTO;

/**
 * @description: 案件导入类转换类
 */
public class LawCaseImportConvert {

    /**
     * Dispute type and paging values are copied unchanged; user id and name come from
     * JWTContextUtil, never from the incoming DTO.
     */
    public static LawCaseImportReqDTO getLawCaseImportReqDTO(LawCaseImportRequestDTO lawCaseImportRequestDTO) {
        LawCaseImportReqDTO lawCaseImportReqDTO = new LawCaseImportReqDTO();
        lawCaseImportReqDTO.setDisputeType(lawCaseImportRequestDTO.getDisputeType());
        lawCaseImportReqDTO.setPageIndex(lawCaseImportRequestDTO.getPageIndex());
        lawCaseImportReqDTO.setPageSize(lawCaseImportRequestDTO.getPageSize());
        if (null != lawCaseImportRequestDTO.getSearchName()) {
            //TODO 待实现
        }
        lawCaseImportReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        lawCaseImportReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        return lawCaseImportReqDTO;
    }

    /**
     * Plain copy of the case ids and the SMS-off flag; unlike the listing request, no user context
     * is added.
     */
    public static CaseImportListIdsReqDTO getCaseImportListIdsReqDTO(CaseImportListIdsRequestDTO caseImportListIdsRequestDTO) {
        CaseImportListIdsReqDTO caseImportListIdsReqDTO = new CaseImportListIdsReqDTO();
        caseImportListIdsReqDTO.setCaseIds(caseImportListIdsRequestDTO.getCaseIds());
        caseImportListIdsReqDTO.setSmsOff(caseImportListIdsRequestDTO.getSmsOff());
        return caseImportListIdsReqDTO;
    }
}
