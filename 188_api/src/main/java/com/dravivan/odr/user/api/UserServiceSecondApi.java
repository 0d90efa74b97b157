/*
 * Declares a second remote user-service contract covering user lookup, batch and company
 * registration, company-user approval, verification, new-user flags and several login entry
 * points. Every method wraps its result in a DubboResult, and the ones using the raw type carry no
 * typed payload. Lookups take ids, codes or account names and return UserInfoDTO or lists of it.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.QueryUserInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserInfoPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginAndRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginBySxMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface UserServiceSecondApi {

    DubboResult<UserInfoDTO> searchAndRegisterByMobileCommon(String accountName, String idCard);

    DubboResult<ArrayList<UserInfoDTO>> searchUserInfoByUserId(List<Long> userIDs);

    DubboResult<UserInfoDTO> searchRoleUserInfo(SearchRoleUserInfoReqDTO searchRoleUserInfoReqDTO);

    /**
     * The user id is a separate argument beside the request DTO, and the raw DubboResult returns
     * no payload.
     */
    DubboResult setRealNameAndFacialVerify(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(List<String> list);

    DubboResult<CompanyUserInfoResDTO> searchCompanyUser(CommonIdReqDTO requestDTO);

    DubboResult<PageInfo<CompanyUserInfoResDTO>> getCompanyUserInfoPage(CompanyUserInfoPageReqDTO pageReqDTO);

    /**
     * The caller supplies the target status itself as a StatusEnum in a parameter named noPass
     * rather than a boolean flag, and gets no payload back.
     */
    DubboResult approveCompanyUser(Long id, StatusEnum noPass);

    DubboResult<LoginInfoResDTO> insertCompanyUser(@Valid CompanyUserRegisterReqDTO companyUserRegisterReqDTO);

    DubboResult validateRegisterCompanyUser(@Valid CommonUserRegisterReqDTO commonRegisterReqDTO);

    /**
     * Pairs with updateNewUser below: this reads a Boolean for a user id, and that takes the same
     * id and returns no payload.
     */
    DubboResult<Boolean> isNewUser(Long userId);

    DubboResult updateNewUser(Long userId);

    /**
     * Three login variants follow, each with its own request DTO type but the same LoginInfoResDTO
     * result, so callers handle the response identically whichever entry they use.
     */
    DubboResult<LoginInfoResDTO> userLoginByMicroCourt(UserLoginByMicroCourtReqDTO userLoginByMicroCourtRequestDTO);

    DubboResult<LoginInfoResDTO> userLoginBySxMicroCourt(UserLoginBySxMicroCourtReqDTO userLoginBySxMicroCourtRequestDTO);

    DubboResult<LoginInfoResDTO> userLoginAndRegister(UserLoginAndRegisterReqDTO userLoginAndRegisterRequestDTO);

    DubboResult<ArrayList<UserInfoDTO>> searchUserByMobile(String accountName);

    DubboResult<UserInfoDTO> searchByUserCode(String userCode);

    DubboResult<ArrayList<QueryUserInfoDTO>> queryUserInfoByNameAndPersonType(QueryUserInfoReqDTO queryUserInfoRequestDTO);

    DubboResult<UserInfoDTO> searchUserById(Long userId);
}
