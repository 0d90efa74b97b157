/*
 * Declares writes and queries for user action logs. A log is built either from a prepared
 * UserActionLogDTO or from a UserInfoDTO plus separate strings.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

public interface IUserActionLogServiceApi {
    DubboResult insert(UserActionLogDTO userActionLog);

    DubboResult saveUserActionLog(UserInfoDTO userInfoDTO, String type, String module, String operationName, String operationContent, String remark);

    /**
     * Shorter form of saveUserActionLog without operationContent and remark.
     */
    DubboResult saveActionLog(UserInfoDTO userInfoDTO, String type, String module, String operationName);

    DubboResult getOperationLog(UserActionLogDTO userActionLog);

    /**
     * 最近七天 登陆操作总次数
     */
    DubboResult queryAllLogsCount(UserActionLogDTO userActionLog);
}
