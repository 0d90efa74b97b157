/*
 * Declares the service contract for home-page carousel banners: creating or editing, publishing,
 * deleting several by id, fetching one by id, listing by banner type or by page, and listing the
 * banner types as key-value pairs, with every result wrapped in a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerPageReqDTO;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.KeyValueResDTO;
import com.dravivan.odr.referee.dto.responsedto.banner.IndexPageBannerResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Save and delete return a raw DubboResult with no declared payload, while publish returns a Long;
 * the list methods declare concrete ArrayList types, so implementations must return that class.
 */
public interface IndexPageBannerApi {

    /**
     * 新增/编辑 首页轮播图
     */
    DubboResult saveIndexPageBanner(IndexPageBannerReqDTO indexPageBannerReqDTO);

    /**
     * 首页轮播图展示
     */
    DubboResult<ArrayList<IndexPageBannerResDTO>> getIndexPageBannerList(String bannerType);

    /**
     * 首页轮播图删除
     */
    DubboResult deleteIndexPageBannerById(List<Long> ids);

    /**
     * 获取首页管理的轮播图类型列表
     */
    DubboResult<ArrayList<KeyValueResDTO>> getBannerTypeList();

    /**
     * 根据id获取轮播图详情
     */
    DubboResult<IndexPageBannerResDTO> getIndexPageBannerDetailById(Long id);

    /**
     * 根据id发布轮播图
     */
    DubboResult<Long> publishIndexPageBanner(Long id);

    /**
     * 首页轮播图分页列表
     */
    DubboResult<PageInfo<IndexPageBannerResDTO>> getIndexPageBannerPageList(IndexPageBannerPageReqDTO indexPageBannerPageReqDTO);
}
