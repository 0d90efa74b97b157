package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ChatLimitTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FeePaidReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationFeeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.FinanceAuditReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ChatLimitTimeResDTO;
import com.dravivan.odr.referee.dto.responsedto.FinanceAuditDateShowResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationFeeStatisticsResDTO;

/**
 * agreeMediate, disagreeMediate and financeAuditDateShow take the case id as a String, so callers
 * holding a Long id must convert it. insertFinanceAudit, audit, payment and ifAllFeePaid all take
 * FinanceAuditReqDTO and return a raw DubboResult, so their payloads arrive untyped.
 */
public interface FinanceAuditApi {

    /**
     * 财务审核
     * @param financeAuditReqDTO
     * @return
     */
    DubboResult insertFinanceAudit(FinanceAuditReqDTO financeAuditReqDTO);

    /**
     * 财务审核
     * @param financeAuditReqDTO
     * @return
     */
    DubboResult audit(FinanceAuditReqDTO financeAuditReqDTO);

    /**
     * 同意修改庭审时间
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult agreeMediate(String caseId, Long userId, String remark);

    /**
     * 拒绝修改庭审时间
     * @param caseId
     * @param userId
     * @return
     */
    DubboResult disagreeMediate(String caseId, Long userId, String remark);

    /**
     * 查询财务审核日期
     * @param caseId
     * @return
     */
    DubboResult<FinanceAuditDateShowResDTO> financeAuditDateShow(String caseId);

    /**
     * 查询所有调费纪录
     * @param mediationFeeStatisticsReqDTO
     * @return
     */
    DubboResult<MediationFeeStatisticsResDTO> mediationFeeStatistics(MediationFeeStatisticsReqDTO mediationFeeStatisticsReqDTO);

    /**
     * 延期自动支付
     * @param financeAuditReqDTO
     * @return
     */
    DubboResult payment(FinanceAuditReqDTO financeAuditReqDTO);

    /**
     * 案件调费是否全部缴费
     * @param financeAuditReqDTO
     * @return
     */
    DubboResult ifAllFeePaid(FinanceAuditReqDTO financeAuditReqDTO);

    /**
     * 案件调费缴费返回是否存在调费
     * @param feePaidReqDTO
     * @return
     */
    DubboResult<Integer> getAllFeePaidInfo(FeePaidReqDTO feePaidReqDTO);

    /**
     * 撤案案件，查询给调解员调解时长，单位：小时
     * @param chatLimitTimeReqDTO
     * @return
     */
    DubboResult<ChatLimitTimeResDTO> getChatLimitTime(ChatLimitTimeReqDTO chatLimitTimeReqDTO);

}
