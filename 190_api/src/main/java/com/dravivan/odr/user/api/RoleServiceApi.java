package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;

import java.util.List;

/**
 * 角色服务
 *
 */
public interface RoleServiceApi {

    /**
     * 创建角色
     *
     * @param reqDTO
     * @return
     */
    DubboResult insertRole(RoleAddReqDTO reqDTO);

    /**
     * 修改角色
     *
     * @param reqDTO
     * @return
     */
    DubboResult updateRole(RoleUpdateReqDTO reqDTO);

    /**
     * 角色分页查询
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<RoleInfoResDTO>> listRole(RoleListReqDTO reqDTO);
    /**
     * 根据id查询code的集合
     *
     * @param reqDTO
     * @return
     */
    DubboResult<RoleInfoResDTO> getRoleCode(RoleSearchReqDTO reqDTO);

    /**
     * 删除角色
     *
     * @param reqDTO
     * @return
     */
    DubboResult deleteRole(RoleDeleteReqDTO reqDTO);


    /**
     * 查询当前用户,根据用户类型的角色
     *
     * @return
     */
    DubboResult<RoleInfoResListDTO> searchWorkUserRole(RoleSearchReqDTO reqDTO);
    /**
     * 查询服务人员角色
     *
     * @return
     */
    List<RoleInfoDTO> listSubRoleType(String code);


}
