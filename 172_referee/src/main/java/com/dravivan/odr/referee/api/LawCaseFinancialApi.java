/*
 * Declares account records tied to cases: a paged listing with a separate count for the same
 * FinancialQueryReqDTO, an examine-result update that also takes that DTO, lookup by case id,
 * grouped counts, person lookup by name or phone, insertion, passing case-operation data, and
 * settlement retrieval. Only updateExamineResult and getSettlement return a DubboResult. The other
 * methods return raw values.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.FinancialCountDTO;
import com.dravivan.odr.referee.dto.requestdto.FinancialQueryReqDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrOperationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.financial.GetSettlementReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseFinancialDTO;

import java.util.List;

/**
 * Raw returns here mean that callers detect failures through exceptions, not through result codes.
 */
public interface LawCaseFinancialApi {

    /**
     * 获取法诉通账号列表
     */
    List<LawCaseFinancialDTO> getLawCaseFinancialByPage(FinancialQueryReqDTO request);

    /**
     * 更新开通账号状态
     */
    DubboResult<Integer> updateExamineResult(FinancialQueryReqDTO financialQuery, Integer examineResult, String remark);

    /**
     * 根据案件id获取实体
     */
    LawCaseFinancialDTO selectByLawCaseId(Long lawCaseId);

    /**
     * 开通状态分页
     */
    List<FinancialCountDTO> countGroupByResult();

    /**
     * Count companion to getLawCaseFinancialByPage. Passing it the same request object keeps both
     * calls on one set of filters.
     */
    Integer countLawCaseFinancialByPage(FinancialQueryReqDTO financialQuery);

    /**
     * A single string is matched against either name or phone, and the method returns person ids
     * as Longs.
     */
    List<Long> selectPersonByNameOrPhone(String nameOrPhone);

    /**
     * 插入实体
     */
    Integer insert(LawCaseFinancialDTO entity);

    /**
     * 系统当事人操作案件信息传递
     */
    Integer operationCase(ExtrOperationCaseReqDTO extrOperationReqDTO);

    /**
     * The only settlement entry point. It wraps a CaseMaterialListResDTO in a DubboResult.
     */
    DubboResult<CaseMaterialListResDTO> getSettlement(GetSettlementReqDTO getSettlementReqDTO);
}
