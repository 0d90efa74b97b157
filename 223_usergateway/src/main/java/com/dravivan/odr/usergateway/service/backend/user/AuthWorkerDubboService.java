package com.dravivan.odr.usergateway.service.backend.user;

import com.dravivan.odr.user.api.auth.dto.responsedto.WorkerResDTO;

/**
 * 验证工具
 */
public interface AuthWorkerDubboService {

    /**
     * 查询工作人员信息
     * @param defendantUserId 用户ID
     * @return
     */
    WorkerResDTO queryWorker(Long defendantUserId);
}
