/*
 * Serves the big-screen consultation totals by reading counts from the dispute statistics mapper
 * and wrapping each in a success result. Both methods turn a null count into 0, so the response
 * always carries a number. Exceptions from the mapper are not caught here and reach the caller.
 */
package com.dravivan.odr.consultancy.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.consultancy.api.BigScreeCounselInfoApi;
import com.dravivan.odr.consultancy.dao.mapper.DisputesStatisticsMapper;
import com.dravivan.odr.consultancy.dto.response.IntelligentConsultNumsResDTO;
import com.dravivan.odr.consultancy.dto.response.ManualConsultSumsResDTO;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 大屏咨询数据：来自纠纷统计表（每日统计任务写入）
 */
@Service
public class BigScreeCounselInfoApiServiceImpl implements BigScreeCounselInfoApi {

    @Resource
    private DisputesStatisticsMapper disputesStatisticsMapper;

    @Override
    public DubboResult<IntelligentConsultNumsResDTO> getIntelligentConsultNums() {
        IntelligentConsultNumsResDTO resDTO = new IntelligentConsultNumsResDTO();
        // The statistics query can return null, for example when there are no rows to sum;
        // requireNonNullElse replaces that with 0.
        resDTO.setIntelligentConsultNums(Objects.requireNonNullElse(disputesStatisticsMapper.intelligentAllCount(), 0));
        return DubboResultBuilder.success(resDTO);
    }

    @Override
    public DubboResult<ManualConsultSumsResDTO> getManualConsultSums() {
        // The null passed to disputeAllCount below is the area filter, so every area is counted.
        ManualConsultSumsResDTO resDTO = new ManualConsultSumsResDTO();
        // 不限区域：全部人工咨询
        resDTO.setManualConsultSums(Objects.requireNonNullElse(disputesStatisticsMapper.disputeAllCount(null), 0));
        return DubboResultBuilder.success(resDTO);
    }
}
