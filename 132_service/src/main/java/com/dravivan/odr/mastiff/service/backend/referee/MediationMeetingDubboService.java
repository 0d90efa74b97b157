package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PushDataBatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationBatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;

/**
 * Mediation outcome, acceptance, reassignment and transfer calls. reMediatorApplication is
 * overloaded: the single request and the batch request select different methods by declared
 * argument type. acceptBatch, pushDataBatch and changeOrgBatch all take PushDataBatchReqDTO, so
 * the method name alone decides whether cases are accepted, pushed or moved to another
 * organisation. accept also takes a remark. checkIsMediator returns a bare Boolean while the rest
 * return DubboResult, so a null result throws when unboxed.
 */
public interface MediationMeetingDubboService {

    /**
     * 调解成功
     *
     * @param mediationSuccessFailReqDTO 参数
     * @return
     */
    DubboResult mediationSuccess(MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 调解失败
     *
     * @param mediationSuccessFailReqDTO 参数
     * @return
     */
    DubboResult mediationFail(MediationSuccessFailReqDTO mediationSuccessFailReqDTO);


    /**
     * 调解再分配
     *
     * @param mediationReallocateReqDTO 入参
     * @return result
     */
    DubboResult reallocate(MediationReallocateReqDTO mediationReallocateReqDTO);


    /**
     * 申请受理
     * @param mediationId
     * @param userId
     * @return
     */
    DubboResult accept(Long mediationId, Long userId, String remark);


    /**
     * 受理申请
     * @param pushDataBatchReqDTO 入参
     * @return 无
     */
    DubboResult acceptBatch(PushDataBatchReqDTO pushDataBatchReqDTO);



    /**
     * 拒绝调解
     * @param data 入参
     * @return 无
     */
    DubboResult caseDeclined(CaseDeclinedReqDTO data);

    /**
     * 再分配
     * @param data 入参
     * @return result
     */
    DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO data);



    /**
     * 再分配-批量
     * @param data 入参
     * @return result
     */
    DubboResult reMediatorApplication(ReapportionMediatorApplicationBatchReqDTO data);


    /**
     * 调解转移
     * @param transferMediationReqDTO 入参
     * @return
     */
    DubboResult transferMediation(TransferMediationReqDTO transferMediationReqDTO);

    /**
     * 司法调解转办
     *
     * @param transferMediationReqDTO transferMediationReqDTO
     * @return DubboResult
     */
    DubboResult transferMediationSJ(TransferMediationReqDTO transferMediationReqDTO);

    /**
     *
     * 调解人信息
     *
     * @param caseId 案件id
     * @param mediationId 调解id
     * @return 无
     */
    DubboResult personList(Long caseId, Long mediationId);

    /**
     * 校验是否为调解员
     *
     * @param userId 用户id
     * @return 无
     */
    Boolean checkIsMediator(Long userId);

    /**
     * 批量推送数据
     * @param data 入参
     * @return 无
     */
    DubboResult pushDataBatch(PushDataBatchReqDTO data);

    /**
     * 修改案件调解机构
     * @param data
     * @return
     */
    DubboResult changeOrgBatch(PushDataBatchReqDTO data);

    /**
     * 调解结束 其他情形
     */
    DubboResult mediationEndOther(MediationSuccessFailReqDTO mediationSuccessFailReqDTO);
}
