/*
 * Declares a remote service contract for third-party jump login, finding or registering users by
 * mobile number, looking up emails and user ids, renaming users, and listing org codes for a code,
 * with every result wrapped in DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.ThirdJumpLoginReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UserServiceThirdApi {

    DubboResult<LoginInfoResDTO> thirdJumpLogin(ThirdJumpLoginReqDTO thirdJumpLoginReqDTO);

    DubboResult<UserInfoDTO> searchAndRegisterByMobileStaff(String mobile, String name);

    DubboResult<String> findEmailByUserId(Long userId);

    DubboResult<String> findEmailByUserIdAndMeetingId(Long userId,String meetingId);

    /**
     * The raw DubboResult gives callers no typed payload, only the wrapper.
     */
    DubboResult updateUserName(Long userId,String name);

    DubboResult<ArrayList<String>> getOrgCodesByProCode(String proCode);

    DubboResult<String> checkIsFirstLogin(String mobile);

    /**
     * Resolves a phone number to a Long, not a full user record.
     */
    DubboResult<Long> searchUserInfoByPhone(String mobilePhone);

    /**
     * Also returns a raw DubboResult, so any payload must be cast by the caller.
     */
    DubboResult thirdRegisterByMobile(String mobilePhone,String name,String identityNumber,String upOrgCode,String upOrgName,String roleName);
}
