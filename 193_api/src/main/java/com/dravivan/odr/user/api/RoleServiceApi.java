/*
 * Declares back-office role management: insert, update, paged list, role lookup, delete and a
 * worker role search, plus two argument-free lists of role names and role codes.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;

import java.util.List;

public interface RoleServiceApi {

    /**
     * 1.1．新增后管用户角色
     */
    DubboResult insertRole(RoleAddReqDTO addReq);

    /**
     * 1.2．修改后管用户角色
     */
    DubboResult updateRole(RoleUpdateReqDTO addReq);

    /**
     * 1.3．列表角色用户
     */
    DubboResult<PageInfo<RoleInfoResDTO>> listRole(RoleListReqDTO roleListReq);

    DubboResult<RoleInfoResDTO> getRoleCode(RoleSearchReqDTO roleSearchReq);

    DubboResult deleteRole(RoleDeleteReqDTO roleDeleteReq);

    DubboResult<RoleInfoResListDTO> searchWorkUserRole(RoleSearchReqDTO paramsDTO);

    /**
     * These two return a plain List<String> outside DubboResult, while the other methods here use
     * DubboResult.
     */
    List<String> getAllRoleName();

    List<String> getAllRoleCode();
}
