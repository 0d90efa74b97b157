/*
 * Declares login, registration and user-lookup calls: password-rule checking, login by
 * credentials, by WeChat mini program or by third-party jump, single and batch registration,
 * lookup by mobile, a role check, and reading the initial-password rules. Every method answers
 * with DubboResult, and the login-style calls and the single-user lookups carry UserInfoDTO. Most
 * parameters carry @Valid, which marks their request DTOs for cascaded Bean Validation.
 * userLoginByWechat, batchUserRegister and loginForThirdUser leave their arguments unmarked.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckPasswordRegexReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonBatchAccountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobileReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.InsertUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MicrCourtJumpLoginLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByWechatReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newregist.BatchCaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.newregist.BatchCaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.newregist.InitPasswordListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UserSentryApi {
    /**
     * 密码正则校验
     *
     * @param reqDTO CheckPasswordRegexReqDTO
     * @return
     */
    public DubboResult checkPasswordRegex(@Valid CheckPasswordRegexReqDTO reqDTO);

    /**
     * 登录
     *
     * @param reqDTO 登录信息
     * @return 用户基本信息
     */
    public DubboResult<UserInfoDTO> login(@Valid LoginReqDTO reqDTO);

    /**
     * 微信小程序登录
     * @param reqDTO
     * @return
     */
    public DubboResult<UserInfoDTO> userLoginByWechat(UserLoginByWechatReqDTO reqDTO);

    /**
     * 添加用户
     *
     * @param insertUserReqDTO InsertUserReqDTO
     * @return 用户信息
     */
    public DubboResult<UserInfoDTO> insertUser(@Valid InsertUserReqDTO insertUserReqDTO);

    /**
     * C端案件参与人注册
     *
     * @param caseUserRegisterReqDTO 注册信息
     * @return 注册用户信息
     */
    public DubboResult<CaseUserRegisterResDTO> caseUserRegister(@Valid CaseUserRegisterReqDTO caseUserRegisterReqDTO);

    /**
     * 批量导入
     *
     * @param batchUserRegisterReqDTO 注册信息
     * @return 注册用户信息
     */
    public DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(CommonBatchAccountReqDTO batchUserRegisterReqDTO);

    /**
     * 根据手机号查询用户信息
     *
     * @param commonMobileReqDTO
     * @return
     */
    public DubboResult<UserInfoDTO> getUserByMobile(@Valid CommonMobileReqDTO commonMobileReqDTO);

    /**
     * 判断该人是否有中心社区调解员角色
     *
     * @param userId
     * @return
     */
    public DubboResult<Boolean> haveWorkerRole(@Valid Long userId);

    /**
     * 第三方跳转登录接口使用
     *
     * @param loginReqDTO
     * @return
     */
    public DubboResult<UserInfoDTO> loginForThirdUser(MicrCourtJumpLoginLoginReqDTO loginReqDTO);

    /**
     * 批量导入服务人员
     *
     * @param batchCaseUserRegisterReqDTO
     * @return
     */
    DubboResult<BatchCaseUserRegisterResDTO> batchCaseUserRegister(@Valid BatchCaseUserRegisterReqDTO batchCaseUserRegisterReqDTO);

    /**
     * 查询初始化密码规则
     *
     * @return
     */
    DubboResult<InitPasswordListResDTO> selectInitPasswordList();
}
