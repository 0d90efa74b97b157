package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSimpleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveScavengerLoginUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

/**
 * This interface has no request mappings. insertBackstageUser returns an untyped result with no
 * id, while insertBackstageUserSimple returns the new user's id as a Long. updateBackstageUser
 * takes the same add DTO as insert, so constraints or fields on that DTO apply to both.
 * resetDefaultPassword needs only a bare user id.
 */
public interface BackstageUserServiceApi {

    /**
     * 添加人员
     *
     * @param requestDTO 创建人员请求参数
     */
    DubboResult insertBackstageUser(BackstageUserAddReqDTO requestDTO);

    /**
     * 更新人员
     *
     * @param requestDTO 更新人员请求参数
     */
    DubboResult updateBackstageUser(BackstageUserAddReqDTO requestDTO);

    /**
     * 查询人员
     *
     * @return 人员参数
     */
    DubboResult<BackstageUserInfoResDTO> searchBackstageUser(BackstageUserSearchReqDTO requestDTO);

    /**
     * 更新人员启用停用状态
     *
     * @param requestDTO
     * @return
     */
    DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO requestDTO);

    /**
     * 条件查询人员列表
     *
     * @param requestDTO
     * @return
     */
    DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO requestDTO);

    /**
     * 重置用户密码
     *
     * @param userId
     * @return
     */
    DubboResult resetDefaultPassword(Long userId);

    /**
     * 保存拾荒者登陆用户信息
     *
     * @param req
     * @return
     */
    DubboResult updateScavengerLoginUserInfo(SaveScavengerLoginUserInfoReqDTO req);

    /**
     * 快速创建后台用户，只创建部分信息
     * 返回新建用户的id
     *
     * @param requestDTO 创建人员请求参数
     */
    DubboResult<Long> insertBackstageUserSimple(BackstageUserSimpleAddReqDTO requestDTO);
}
