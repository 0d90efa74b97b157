/*
 * Serves dashboard statistics by forwarding each request to one of two remote APIs. Every reply
 * goes through toResult, which keeps the data on success and the remote code and message on
 * failure. Resource counts come from the user-side API, and case statistics from the referee-side
 * API. Only getHaiNanNum uses both, feeding the first API's area list into the second.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.DataCockpitRefereeServiceApi;
import com.dravivan.odr.user.api.DataCockpitServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.DataCockpitRequestDTO;
import com.dravivan.odr.usergateway.service.DataCockpitService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据驾驶舱：解纷资源取自用户服务，案件统计取自调解服务
 */
@Service
public class DataCockpitServiceImpl implements DataCockpitService {

    /** 海南省行政区划代码 */
    private static final String HAINAN_AREA_CODE = "460000";

    @Resource
    private DataCockpitServiceApi dataCockpitServiceApi;

    @Resource
    private DataCockpitRefereeServiceApi dataCockpitRefereeServiceApi;

    /**
     * Every public method returns through this mapping, so no method here throws on a remote
     * failure.
     */
    private static APIResult toResult(DubboResult result) {
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(result.getCode(), result.getMessage());
    }

    @Override
    public APIResult disputeResources() {
        return toResult(dataCockpitServiceApi.disputeResources());
    }

    @Override
    public APIResult disputeAcceptance() {
        // A new request DTO is sent, so this query carries nothing from the caller. The same holds
        // for disputeResult.
        return toResult(dataCockpitRefereeServiceApi.disputeAcceptance(new DataCockpitRequestDTO()));
    }

    @Override
    public APIResult disputeResult() {
        return toResult(dataCockpitRefereeServiceApi.disputeResult(new DataCockpitRequestDTO()));
    }

    @Override
    public APIResult caseType(DataCockpitRequestDTO dataCockpitRequestDTO) {
        // The caller's request DTO passes through unchanged. The referee service decides which of
        // its fields act as filters.
        return toResult(dataCockpitRefereeServiceApi.caseType(dataCockpitRequestDTO));
    }

    @Override
    public APIResult caseTypeSuccess(DataCockpitRequestDTO dataCockpitRequestDTO) {
        return toResult(dataCockpitRefereeServiceApi.caseTypeSuccess(dataCockpitRequestDTO));
    }

    @Override
    public APIResult causeType(DataCockpitRequestDTO dataCockpitRequestDTO) {
        return toResult(dataCockpitRefereeServiceApi.causeType(dataCockpitRequestDTO));
    }

    @Override
    public APIResult causeTypeSuccess(DataCockpitRequestDTO dataCockpitRequestDTO) {
        return toResult(dataCockpitRefereeServiceApi.causeTypeSuccess(dataCockpitRequestDTO));
    }

    @Override
    public APIResult getInternationalNum() {
        return toResult(dataCockpitRefereeServiceApi.getInternationalNum());
    }

    @Override
    public APIResult area() {
        return toResult(dataCockpitRefereeServiceApi.area());
    }

    @Override
    public APIResult total() {
        return toResult(dataCockpitRefereeServiceApi.total());
    }

    /**
     * Makes two remote calls in order. The areas under HAINAN_AREA_CODE come from the user-side
     * API, and its return value is handed straight to haiNanCity with no success check here. Only
     * the second call's result is mapped through toResult.
     */
    @Override
    public APIResult getHaiNanNum(DataCockpitRequestDTO dataCockpitRequestDTO) {
        // 海南各市县（含经纬度）交由调解服务统计案件数
        return toResult(dataCockpitRefereeServiceApi.haiNanCity(dataCockpitServiceApi.getAreaByParentCode(HAINAN_AREA_CODE)));
    }
}
