package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.JudicialAssignUserDTO;
import com.dravivan.odr.user.api.dto.LoginUserInfo;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckUserSearchResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * <p>
 * 用户相关接口
 * </p>
 * 
 */
@Valid
public interface UserServiceExtendApi {

    /**
     * 审核用户信息列表
     * id、角色、账户名(身份证)、姓名、用户来源(实名-注册,非实名-录入)、状态(普通账号)、审核情况(专项账号)
     * @param auditUserInfoReqDTO
     * @return
     */
    DubboResult<PageInfo<CheckUserSearchResDTO>> searchCheckUser(AuditUserInfoReqDTO auditUserInfoReqDTO);

    /**
     * 先找出所有司法确认专项账号列表
     * @param orgId
     * @return 专项账号信息
     */
    DubboResult<ArrayList<JudicialAssignUserDTO>> findJudicialAssignUser(Long orgId);

    /**
     * 根据userId和角色code查询对应的角色信息
     * @param userId
     * @param judicialAssign
     * @return
     */
    DubboResult<UserRoleInfoDTO> getRoleInfoByUserIdAndRoleCode(Long userId, RoleTypeEnum judicialAssign);

    /**
     * 根据userId获取登录用户信息
     * @param userId
     * @return
     */
    LoginUserInfo getLoginUserInfoByUserId(Long userId);
    
    /**
     * 根据userName和idCard判断用户国籍
     * @param userName
     * @param idCard
     * @return
     */
    DubboResult<Boolean> getNationalityByUserNameAndIdCard(String userName,String idCard);

}
