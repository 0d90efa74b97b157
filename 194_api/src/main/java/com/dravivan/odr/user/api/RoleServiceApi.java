/*
 * Declares role management. It covers insert, update, delete and paged listing of roles, looking
 * up a role code by name, role lookups for a login user, and finding mediation centers for a list
 * of role codes. Each method takes exactly one argument, and none is marked @Valid.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchByReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GetOrganizationsByRoleCodeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;

import java.util.List;

/**
 * Two methods answer with RoleInfoResListDTO. searchWorkUserRole takes the same RoleSearchReqDTO
 * as getRoleCode, whereas searchUserRole takes a separate RoleSearchByReqDTO. The request type a
 * caller builds therefore decides which of the two lookups runs.
 */
public interface RoleServiceApi {

    /**
     * 添加角色
     *
     * @return
     */
    DubboResult insertRole(RoleAddReqDTO roleAddReqDTO);

    /**
     * 修改角色
     *
     * @return
     */
    DubboResult updateRole(RoleUpdateReqDTO roleUpdateReqDTO);

    /**
     * 角色列表查询
     *
     * @return
     */
    DubboResult<PageInfo<RoleInfoResDTO>> listRole(RoleListReqDTO roleListReqDTO);

    /**
     * 通过角色名称查询角色code
     *
     * @return
     */
    DubboResult<RoleInfoResDTO> getRoleCode(RoleSearchReqDTO roleSearchReqDTO);

    /**
     * 删除角色
     *
     * @return
     */
    DubboResult deleteRole(RoleDeleteReqDTO roleDeleteReqDTO);

    /**
     * 跟登录用户名查询角色
     *
     * @return
     */
    DubboResult<RoleInfoResListDTO> searchWorkUserRole(RoleSearchReqDTO roleSearchReqDTO);

    /**
     * 跟登录用户名查询角色
     *
     * @return
     */
    DubboResult<RoleInfoResListDTO> searchUserRole(RoleSearchByReqDTO roleSearchByReqDTO);
    /**
     * * 根据角色code查询调解中心列表
     *
     * @return
     */
    DubboResult<GetOrganizationsByRoleCodeResDTO> getOrganizationsByRoleCodes(List<String> roleCodes);
}
