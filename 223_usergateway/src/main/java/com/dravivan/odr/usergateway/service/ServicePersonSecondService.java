/*
 * Declares service-person list queries. The first returns a PageInfo page. The other two each
 * return a single ZdzUserResDTO, built from the same request plus a current user id and a type
 * string.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserResDTO;

/**
 * 
 * <p>
 * 描述：从调解员接口中分离出的 Service
 * </p>
 */
public interface ServicePersonSecondService {

    /**
     * 
     * 描述：获取服务人员列表--飞书
     *
     * @param servicePersonListRequestDTO 查询列表请求DTO
     * @return 服务人员列表响应DTO
     */
    PageInfo<ServicePersonListResponseDTO> getFeiSuServicePersonList(
            ServicePersonListRequestDTO servicePersonListRequestDTO);

    /**
     * Has the same parameter list and return type as getZdzServicePersonListPage below, so only
     * the method name tells the two apart.
     */
    ZdzUserResDTO getSYZLServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, String cType);

    ZdzUserResDTO getZdzServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, String cType);
}
