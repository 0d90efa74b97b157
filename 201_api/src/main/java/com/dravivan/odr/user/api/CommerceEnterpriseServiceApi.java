package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.requestdto.CommerceEnterpriseDTO;

/**
 * <p>
 * 企业 服务类
 * </p>
 *
 */
public interface CommerceEnterpriseServiceApi  {

    /**
     * 新增
     *
     * @param dto
     */
    void add(CommerceEnterpriseDTO dto);

    /**
     * 详情
     *
     * @param id
     */
    CommerceEnterpriseDTO detail(Integer id);

    /**
     * 修改
     *
     * @param dto
     */
    void update(CommerceEnterpriseDTO dto);
}
