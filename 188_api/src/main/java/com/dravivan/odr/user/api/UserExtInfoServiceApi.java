/*
 * Declares remote calls for user extension records. One adds a record from a @Valid request and
 * returns a response DTO, one returns records for a user id as an ArrayList, and one returns
 * UserInfoDTO entries for an origzCode.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserExtInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserExtInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * @description:用户扩展信息api
 */
@Valid
public interface UserExtInfoServiceApi {

    DubboResult<UserExtInfoResDTO> addUserExtInfo(@Valid UserExtInfoReqDTO userExtInfoReqDTO);

    DubboResult<ArrayList<UserExtInfoResDTO>> queryUserExtInfo(Long userId);

    DubboResult<ArrayList<UserInfoDTO>> getUserInfos(String origzCode);
}
