/*
 * Declares two remote calls over operation-log records. Both take the same @Valid list request:
 * one returns a PageInfo page of entries and the other a single Long.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.SysOplogListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SysOplogResDTO;

import javax.validation.Valid;

/**
 * DESC: 操作记录类接口文档
 */
@Valid
public interface SysOplogServiceApi {

    DubboResult<PageInfo<SysOplogResDTO>> querySysOplog(@Valid SysOplogListReqDTO sysOplogListReqDTO);

    DubboResult<Long> sysOplogNum(@Valid SysOplogListReqDTO sysOplogListReqDTO);
}
