/*
 * Declares the contract for institution staff management: a paged query that returns backstage
 * user info for a backstage list request, and two update operations that both accept the same
 * registration request DTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.FinancialUserRegisterRequestDTO;

import java.util.concurrent.ExecutionException;

/**
 * Only the institution user update declares checked exceptions, ExecutionException and
 * InterruptedException, so its callers must catch or propagate both.
 */
public interface FinancialUserService {

    /**
     * 查询机构人员列表信息 （不包括当前登录用户）
     * @param reqDTO
     * @return
     */
    PageInfo<BackstageUserInfoResDTO> queryFinancialUserList(BackstageUserListReqDTO reqDTO);


    /**
     * 修改普通用户信息
     * @param requestDTO
     */
    void updateBasicUserByManager(FinancialUserRegisterRequestDTO requestDTO);

    /**
     * 修改金融机构用户信息
     * @param requestDTO
     */
    void modifyFinancialOrgUser(FinancialUserRegisterRequestDTO requestDTO) throws ExecutionException, InterruptedException;
}
