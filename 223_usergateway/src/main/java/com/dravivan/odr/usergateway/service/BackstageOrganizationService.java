package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SuqianRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;

/**
 * <p>
 * 描述：机构服务--接口
 * </p>
 */
public interface BackstageOrganizationService {

    /**
     * 
     * 描述：添加后台管理端机构
     *
     * @param organizationAddRequestDTO 新增机构请求DTO
     */
    void addBackstageOrganization(BackstageOrganizationAddRequestDTO organizationAddRequestDTO);

    /**
     * 
     * 描述：更新后台管理端机构
     *
     * @param organizationUpdateRequestDTO 更新机构请求DTO
     */
    void updateBackstageOrganization(BackstageOrganizationUpdateRequestDTO organizationUpdateRequestDTO);

    /**
     * 
     * 描述：查询后台管理端机构
     *
     * @param organizationSearchRequestDTO 查询机构请求DTO
     * @return 机构响应DTO
     */
    BackstageOrganizationResponseDTO searchBackstageOrganization(
            BackstageOrganizationSearchRequestDTO organizationSearchRequestDTO);

    /**
     * 
     * 描述：列表机构--机构管理列表
     *
     * @param organizationListRequestDTO 列表机构请求DTO
     * @return 机构响应DTO
     */
    PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(
            BackstageOrganizationListRequestDTO organizationListRequestDTO);

    /**
     * 
     * 描述：同步市委、中院、各个区法院的 机构ID
     *
     * @param orgId 机构ID
     * @param orgCode 机构编码
     */
    void sysncTdhOrgList(Long orgId, String orgCode);

    /**
     * 
     * 描述：定时同步省市的多调会组织
     *
     */
    void sysncTdhOrgList();
    
    /**
     * 描述：同步宿迁的组织
     * @return
     */
    APIResult syncSuqianOrg(SuqianRequestDTO param);

    /**
     * 描述：获取下级机构树
     * @param commonIdRequestDTO
     * @return
     */
    APIResult getSubOrganizationByParentId(CommonIdRequestDTO commonIdRequestDTO);

    
}
