package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.RecommendAppsDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendAppsReqDTO;
import com.github.pagehelper.PageInfo;

/**
 * Recommended apps. Add and update take RecommendAppsDTO, while the status change and listing take
 * RecommendAppsReqDTO. Listing returns the pagehelper PageInfo.
 */
public interface RecommendAppsService {

    /**
     * 新增应用
     *
     * @param recommendAppsDTO DTO
     */
    void addApps(RecommendAppsDTO recommendAppsDTO);

    /**
     * 修改应用
     *
     * @param recommendAppsDTO DTO
     */
    void updateApps(RecommendAppsDTO recommendAppsDTO);

    /**
     * 上架/下架应用
     * 
     * @param recommendAppsReqDTO
     */
    void modifyAppsStatus(RecommendAppsReqDTO recommendAppsReqDTO);
    /**
     * 应用的管理列表
     * 
     * @param recommendAppsReqDTO
     * @return
     */
    PageInfo<RecommendAppsDTO> listManageApps(RecommendAppsReqDTO recommendAppsReqDTO);
}
