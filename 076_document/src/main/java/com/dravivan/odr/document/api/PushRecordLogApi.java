package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.PushRecordReqDTO;

import javax.validation.Valid;

@Valid
public interface PushRecordLogApi {

    /**
     * 查询推送record_id推送总数
     *
     * @param recordId 笔录id
     * @return 推送总数
     */
    DubboResult<Integer> getPushLogCount(Long recordId);

    /**
     * 保存推送日志
     *
     * @param pushRecordLogDTO 推送日志信息
     * @return 保存结果
     */
    DubboResult<Long> insertPushLog(PushRecordReqDTO pushRecordLogDTO);

    /**
     * 验证推送日志
     *
     * @param id 文档ID
     * @return id
     */
    DubboResult<Boolean> updatePushLog(Long id);
}
