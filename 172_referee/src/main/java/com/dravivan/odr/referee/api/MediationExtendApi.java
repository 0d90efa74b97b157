package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * @description: 案件扩展
 */

@Valid
public interface MediationExtendApi {

    /**
     * 保存 or 修改 案件的扩展信息
     * @param mediationExtendReq 案件扩展信息
     * @return 案件扩展ID
     */
    DubboResult saveMediationExtend(MediationExtendReqDTO mediationExtendReq);

    /**
     * 列出案件的扩展信息
     */
    DubboResult<ArrayList<MediationListResDTO>> listMediationInfoExcel(@Valid MediationListReqDTO mediationListReq);

    /**
     * 确认案件扩展信息是否有误
     * @param mediationExtendConfirmReq 确认信息
     * @return 修改的条数
     */
    DubboResult mediationExtendConfirm(MediationExtendConfirmReqDTO mediationExtendConfirmReq);

    /**
     * 区域主管部门确认案件扩展信息
     * @param mediationExtendRegionalConfirmReq 扩展信息
     * @return 确认后的结果
     */
    DubboResult mediationExtendConfirmByRegion(MediationExtendRegionalConfirmReqDTO mediationExtendRegionalConfirmReq);

    /**
     * 统计案件数量
     */
    DubboResult<Integer> countMediation(@Valid MediationListReqDTO mediationListReq);


    /**
     * 批量新增案件扩展信息
     * @param mediationExtendReqDTOList 案件扩展信息
     * @return 案件扩展ID
     */
    DubboResult bulkSaveMediationExtend(List<MediationExtendReqDTO> mediationExtendReqDTOList);

}
