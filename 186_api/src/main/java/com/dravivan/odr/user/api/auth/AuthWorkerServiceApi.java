package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthWorkerAddReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthWorkerQueryReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.WorkerResDTO;

/**
 * @Description: 人员管理接口
 */
public interface AuthWorkerServiceApi {

    /**
     * 添加人员
     *
     * @param requestDTO 参数体
     * @return 人员信息
     */
    DubboResult insertWorker(AuthWorkerAddReqDTO requestDTO);

    /**
     * 更新人员
     *
     * @param requestDTO 参数体
     * @return 人员信息
     */
    DubboResult updateWorker(AuthWorkerAddReqDTO requestDTO);

    /**
     * 单个查询人员
     *
     * @param requestDTO 参数体
     * @return 人员信息
     */
    DubboResult<WorkerResDTO> queryWorker(AuthWorkerQueryReqDTO requestDTO);

    /**
     * 重新同步调解员信息至最高院
     * @param user_id
     */
    void sendMediatorToZgyByMq(Long user_id);
}
