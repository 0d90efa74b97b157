/*
 * Declares a retry of a failed third-party interface call from a request DTO, and a parameterless
 * error listing; both return an untyped APIResult.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.requestdto.ThirdPartyErrorInfoReqDTO;

public interface ThirdPartyErrorInfoService {

	/**
	 * 再次调用请求接口
	 * @param thirdPartyErrorInfoReqDTO
	 * @return APIResult
	 */
	APIResult reCallInterface(ThirdPartyErrorInfoReqDTO thirdPartyErrorInfoReqDTO);

	/**
	 * 获取错误信息列表
	 * @return APIResult
	 */
	APIResult getErrorList();
}
