package com.dravivan.odr.peace.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.OrganizationResponseDTO;

/**
 * 机构服务接口
 */
public interface OrganizationService {

    /**
     * 根据条件查询机构列表
     *
     * @param requestDTO     实体
     * @param applicationRole 应用角色
     */
    PageInfo<OrganizationResponseDTO> getOrganizationList(OrganizationListRequestDTO requestDTO, String applicationRole);
    /**
     * 根据条件查询级联调解组织列表
     *
     * @param requestDTO 实体
     * @param userId     用户id
     */
    PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(MediateOrganizationListRequestDTO requestDTO, String userId);
}
