/*
 * Declares the role operations (create, update, paged list, single lookup, delete, default-role
 * query), each returning a DubboResult. Insert, update and delete all share AuthRoleAddReqDTO.
 */
package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleAddReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleListReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleSearchReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleResDTO;

import java.util.ArrayList;

/**
 * 功能说明:权限角色服务接口
 */
public interface AuthRoleServiceApi {

    /**
     * 功能描述:添加角色
     *
     * @param dto
     * @return
     */
    DubboResult insertAuthRole(AuthRoleAddReqDTO dto);

    DubboResult updateAuthRole(AuthRoleAddReqDTO dto);

    DubboResult<PageInfo<AuthRoleResDTO>> listAuthRole(AuthRoleListReqDTO dto);

    /**
     * 描述:查询角色
     *
     * @param dto
     * @return
     */
    DubboResult<AuthRoleResDTO> getAuthRoleInfo(AuthRoleSearchReqDTO dto);

    /**
     * Takes the add request type, not the AuthRoleSearchReqDTO used by getAuthRoleInfo.
     */
    DubboResult deleteAuthRole(AuthRoleAddReqDTO dto);

    /**
     * The result wraps a concrete ArrayList rather than a List.
     */
    DubboResult<ArrayList<AuthRoleResDTO>> getSysDefaultRole(AuthRoleListReqDTO dto);

}
