/*
 * Remote call that records one UserActionLogDTO and returns an untyped DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;

/**
 * 记录用户操作日志，方便查找问题
 *
 */
public interface UserActionLogServiceApi {
	
    DubboResult insert(UserActionLogDTO userActionLogDTOq);
    

}
