package com.dravivan.odr.referee.api.banner;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerPageReqDTO;
import com.dravivan.odr.referee.dto.requestdto.banner.IndexPageBannerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.KeyValueResDTO;
import com.dravivan.odr.referee.dto.responsedto.banner.IndexPageBannerResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页banner
 *
 */
public interface IndexPageBannerApi {


    /**
     * <p>
     * 新增/编辑——首页banner
     * </p>
     *
     * @param reqDTO 入参
     */
    DubboResult saveIndexPageBanner(IndexPageBannerReqDTO reqDTO);

    /**
     * <p>
     * 根据位置查询首页banner
     * </p>
     *
     * @param position 位置
     * @return list
     */
    DubboResult<ArrayList<IndexPageBannerResDTO>> getIndexPageBannerList(String position);

    /**
     * <p>
     * 根据主键删除首页banner
     * </p>
     *
     * @param ids id列表
     */
    DubboResult deleteIndexPageBannerById(List<Long> ids);

    /**
     * <p>
     * 查询banner页类型
     * </p>
     *
     * @return list
     */
    DubboResult<ArrayList<KeyValueResDTO>> getBannerTypeList();

    /**
     * <p>
     * 根据banner主键查询详情
     * </p>
     *
     * @param id id
     * @return IndexPageBannerResDTO
     */
    DubboResult<IndexPageBannerResDTO> getIndexPageBannerDetailById(Long id);

    /**
     * <p>
     * 切换首页banner状态
     * </p>
     *
     * @param id id
     * @return Long
     */
    DubboResult<Long> publishIndexPageBanner(Long id);

    /**
     * <p>
     * 分页查询
     * </p>
     *
     * @param reqDTO 入参
     * @return PageInfo
     */
    DubboResult<PageInfo<IndexPageBannerResDTO>> getIndexPageBannerPageList(IndexPageBannerPageReqDTO reqDTO);

    /**
     * 停用首页轮播图，返回停用的轮播图ID
     */
    DubboResult<ArrayList<Long>> stopIndexPageBannerById(List<Long> ids, String updateUser);

    /**
     * 发布首页轮播图，记录操作人
     */
    DubboResult<Long> publishIndexPageBanner(Long id, String updateUser);
}
