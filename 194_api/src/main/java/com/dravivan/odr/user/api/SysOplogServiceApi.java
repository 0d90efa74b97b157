/*
 * Declares a paged query over system operation logs.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.SysOplogListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SysOplogResDTO;

import javax.validation.Valid;

@Valid
public interface SysOplogServiceApi {

	
	/**
	 * 查询日志
	 * @param sysOplogListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<SysOplogResDTO>> querySysOplog(@Valid SysOplogListReqDTO sysOplogListReqDTO);
}
