package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ApplyRetractCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;

import javax.validation.Valid;

/**
 * 结案信息接口
 *
 */
public interface CaseEndServiceApi {

    /**
     * 调解成功
     *
     * @param mediationSuccessFailReqDTO
     * @return
     */
    public DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 调解失败
     *
     * @param mediationSuccessFailReqDTO
     * @return
     */
    public DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 调解中止
     *
     * @param mediationSuspendReqDTO
     * @return
     */
    public DubboResult mediationSuspend(@Valid MediationSuspendReqDTO mediationSuspendReqDTO);

    /**
     * 撤销案件
     *
     * @param cancelCaseReqDTO
     * @return
     */
    public DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);
    /**
     * 申请撤案
     * @param applyRetractCaseReqDTO
     * @return
     */
    public DubboResult applyRetractCase(ApplyRetractCaseReqDTO applyRetractCaseReqDTO);

}
