package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

/**
 * Description: 系统用户维护接口
 */
public interface BackstageUserServiceApi {
    /**
     * 新增系统用户
     * @param req
     */
    DubboResult insertBackstageUser(BackstageUserAddReqDTO req);

    /**
     * 编辑系统用户,操作员工表
     * @param req
     */
    DubboResult updateBackstageUser(BackstageUserAddReqDTO req);

    /**
     * 系统用户详情
     * @param req
     */
    DubboResult<BackstageUserInfoResDTO> searchBackstageUser(BackstageUserSearchReqDTO req);

    /**
     * 系统用户状态修改
     * @param req
     */
    DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO req);

    /**
     * 系统用户列表
     * @param req
     */
    DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO req);

    /**
     * 授权平台法院功能
     * @param courtAuthDto
     */
    DubboResult<Integer> insertOrUpdateCourtAuth(CourtAuthDTO courtAuthDto);
}
