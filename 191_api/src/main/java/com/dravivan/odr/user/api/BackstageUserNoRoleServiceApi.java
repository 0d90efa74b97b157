/*
 * Declares back-office user operations that do not involve roles: create, update, fetch, change
 * enabled status, page through and delete. Each method carries a Spring @RequestMapping whose path
 * matches the method name and whose method is POST, so a web binding that reads these interface
 * annotations exposes each operation as a POST endpoint under that name. insertBackstageUser
 * returns the new user's id as a Long.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserNoRoleInfoResDTO;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * All six methods are abstract, so an implementation must supply every one. The path is a separate
 * string, so renaming a method leaves its endpoint on the old name unless the mapping value
 * changes too.
 */
public interface BackstageUserNoRoleServiceApi {

    /**
     * 创建人员
     *
     * @param requestDTO 创建人员请求参数
     */
    @RequestMapping(value = "insertBackstageUser", method = RequestMethod.POST)
    DubboResult<Long> insertBackstageUser(BackstageUserNoRoleAddReqDTO requestDTO);

    /**
     * 更新人员
     *
     * @param requestDTO 更新人员请求参数
     */
    @RequestMapping(value = "updateBackstageUser", method = RequestMethod.POST)
    DubboResult updateBackstageUser(BackstageUserNoRoleAddReqDTO requestDTO);

    /**
     * 查询人员
     *
     * @return 人员参数
     */
    @RequestMapping(value = "searchBackstageUser", method = RequestMethod.POST)
    DubboResult<BackstageUserNoRoleInfoResDTO> searchBackstageUser(BackstageUserNoRoleSearchReqDTO requestDTO);

    /**
     * 更新人员启用停用状态
     *
     * @param requestDTO
     * @return
     */
    @RequestMapping(value = "updateBackstageUserStatus", method = RequestMethod.POST)
    DubboResult updateBackstageUserStatus(BackstageUserNoRoleUpdateStatusReqDTO requestDTO);

    /**
     * 条件查询人员列表
     *
     * @param requestDTO
     * @return
     */
    @RequestMapping(value = "listBackstageUser", method = RequestMethod.POST)
    DubboResult<PageInfo<BackstageUserNoRoleInfoResDTO>> listBackstageUser(BackstageUserNoRoleListReqDTO requestDTO);

    /**
     * 删除人员
     *
     * @param userIdVO 人员id
     * @return
     */
    @RequestMapping(value = "delBackstageUser", method = RequestMethod.POST)
    DubboResult<Boolean> delBackstageUser(CommonIdReqDTO userIdVO);
}
