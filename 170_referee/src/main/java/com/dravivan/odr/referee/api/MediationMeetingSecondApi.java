package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.BatchMediationCategoriesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PushDataBatchReqDTO;

import javax.validation.Valid;

/**
 * <p>
 * Description: 纠纷调解会议相关api
 * </p>
 **/
@Valid
public interface MediationMeetingSecondApi {


    /**
     * <p>
     * Description: 批量接案
     * </p>
     */
    DubboResult acceptBatch(PushDataBatchReqDTO pushDataReqDTO);

    /**
     * <p>
     * Description: 批量推送案件给融合平台
     * </p>
     */
    DubboResult pushDataBatch(PushDataBatchReqDTO pushDataReqDTO);


    /**
     * <p>
     * Description: 批量变更调解由某机构调解
     * </p>
     */
    DubboResult changeOrgBatch(PushDataBatchReqDTO pushDataReqDTO);


    /**
     * <p>
     * Description: 批量更新调解的类型
     * </p>
     */
    DubboResult batchMediationCategories(BatchMediationCategoriesReqDTO reqDTO);
}
