/*
 * Declares adding, updating and looking up a worker; insert and update share AuthWorkerAddReqDTO.
 */
package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthWorkerAddReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthWorkerQueryReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.WorkerResDTO;

/**
 * 功能说明: 员工接口更新
 */
public interface AuthWorkerServiceApi {

    DubboResult insertWorker(AuthWorkerAddReqDTO dto);

    DubboResult updateWorker(AuthWorkerAddReqDTO dto);

    /**
     * This is the only call with a typed payload, a WorkerResDTO inside the result.
     */
    DubboResult<WorkerResDTO> queryWorker(AuthWorkerQueryReqDTO dto);
}
