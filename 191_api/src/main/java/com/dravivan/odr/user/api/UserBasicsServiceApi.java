package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;

import javax.validation.Valid;

import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;
import java.util.ArrayList;
import java.util.List;
/**
 * 用户通用
 *
 */
@Valid
public interface UserBasicsServiceApi {

    /**
     * 调解员登陆操作
     *
     * @param mobile             手机号
     * @param password           密码
     * @param isCheckPassword 是否验证密码
     * @return 调解员信息和token 参见 LoginInfoResDTO
     */
    DubboResult<LoginInfoResDTO> mediatorLogin(String mobile, String password, boolean isCheckPassword);

    /**
     * 判断是否有角色权限，有则登陆
     *
     * @param mobile
     * @param password
     * @param roleCode
     * @return
     */
    DubboResult<LoginInfoResDTO> loginByRoleCode(String mobile, String password, String roleCode);

    /**
     * 修改调解员，当前调解员的最后登陆时间
     *
     * @param id
     */
    void updateUserLastLandingTime(Long id);

    /**
     * 根据姓名查找信息
     *
     * @param realName 调解员名字
     * @return 调解员详情
     */
    DubboResult<MediatorSingleInfoResDTO> findMediatorByName(String realName);

    /**
     * Takes case numbers and returns the concrete ArrayList type inside DubboResult, so
     * implementations must produce an ArrayList, not just any List.
     */
    DubboResult<ArrayList<OpenApiDataResDTO>> getCaseUserList(List<String> caseNoList);
}
