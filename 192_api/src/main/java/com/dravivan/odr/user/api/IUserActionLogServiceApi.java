/*
 * Remote contract for the user action log: insert records one UserActionLogDTO,
 * searchUserActionLog returns one PageInfo page of UserActionLogResDTO matching the conditions in
 * its request DTO, and selectActionLog returns an unpaged ArrayList of export rows for an
 * ExportUserActionLogReqDTO. Each result comes wrapped in a DubboResult, and insert's declares no
 * payload type.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExportUserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExportUserActionLogResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogResDTO;

import java.util.ArrayList;

public interface IUserActionLogServiceApi {

	/**
	 * 添加日志
	 * 
	 * @param userActionLog
	 */
	public DubboResult insert(UserActionLogDTO userActionLog);

	/**
	 * 查询日志，可根据条件查询
	 * 
	 * @param reqDto
	 * @return PageInfo<UserActionLogResDTO>
	 */
	public DubboResult<PageInfo<UserActionLogResDTO>> searchUserActionLog(UserActionLogReqDTO reqDto);

	/**
	 * 查询日志，可根据条件查询
	 * 
	 * @param reqDto
	 * @return ArrayList<ExportUserActionLogResDTO>
	 */
	public DubboResult<ArrayList<ExportUserActionLogResDTO>> selectActionLog(ExportUserActionLogReqDTO reqDto);
}
