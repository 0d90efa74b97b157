/*
 * Declares the index-page banner operations that the client layer offers. Banners are written
 * either as drafts or as published, moved through publish and stop, removed, and read back as an
 * entry-point list, a page, a single detail or the set of banner types. Status changes and deletes
 * are keyed by banner id, and the batch operations take id lists.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerPageReqDTO;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.KeyValueResDTO;
import com.dravivan.odr.referee.dto.responsedto.banner.IndexPageBannerResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Implemented as a Spring service; stopping returns a list of ids and publishing returns a single
 * id, both as handed back by the backing API.
 */
public interface IndexPageBannerService {
    /**
     * 首页banner图草稿保存
     * @param indexPageBannerReqDTO
     */
    void saveIndexPageBanner(IndexPageBannerReqDTO indexPageBannerReqDTO);

    /**
     * 首页banner图保存并发布
     *
     * @param indexPageBannerReqDTO
     */
    void saveIndexPageBannerAndPublish(IndexPageBannerReqDTO indexPageBannerReqDTO);

    /**
     * 按入口查询首页banner列表
     * @param inputPort
     * @return
     */
    ArrayList<IndexPageBannerResDTO> getIndexPageBannerList(String inputPort);

    /**
     * 首页Banner删除
     * @param bannerIds
     */
    void deleteIndexPageBannerById(List<Long> bannerIds);

    /**
     * 首页查询详情
     * @param id
     * @return
     */
    IndexPageBannerResDTO getIndexPageBannerDetailById(Long id);

    /**
     * Banner类型list查询
     * @return
     */
    ArrayList<KeyValueResDTO> getBannerTypeList();

    /**
     * 首页banner图发布
     * @param id
     * @return
     */
    Long publishIndexPageBanner(Long id);

    /**
     * 首页Banner分页list查询
     *
     * @param indexPageBannerPageReqDTO
     * @return
     */
    PageInfo<IndexPageBannerResDTO> getIndexPageBannerPageList(IndexPageBannerPageReqDTO indexPageBannerPageReqDTO);

    /**
     * 首页Banner停用
     * @param bannerIds
     */
    List<Long> stopIndexPageBannerById(List<Long> bannerIds);
}
