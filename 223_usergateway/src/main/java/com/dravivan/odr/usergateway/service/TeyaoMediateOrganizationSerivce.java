package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationDetailResDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationPageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;

/**
 * @Description 特邀调解员机构管理
 */
public interface TeyaoMediateOrganizationSerivce {
    /**
     * 查询特邀调解组织分页列表
     *
     * @param pageListReqDTO 分页请求对象
     * @return 特邀调解组织分页列表响应结果
     */
    DubboResult<PageInfo<TeyaoMediateOrganizationListResDTO>> queryPageList(TeyaoMediateOrganizationPageListReqDTO pageListReqDTO);

    /**
     * 新增组织
     *
     * @param addReqDTO 新增请求
     * @return 操作结果
     */
    DubboResult add(TeyaoMediateOrganizationAddReqDTO addReqDTO);

    /**
     * 编辑组织
     *
     * @param updateReqDTO 编辑请求
     * @return 操作结果
     */
    DubboResult update(TeyaoMediateOrganizationUpdateReqDTO updateReqDTO);

    /**
     * 查看组织详情
     *
     * @param orgId 组织id
     * @return 组织详情
     */
    DubboResult<TeyaoMediateOrganizationDetailResDTO> detail(Long orgId);

    /**
     * 授权
     *
     * @param authReqDTO 授权请求
     * @return 操作结果
     */
    DubboResult auth(TeyaoMediateOrganizationAuthReqDTO authReqDTO);

    /**
     * 出库
     *
     * @param outReqDTO 出库请求
     * @return 操作结果
     */
    DubboResult out(TeyaoMediateOutStoreReqDTO outReqDTO);

    /**
     * 推荐特邀调解员/特邀调解组织
     *
     * @param teyaoMediateUserCommendReqDTO 推荐特邀调解员/特邀调解组织
     */
    void commend(TeyaoMediateCommendReqDTO teyaoMediateUserCommendReqDTO);

    /**
     * 插入特邀调解员租户关联数据
     *
     * @param teyaoMediateStudyReqDTO 特邀调解员租户关联数据
     */
    void study(TeyaoMediateStudyReqDTO teyaoMediateStudyReqDTO);

    /**
     * 根据id生成证书
     *
     * @param id
     */
    DubboResult generateCert(Long id) throws Exception;

    /**
     *
     * @Description 调解组织再次入库
     * @param orgId
     */
    void againStore(Long orgId);
}
