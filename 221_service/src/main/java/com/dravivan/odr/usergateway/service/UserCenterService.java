/*
 * Declares user-centre lookups by a Long user id: a paged list of that user's mediations, and that
 * user's login information.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.LoginUserInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;

import java.util.concurrent.ExecutionException;

/**
 * getMediationListPage declares ExecutionException and InterruptedException, the checked
 * exceptions thrown by Future.get, so callers must catch them or rethrow them.
 */
public interface UserCenterService {

    /**
     * 我的调解列表
     *
     * @param mediationRequestDTO 请求dto
     * @param userId              当前登录用户id
     * @return 我的调解列表
     */
    PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId) throws ExecutionException, InterruptedException;

    /**
     * 获取用户
     *
     * @param userId 用户id
     * @return 用户信息
     */
    LoginUserInfo getLoginUserInfoByUserId(Long userId);

}
