package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.consultancy.dto.response.TaskResDTO;

/**
 * @description: 问题任务
 */
public interface DisputeTaskApi {

    /**
     * 查询即将过期的纠纷并发送短信
     *
     * @return
     */
    DubboResult<TaskResDTO> getExpiresAndSendSms();

}
