/*
 * Remote contract for refusing to sign the document with the given docId; docId must be non-null,
 * while the user info is cascaded for validation only when present.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface RefuseApi {

    /**
     * 拒签功能
     *
     * @param docId          文书主键ID
     * @param userInfoReqDTO 用户信息
     * @return
     */
    DubboResult refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long docId, @Valid UserInfoReqDTO userInfoReqDTO);
}
