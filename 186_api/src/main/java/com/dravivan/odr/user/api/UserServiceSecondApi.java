/*
 * Declares the remote contract for looking up users and company verification data, managing user
 * tags, and finding mediator ids. Every method returns a DubboResult: it is typed where a payload
 * comes back and raw for the tag delete, add and edit calls. CommonIdReqDTO is the shared input
 * for five of the eight methods, while the role lookup and the tag add and edit calls take their
 * own request types.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.user.AddUserTagApiRequestDTO;
import com.dravivan.odr.user.api.dto.requestdto.user.EditUserTagApiRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserSupLawMedIdResDTO;
import com.dravivan.odr.user.api.dto.responsedto.user.UserTagApiResponseDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UserServiceSecondApi {

    /**
     * 根据userId查找用户信息
     *
     * @param requestDTO 请求对象
     * @return 应答对象
     */
    DubboResult<UserInfoDTO> searchRoleUserInfo(SearchRoleUserInfoReqDTO requestDTO);

    /**
     * 根据userId查找企业用户信息核验认证信息
     *
     * @Param: requestDTO
     * @return: CompanyUserInfoResDTO
     */
    DubboResult<CompanyUserInfoResDTO> searchCompanyUser(CommonIdReqDTO requestDTO);

    /**
     * 删除用户标签—api
     */
    DubboResult delUserTag(CommonIdReqDTO requestDTO);

    /**
     * 查看用户标签
     */
    DubboResult<ArrayList<UserTagApiResponseDTO>> selectUserTag(CommonIdReqDTO requestDTO);

    /**
     * 添加用户标签—api
     */
    DubboResult addUserTag(AddUserTagApiRequestDTO requestDTO);

    /**
     * 编辑用户标签—api
     */
    DubboResult editUserTag(EditUserTagApiRequestDTO requestDTO);

    /**
     * 查询最高院及其子机构的人民调解员id
     */
    DubboResult<String> selectZuiGaoyuanMeditatorId(CommonIdReqDTO commonIdReqDTO);

    /**
     * 根据机构id查询最高院人民调解员id
     *
     * @param commonIdReqDTO
     */
    DubboResult<UserSupLawMedIdResDTO> selectZuiGaoyuanMediatorIdByOrgId(CommonIdReqDTO commonIdReqDTO);
}
