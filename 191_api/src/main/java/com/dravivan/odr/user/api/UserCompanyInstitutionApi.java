/*
 * Declares remote operations on company and institution users: fetch one, fetch a page, save or
 * update, edit account information, and insert a user from a UserRegisterReqDTO. Every method
 * returns a DubboResult except editCompanyInstitutionAccountInfo, which is void and so gives the
 * caller no result to check.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.UserCompanyInstitutionAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserCompanyInstitutionListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserCompanyInstitutionReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserCompanyInstitutionResDTO;

import com.dravivan.odr.user.api.dto.requestdto.UserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
public interface UserCompanyInstitutionApi {
    /**
     * 获取公司机构用户信息
     *
     * @param userCompanyInstitutionReqDTO   userId/uscic
     */
    DubboResult<UserCompanyInstitutionResDTO> getUserCompanyInstitution(UserCompanyInstitutionReqDTO userCompanyInstitutionReqDTO);
    
    /**
     * 获取公司机构用户信息(分页)
     *
     * @param userCompanyInstitutionListReqDTO   userId
     */
    DubboResult<PageInfo<UserCompanyInstitutionResDTO>> getUserCompanyInstitutionList(UserCompanyInstitutionListReqDTO userCompanyInstitutionListReqDTO);

    /**
     * One call covers both insert and update. It returns a CaseUserRegisterResDTO, the same type
     * that UserServiceApi's caseUserregister returns.
     */
    DubboResult<CaseUserRegisterResDTO> saveOrUpdateUserCompanyInstitution(UserCompanyInstitutionAddReqDTO userCompanyInstitutionAddReqDTO);

    /**
     * 编辑机构账号信息
     * @param userCompanyInstitutionReqDTO
     */
    void editCompanyInstitutionAccountInfo(UserCompanyInstitutionReqDTO userCompanyInstitutionReqDTO);

    /**
     * It returns a LoginInfoResDTO, as the registration and login calls in UserServiceApi do.
     */
    DubboResult<LoginInfoResDTO> insertUser(UserRegisterReqDTO userRegisterReqDTO);
}
