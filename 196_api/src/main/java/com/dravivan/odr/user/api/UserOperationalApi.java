package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataListResDTO;

/**
 * @desc【后台管理-运营账号】
 **/
public interface UserOperationalApi {

	/**
	 * @desc【手动触发运营数据采集】
	 **/
	void operationalData(String startTime, String endTime);

	/**
	 * @desc【查询中台用户运营信息】
	 **/
	DubboResult<UserOperationalDataListResDTO> getData(String startTime, String endTime);

}
