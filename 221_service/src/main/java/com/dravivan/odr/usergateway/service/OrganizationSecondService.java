package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.responsedto.OrgTreeResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;

import java.util.List;

/**
 * disabled is a boxed Boolean, so null can reach it. arrangeData returns nothing, so its effect
 * shows only as changed state.
 */
public interface OrganizationSecondService {

    /**
     * 得到区域树
     *
     * @param region 区域
     * @return 树
     */
    List<OrgTreeResDTO> getOrgTree(String region);

    /**
     * 把数据进行相应的封装
     *
     * @param orgListRequestDTO
     */
    void arrangeData(OrganizationListRequestDTO orgListRequestDTO);

    /**
     * 更新机构的状态
     *
     * @param id   id
     * @param disabled 禁用
     */
    void updateOrganizationStatus(Long id, Boolean disabled);
}
