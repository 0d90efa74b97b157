package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.SerialCaseResponseDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * The bulk success and failure calls take lists of the same MediationSuccessFailReqDTO used by the
 * single-case calls in MediationMeetingApi.
 */
@Valid
public interface MediationCaseV2Api {
    /**
     * 批量调解成功案件列表
     * @param mediationSuccessFailReqDTOList 调解成功的参数列表
     * @return id
     */
    DubboResult bulkMediationSuccess(List<MediationSuccessFailReqDTO> mediationSuccessFailReqDTOList);

    /**
     * 批量调解失败案件列表
     * @param mediationSuccessFailReqDTOList 调解失败的参数列表
     * @return id
     */
    DubboResult bulkMediationFailure(List<MediationSuccessFailReqDTO> mediationSuccessFailReqDTOList);

    /**
     * 批量撤案
     * @return id
     */
    DubboResult bulkRetractCase(List<CancelCaseReqDTO> cancelCaseReqDTOS);

    /**
     * 批量保存委托代理人
     * @return id
     */
    DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> list);

    /**
     * Shares its SerialCaseRequestDTO and Boolean inputs with
     * LawCasePersonnelApi.listSerialCaseIdPagination, but returns a DubboResult rather than an
     * unwrapped DTO.
     */
    DubboResult<SerialCaseResponseDTO> listSerialCase(SerialCaseRequestDTO dto, Boolean bool);

}
