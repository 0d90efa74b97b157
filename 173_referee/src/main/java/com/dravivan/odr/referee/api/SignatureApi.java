package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;

import javax.validation.Valid;

/**
 * <p>
 * Title:SignatureApi.java
 * </p>
 * <p>
 * Description: SignatureApi.java
 * </p>
 */
@Valid
public interface SignatureApi {

	/**
	 * 【接口名】确定签名并清理临时角色
	 *
	 * @param requestDTO
	 * @return
	 */
	DubboResult<String> confirmSignature(@Valid SignatureInfoReqDTO requestDTO);

}
