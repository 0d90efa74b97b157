/*
 * Declares a remote service contract in which every method returns a DubboResult. Some results are
 * raw, and others are typed to a DTO, a PageInfo page, an ArrayList or a fastjson JSONObject.
 * getDingtalkAccessToken needs no input, while getTicket and commonDingApi each require an
 * accessToken string from the caller. Parameters marked @Valid ask bean validation to check the
 * constraints declared on those request DTOs.
 */
package com.dravivan.odr.user.api.zwding;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.zwding.EmployeeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.OrgReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.SendDingReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.UserAcountIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.UserQueryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.DingFontResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.DingMenuResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.HomeContactInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.QueryListSubOrgResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.QueryOrgsByUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.QueryUserByPhoneResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.UserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.ZwdingOrgDetailResDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.ZwdingUserResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

public interface ZwdingLoginServiceApi {

    /**
     * The raw DubboResult gives no compile-time type for its payload, so callers must cast
     * whatever it carries.
     */
    DubboResult getDingtalkAccessToken();

    DubboResult getTicket(String accessToken);

    DubboResult getDingtalkAppUserInfo(String authCode);

    /**
     * Pairs the token with an arbitrary string-to-string map of query parameters, so key names are
     * checked only at runtime and not by the compiler.
     */
    DubboResult commonDingApi(String accessToken, Map<String, String> queryParam);

    /**
     * Returns one PageInfo page of UserResDTO rather than a full list.
     */
    DubboResult<PageInfo<UserResDTO>> queryListUserByOrg(@Valid OrgReqDTO request);

    DubboResult<HomeContactInfoResDTO> queryHomeInfo(@Valid EmployeeReqDTO employeeReqDTO);

    DubboResult<QueryListSubOrgResDTO> querySubOrgs(@Valid OrgReqDTO orgReqDTO);

    /**
     * 通过手机号查询用户
     * @param userQueryReqDTO
     * @return
     */
    DubboResult<QueryUserByPhoneResDTO> queryUserByPhone(@Valid UserQueryReqDTO userQueryReqDTO);

    DubboResult<QueryOrgsByUserResDTO> queryOrgsByUser(@Valid UserAcountIdReqDTO userAcountIdReqDTO);

    DubboResult sendDings(@Valid SendDingReqDTO request);

    DubboResult<ArrayList<DingMenuResDTO>> queryMenuByOrgType(List<String> orgTypes, Boolean isIncludeAdminMenu);

    /**
     * 通过accountId查组织类型
     * @param accountId
     * @return
     */
    DubboResult<String> queryOrgTypeByAccountId(String accountId);

    DubboResult<DingFontResDTO> queryAreaNameByAccountId(String accountId);

    DubboResult<ZwdingUserResDTO> queryZwdingUser(String userId);

    DubboResult<ZwdingOrgDetailResDTO> getDingOrgDetailByCode(String orgPath);

    DubboResult<JSONObject> getDingtalkAppUserInfoByMobilePhone(UserQueryReqDTO phone);
}
