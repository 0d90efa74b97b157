/*
 * Declares mediation extension operations: saving an extension, confirming one through either a
 * case-level or a regional request, listing report rows and extension records, updating a card
 * handle time, and reading one case's extensions. Each listing method has a count partner that
 * takes the same request type, so one request object can produce both the rows and their total.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendCaseListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateCardHandleTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ExtendListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationExtendCaseListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface MediationExtendApi {

    //保存延期
    DubboResult saveMediationExtend(MediationExtendReqDTO mediationExtendReqDTO);

    //获取延期报表
    DubboResult<ArrayList<MediationListResDTO>> listMediationInfoExcel(@Valid MediationListReqDTO mediationListReqDTO);

    DubboResult mediationExtendConfirm(MediationExtendConfirmReqDTO mediationExtendConfirmReqDTO);

    DubboResult mediationExtendConfirmByRegion(MediationExtendRegionalConfirmReqDTO request);

    /**
     * Takes the same MediationListReqDTO as listMediationInfoExcel, so a caller can reuse one
     * request object for the rows and the count.
     */
    DubboResult<Integer> countMediation(@Valid MediationListReqDTO mediationListReqDTO);

    //延期记录查询
    DubboResult<ArrayList<MediationExtendCaseListResDTO>> listExtendRecord(@Valid MediationExtendCaseListReqDTO mediationExtendReqDTO);

    DubboResult<Integer> listExtendRecordCount(@Valid MediationExtendCaseListReqDTO mediationExtendCaseListDTO);

    /**
     * 更新参审认证状态
     * @param updateCardHandleTimeReqDTO
     * @return
     */
    DubboResult<Boolean> updateCardHandleTime(UpdateCardHandleTimeReqDTO updateCardHandleTimeReqDTO);

    /**
     * 获取案件的延期信息集合
     * @param caseId
     */
    DubboResult<ArrayList<ExtendListResDTO>> getExtendListByCaseId(Long caseId);
}
