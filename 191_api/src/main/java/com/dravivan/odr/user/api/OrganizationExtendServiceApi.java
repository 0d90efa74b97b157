package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

/**
 * 根据组织名称查找组织相关信息
 *
 */
public interface OrganizationExtendServiceApi {

    /**
     * 根据名称查询组织id、组织代码、组织名称、组织类型、联系号码、地区、地址等信息
     *
     * @param orgName 组织名称
     * @return
     */
    DubboResult<OrganizationResDTO> getOrganizationByName(String orgName);

    /**
     * 如果查询失败则添加组织
     *
     * @param orgName
     * @return
     */
    DubboResult<OrganizationResDTO> addOrganizationByName(String orgName);

}
