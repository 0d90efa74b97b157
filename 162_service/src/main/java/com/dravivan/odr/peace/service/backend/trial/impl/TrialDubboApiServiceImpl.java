/*
 * Resolves a third-party case id to a schedule value by fetching the case info from the trial API
 * and taking the tc field of its first case order. Blank input, missing data or an empty order
 * list all give null.
 */
package com.dravivan.odr.peace.service.backend.trial.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.service.backend.trial.TrialDubboApiService;
import com.dravivan.odr.trial.api.TrialApi;
import com.dravivan.odr.trial.api.dto.response.CaseInfoResponseDTO;
import com.dravivan.odr.trial.api.dto.response.CaseOrderResponseDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 庭审获取信息dubbo接口
 * @className: TrialDubboApiServiceImpl
 */
@Service
public class TrialDubboApiServiceImpl implements TrialDubboApiService {

    @Resource
    private TrialApi trialApi;


    @Override
    public String getScheduleId(String thirdCaseId) {
       String scheduleId = null;
       // Blank ids return null without any remote call.
       if (StringUtils.isBlank(thirdCaseId)) {
            return scheduleId;
       }
       DubboResult<CaseInfoResponseDTO> dubboResult = trialApi.selectCaseInfoByCaseId(thirdCaseId);
       // Guards against both a null payload and an empty order list, so get(0) below cannot fail.
       // For example, zero orders gives null, while three orders gives the first one's tc.
       if (null == dubboResult.getData() || CollectionUtils.isEmpty(dubboResult.getData().getCaseOrder())) {
           return scheduleId;
       }
        List<CaseOrderResponseDTO> caseOrder = dubboResult.getData().getCaseOrder();
        // 默认取第一个排期
        return caseOrder.get(0).getTc();
    }

}
