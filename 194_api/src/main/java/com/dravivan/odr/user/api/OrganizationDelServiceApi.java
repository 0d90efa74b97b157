package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * Deletion is selected by id plus a type code; see delOrganization for what each type value
 * removes.
 */
public interface OrganizationDelServiceApi {

    /**
     * 删除组织信息
     * 
     * @param orgId 组织ID
     * @param type 1删除人民法院，其它根据调解中心ID 删除
     * @return
     */
    DubboResult delOrganization(Long orgId,Integer type);
}
