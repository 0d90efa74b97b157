package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * docId and userId must be non-null. userInfoReqDTO is validated only when present, and userName
 * has no constraint, so it may be null.
 */
@Valid
public interface OfflineApi {
    /**
     * 法庭下线接口
     * @param docId 文书主键ID
     * @param userInfoReqDTO 用户信息
     * @return
     */
    DubboResult offlineDocument(@Valid @NotNull(message = "文书ID参数为空") Long docId, @Valid UserInfoReqDTO userInfoReqDTO);

    /**
     * 再次签章
     * @param docId 文书主键ID
     * @param userId 用户ID
     * @param userName 用户名
     * @return
     */
    DubboResult signAgainDocument(@Valid @NotNull(message = "文书ID参数为空") Long docId, @Valid @NotNull(message = "用户ID参数为空") Long userId, String userName);
}
