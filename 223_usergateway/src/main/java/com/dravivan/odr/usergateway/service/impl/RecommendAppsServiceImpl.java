/*
 * Forwards recommended-app operations to the remote API without checking results, and returns the
 * remote page for the management listing.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.odr.user.api.RecommendAppsServiceApi;
import com.dravivan.odr.user.api.dto.RecommendAppsDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendAppsReqDTO;
import com.dravivan.odr.usergateway.service.RecommendAppsService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 推荐应用：转调用户服务的推荐应用接口
 */
@Service
public class RecommendAppsServiceImpl implements RecommendAppsService {

    @Resource
    private RecommendAppsServiceApi recommendAppsServiceApi;

    @Override
    public void addApps(RecommendAppsDTO recommendAppsDTO) {
        recommendAppsServiceApi.addApps(recommendAppsDTO);
    }

    @Override
    public void updateApps(RecommendAppsDTO recommendAppsDTO) {
        // The remote method for updates is called update, not updateApps.
        recommendAppsServiceApi.update(recommendAppsDTO);
    }

    @Override
    public void modifyAppsStatus(RecommendAppsReqDTO recommendAppsReqDTO) {
        recommendAppsServiceApi.modifyAppsStatus(recommendAppsReqDTO);
    }

    @Override
    public PageInfo<RecommendAppsDTO> listManageApps(RecommendAppsReqDTO recommendAppsReqDTO) {
        // The management listing uses the remote list call with the same request DTO.
        return recommendAppsServiceApi.list(recommendAppsReqDTO);
    }
}
