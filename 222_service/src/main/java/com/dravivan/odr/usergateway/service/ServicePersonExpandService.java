/*
 * Declares one paged lookup that turns a ServicePersonListRequestDTO into a PageInfo of
 * ServicePersonListResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;

public interface ServicePersonExpandService {
    PageInfo<ServicePersonListResponseDTO> getGhServicePersonListPage(ServicePersonListRequestDTO requestDTO);
}
