package com.dravivan.odr.mastiff.service.client;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdOrganizationListDTO;
import com.dravivan.odr.mastiff.domain.dto.thridparty.ThirdOrganizationListRequestDTO;
import com.dravivan.odr.referee.dto.ThirdPartMediationInfoTO;

/**
 * 第三方信息服务
 */
public interface ThirdPartyService {

    /**
     * 根据id查询第三方服务信息
     *
     * @param id
     * @return
     */
    ThirdPartMediationInfoTO query(Long id);

    /**
     * 获取调节机构列表
     *
     * @param thirdOrganizationListRequestDTO
     * @return
     */
    PageInfo<ThirdOrganizationListDTO> getMediateOrganizationList(ThirdOrganizationListRequestDTO thirdOrganizationListRequestDTO);

    /**
     * 业务域：第三方调解组织树
     *
     * @return
     */
    JSONArray selectNode();
}
