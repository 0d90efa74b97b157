package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.GetMinistryOrgListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrgSubInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ParentOrgIdsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryOrgInfoListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryOrgListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgSubInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecursiveSubMapInfoResDTO;

import java.util.ArrayList;

/**
 * <p>
 * 组织管理
 * </p>
 */
public interface BackstageOrganizationServiceApi {

    /**
     * 添加后台组织
     *
     * @param backstageOrganizationAddReqDTO
     * @return
     */
    DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO backstageOrganizationAddReqDTO);

    /**
     * 修改后台组织信息
     *
     * @param backstageOrganizationUpdateReqDTO
     * @return
     */
    DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO backstageOrganizationUpdateReqDTO);

    /**
     * 后台组织机构搜索
     *
     * @param backstageOrganizationSearchDTO
     * @return
     */
    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(BackstageOrganizationSearchReqDTO backstageOrganizationSearchDTO);

    /**
     * 后台组织机构分页查询
     *
     * @param backstageOrganizationListDTO
     * @return
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(BackstageOrganizationListReqDTO backstageOrganizationListDTO);

    /**
     * 修改后台组织状态
     */
    DubboResult updateBackstageOrganizationStatus(Long backstageOrganizationId, StatusEnum status);

    /**
     * 查询组织机构列表
     * @param queryOrgListReqDTO 查询参数
     */
    DubboResult<ArrayList<OrgInfoResDTO>> queryOrgList(QueryOrgListReqDTO queryOrgListReqDTO);


    /**
     * 查询组织机构分页
     * @param queryOrgInfoListReqDTO 查询参数
     */
    DubboResult<PageInfo<OrgInfoResDTO>> queryOrgInfoList(QueryOrgInfoListReqDTO queryOrgInfoListReqDTO);

    /**
     * 根据组织机构code查询机构信息
     * @param backstageOrganizationSearchReqDTO 查询参数
     */
    DubboResult<BackstageOrganizationResDTO> getOrgByOrgCode(BackstageOrganizationSearchReqDTO backstageOrganizationSearchReqDTO);

    /**
     * 根据组织机构id或者区划code查询下级组织机构信息
     * @param orgSubInfoReqDTO
     */
    DubboResult<OrgSubInfoResDTO> getOrgSubInfo(OrgSubInfoReqDTO orgSubInfoReqDTO);

    /**
     * 根据组织机构id查询所有下级组织机构信息
     * @param parentOrgIdsReqDTO
     * @return
     */
    DubboResult<ArrayList<RecursiveSubMapInfoResDTO>> getRecursiveAllSubOrgList(ParentOrgIdsReqDTO parentOrgIdsReqDTO);

    /**
     * 修改组织启用/禁用状态
     */
    DubboResult enableOrdisableBackstageOrganization(CommonIdReqDTO commonIdReqDTO);

    /**
     * 修改调解员删除状态
     */
    DubboResult deleteCourtSpecialInvitation(CommonIdReqDTO commonIdReqDTO);

    /**
     * 根据组织机构orgCode查询机构信息
     * @param orgCode 查询参数
     */
    DubboResult<OrganizationResDTO> getOrganizationDetail(String orgCode);

    /**
     * 获取司法所列表
     * @param getMinistryOrgListReqDTO
     * @return
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> getMinistryOrgList(GetMinistryOrgListReqDTO getMinistryOrgListReqDTO);
}
