/*
 * Declares calls around extended mediation data: saving an extend record, a regional confirmation
 * of an extension, and an unpaged export list and an Integer count. Both the export list and the
 * count are filtered by MediationListReqDTO, the request type that MediationInfoApi pages through
 * listMediationInfo.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface MediationExtendApi {

    /**
     * 保存调解信息扩展表
     *
     * @param saveMediationExtendReqDTO
     * @return
     */
    DubboResult saveMediationExtend(MediationExtendReqDTO saveMediationExtendReqDTO);


    /**
     * 调解案件查询(导出excel接口)
     *
     * @param mediationListReqDTO
     * @return
     */
    DubboResult<ArrayList<MediationListResDTO>> listMediationInfoExcel(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 区级确认延期
     *
     * @param mediationExtendRegionalConfirmReqDTO
     * @return
     */
    DubboResult mediationExtendConfirmByRegion(MediationExtendRegionalConfirmReqDTO mediationExtendRegionalConfirmReqDTO);

    /**
     * 数量查询
     *
     * @param mediationListReqDTO
     * @return
     */
    DubboResult<Integer> countMediation(@Valid MediationListReqDTO mediationListReqDTO);

}
