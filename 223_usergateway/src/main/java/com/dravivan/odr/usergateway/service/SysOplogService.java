/*
 * One paged query over system operation logs takes a @Valid list request and returns a PageInfo of
 * SysOplogResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SysOplogListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SysOplogResponseDTO;

import javax.validation.Valid;

public interface SysOplogService {

    /**
     * 查询日志列表
     * @param sysOplogListRequestDTO
     * @return
     */
    PageInfo<SysOplogResponseDTO> querySysOplog(@Valid SysOplogListRequestDTO sysOplogListRequestDTO);
}
