/*
 * Declares calls on case records kept alongside the lawcase table. getLawCaseFinancialByPage and
 * countLawCaseFinancialByPage both take FinancialQueryRequestDTO, so one request object can yield
 * a page and its total. The other methods update examine results, look up or insert a record,
 * count by result, and file a case. Only getSettlement wraps its answer in DubboResult; the rest
 * return raw values.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.FinancialCountDTO;
import com.dravivan.odr.referee.dto.requestdto.FinancialQueryRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.extra.ExtrOperationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.financial.GetSettlementReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseFinancialDTO;

import java.util.List;

/**
 * <p>
 * 民生案件信息（正式lawcase表的冗余数据） 服务类
 * </p>
 *
 */
public interface LawCaseFinancialApi {

    List<LawCaseFinancialDTO> getLawCaseFinancialByPage(FinancialQueryRequestDTO lawCaseIdList);

    /**
     * A single examineResult and opinion go with the whole id list, so cases needing different
     * results take separate calls.
     */
    Integer updateExamineResult(List<Long> lawCaseIds, Integer examineResult, String examineOpinion);

    LawCaseFinancialDTO selectByLawCaseId(Long caseId);

    List<FinancialCountDTO> countGroupByResult();

    Integer countLawCaseFinancialByPage(FinancialQueryRequestDTO request);

    List<Long> selectPersonByNameOrPhone(String mediatorName);

    Integer insert(LawCaseFinancialDTO financialDTO);

    /**
     * 立案
     * @param reqDTO
     * @return
     */
    Integer operationCase(ExtrOperationCaseReqDTO reqDTO);

    /**
     * 获取调解笔录，调解协议
     * @param reqDTO
     * @return
     */
    DubboResult<CaseMaterialListResDTO> getSettlement(GetSettlementReqDTO reqDTO);
}
