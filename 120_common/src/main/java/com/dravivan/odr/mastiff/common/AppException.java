/*
 * Business exception that carries an APIResultCode and a message, both passed unchanged to
 * APIBusinessException.
 */
package com.dravivan.odr.mastiff.common;

import com.dravivan.framework.domain.APIResultCode;
import com.dravivan.framework.exception.APIBusinessException;

/** 网关业务异常：携带错误码与提示信息 */
public class AppException extends APIBusinessException {

	private static final long serialVersionUID = 1L;

	public AppException(APIResultCode code, String message) {
		super(code, message);
	}
}
