/*
 * User profile details: read by user id, with or without a meeting id, and written from either the
 * common-user or the general user update request; selUserInfoByAreaCode takes an organization
 * request and answers nothing.
 */
package com.dravivan.odr.user.service;

import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserUpdateReqDTO;
import com.dravivan.odr.user.domain.UserDetail;

public interface UserDetailService {

    UserDetail searchUserDetailByUserId(Long userId);

    void updateCommonUserDetail(CommonUserUpdateReqDTO req);

    void updateUserDetail(UserUpdateReqDTO req);

    void selUserInfoByAreaCode(SelOrgInfoSingleReqDTO req);

    UserDetail searchUserDetailByUserIdAndMeetingId(Long userId, Long meetingId);
}
