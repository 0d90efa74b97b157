/*
 * Declares operations on back-office organisations. Adding and updating return the organisation id
 * as a Long, single lookups return one BackstageOrganizationResDTO, and listing returns a PageInfo
 * page. Search, nearest-organisation and nearest-court lookups all take the same
 * BackstageOrganizationSearchReqDTO. Sub-organisation queries key on a parent id and return either
 * a flat ArrayList or a single tree root. The two sysncTdhOrgList overloads differ only in whether
 * a parent id and an org code are passed in.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtLongCountResDTO;

import java.util.ArrayList;

/**
 * 后台用户机构信息接口
 */
public interface BackstageOrganizationServiceApi {
    /**
     * 添加后台机构信息
     *
     * @param backstageOrganizationAddReqDTO 添加后台机构信息
     * @return 后台机构id
     */
    DubboResult<Long> addBackstageOrganization(
            BackstageOrganizationAddReqDTO backstageOrganizationAddReqDTO);

    /**
     * 更新后台机构信息
     *
     * @param backstageOrganizationUpdateReqDTO 更新后台机构信息
     * @return 后台机构id
     */
    DubboResult<Long> updateBackstageOrganization(
            BackstageOrganizationUpdateReqDTO backstageOrganizationUpdateReqDTO);

    /**
     * 获得后台机构信息
     *
     * @param backstageOrganizationSearchReqDTO 后台机构信息
     * @return 后台机构信息
     */
    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(
            BackstageOrganizationSearchReqDTO backstageOrganizationSearchReqDTO);

    /**
     * 获取调解专员辖区内的调解组织的所有信息 (辖区不能为空)
     *
     * @param backstageOrganizationSearchReqDTO 包括辖区
     * @return 后台机构信息
     */
    DubboResult<BackstageOrganizationResDTO> searchNearestOrganization(BackstageOrganizationSearchReqDTO backstageOrganizationSearchReqDTO);

    /**
     * Takes the same request type as searchNearestOrganization and, like it, returns a single
     * BackstageOrganizationResDTO rather than a list.
     */
    DubboResult<BackstageOrganizationResDTO> searchNearestCourt(BackstageOrganizationSearchReqDTO backstageOrganizationSearchReqDTO);

    /**
     * 获得后台机构列表
     *
     * @return 后台机构列表
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(
            BackstageOrganizationListReqDTO backstageOrganizationListReqDTO);

    /**
     * 根据机构名称获取机构信息
     *
     * @param backname 机构名称
     * @return 机构信息
     */
    DubboResult<BackstageOrganizationResDTO> getOrganizationByName(BackstageOrganizationListReqDTO backname);

    /**
     * 获取组织树中北京法院
     *
     * @param orgName 组织名字
     * @return DubboResult<BackstageOrganizationResDTO>
     */
    DubboResult<BackstageOrganizationResDTO> getOrganizationForConference(String orgName);

    /**
     * 同步TDH机构列表
     */
    DubboResult sysncTdhOrgList(Long parentId, String orgCode);

    /**
     * 同步TDH机构列表
     */
    DubboResult sysncTdhOrgList();

    /**
     * Returns the sub-organisations of parentId as a flat ArrayList.
     * getSubOrganizationTreeByParentId below takes the same parentId but returns one tree-shaped
     * DTO.
     */
    DubboResult<ArrayList<BackstageOrganizationResDTO>> getSubOrganizationByParentId(Long parentId);

    /**
     * 获取机构当前及子机构信息（树形）
     *
     * @param parentId 父级ID
     * @return 机构树列表
     */
    DubboResult<BackstageOrganizationResDTO> getSubOrganizationTreeByParentId(Long parentId);

    /**
     * Takes startTime as a plain String, not a date type, so callers must match whatever format
     * the implementation parses.
     */
    DubboResult<ArrayList<CourtLongCountResDTO>> getCourtUserLoginCount(String startTime);

}
