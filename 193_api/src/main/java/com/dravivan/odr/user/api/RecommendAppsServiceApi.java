package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.RecommendAppsDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendAppsReqDTO;
import com.github.pagehelper.PageInfo;

/**
 * 描述: 推荐应用
 */
public interface RecommendAppsServiceApi {

    /**
     * 获取APP推荐列表
     *
     * @param recommendAppsReq
     * @return
     */
    PageInfo<RecommendAppsDTO> list(RecommendAppsReqDTO recommendAppsReq);

    /**
     * 新增APP推荐
     *
     * @param recommendAppsDTO
     */
    void addApps(RecommendAppsDTO recommendAppsDTO);

    /**
     * 删除APP推荐
     * @param recommendAppsReq
     */
    void delApp(RecommendAppsReqDTO recommendAppsReq);

    /**
     * 修改APP推荐状态
     *
     * @param recommendAppsReq
     */
    void modifyAppsStatus(RecommendAppsReqDTO recommendAppsReq);

    /**
     * 修改APP推荐
     *
     * @param recommendAppsDTO
     */
    void update(RecommendAppsDTO recommendAppsDTO);
}
