package com.dravivan.odr.user.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.PfScoreResDTO;

/**
 * 绩效管理
 */
public interface PerformanceServiceApi {
    /**
     *计算绩效接口
     * @param orgId 选填
     * @param period 月份，为空则时间为当前时间，yyyy-MM
     */
    DubboResult<PfScoreResDTO> getScore(Long orgId, String period);

    /**
     * 分页查询绩效数据
     * @param pageNum
     * @param pageSize
     * @param period 月份，为空则时间为当前时间，yyyy-MM
     * @return
     */
    DubboResult<JSONObject> listDetail(Integer pageNum, Integer pageSize,Long orgId, String period);


}
