/*
 * Declares account operations on users: real-name checks, saving, updating and auditing
 * authentication records, storing password-reset data, phone-number lookups, profile reads and
 * updates, and a real-name check before a mediation record is saved. Almost every method takes one
 * request DTO and returns the framework's DubboResult. The result is typed where a payload is
 * declared and raw otherwise, as for saveResetInfo, delUserPhoneById, saveAuthenticationUser,
 * auditUserAuthentication, systemAuthentication, updateUserInfo and checkRealName.
 * updateUserAuthentication is the single exception and returns a bare Long. Five methods take the
 * shared CommonIdReqDTO, and the two phone lookups each take their own phone request type.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssociatedAccountDisplayReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckRealNameReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobilePhoneReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryMobilePhoneUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveResetReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SysAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UpdateUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AssociatedAccountInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AuthenticationUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface AccountServiceApi {

    /**
     * 验证真实信息
     *
     * @param realNameAuthenticationReqDTO
     * @return
     */
    DubboResult<Boolean> realNameValid(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    /**
     * 关联账号展示
     *
     * @param associatedAccountDisplayReqDTO
     * @return
     */
    DubboResult<ArrayList<AssociatedAccountInfoResDTO>> associatedAccountDisplay(AssociatedAccountDisplayReqDTO associatedAccountDisplayReqDTO);

    /**
     * 校验手机号是否存在
     *
     * @param queryMobilePhoneUserReqDTO
     * @return
     */
    public DubboResult<UserInfoResDTO> queryMobilePhoneUser(QueryMobilePhoneUserReqDTO queryMobilePhoneUserReqDTO);

    /**
     * 保存重置密码需要的信息
     *
     * @param associatedUserSaveDTO
     * @return
     */
    public DubboResult saveResetInfo(SaveResetReqDTO associatedUserSaveDTO);

    /**
     * 移动端根据手机号删除用户已有数据
     *
     * @param commonIdReqDTO
     * @return
     */
    public DubboResult delUserPhoneById(CommonIdReqDTO commonIdReqDTO);

    /**
     * 保存用户认证信息
     *
     * @param authenticationUserReqDTO
     * @return 影响行数
     */
    public DubboResult saveAuthenticationUser(AuthenticationUserReqDTO authenticationUserReqDTO);

    /**
     * 认证管理，修改认证信息
     *
     * @param authenticationUserReqDTO
     * @return
     */
    public Long updateUserAuthentication(AuthenticationUserReqDTO authenticationUserReqDTO);

    /**
     * 查询当前用户是否有实名认证信息
     *
     * @param commenIdReqDTO
     * @return
     */
    public DubboResult<String> queryExistUserAuthentication(CommonIdReqDTO commenIdReqDTO);

    /**
     * 认证管理，分页查询
     *
     * @param authenticationUserListDTO
     * @return
     */
    public DubboResult<PageInfo<AuthenticationUserResDTO>> queryUserAuthenticationList(AuthenticationUserListReqDTO authenticationUserListDTO);

    /**
     * 审核服务人员
     *
     * @param authenticationStatusDTO authenticationStatusDTO
     * @return 影响行数
     */
    public DubboResult auditUserAuthentication(AuditUserAuthenticationReqDTO authenticationStatusDTO);

    /**
     * 查询用户信息
     *
     * @param commonIdReqDTO
     * @return
     */
    public DubboResult<QueryUserInfoResDTO> queryUserInfo(CommonIdReqDTO commonIdReqDTO);

    /**
     * 查询实名认证相关的信息
     *
     * @param commonIdReqDTO
     * @return 实名信息
     */
    public DubboResult<String> queryAuthenticationStatus(CommonIdReqDTO commonIdReqDTO);

    /**
     * 系统人员更新用户认证
     *
     * @param userAuthenticationReqDTO
     * @return
     */
    public DubboResult systemAuthentication(SysAuthenticationReqDTO userAuthenticationReqDTO);


    /**
     * 更新用户信息
     *
     * @param updateUserInfoReqDTO
     * @return
     */
    public DubboResult updateUserInfo(UpdateUserInfoReqDTO updateUserInfoReqDTO);


    /**
     * 线上案件中，调解机构调解人员保存调解笔录前，调用用户模块检测个人信息相关逻辑
     * @param checkRealNameReqDTO
     * @return
     */
    public DubboResult checkRealName(CheckRealNameReqDTO checkRealNameReqDTO);

    /**
     * 判断是否填写完整真实信息
     * @return
     */
    public DubboResult<Boolean> isExistDetail(CommonIdReqDTO commonIdReqDTO);

    /**
     * 通过手机号查询用户信息
     * @return
     */
    public DubboResult<UserInfoDTO> getOneUserByMobilePhone(CommonMobilePhoneReqDTO commonMobilePhoneReqDTO);
}
