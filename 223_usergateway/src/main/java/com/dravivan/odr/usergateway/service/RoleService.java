package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleDeleteRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RoleInfoResponseDTO;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 描述：角色服务
 * </p>
 */
public interface RoleService {

    // ------ 增 ------ //
    
    /**
     * 
     * 描述：新增角色
     *
     * @param roleAddRequestDTO 新增角色请求信息
     */
    void insertRole(RoleAddRequestDTO roleAddRequestDTO);

    // ------ 改 ------ //
    
    /**
     * 
     * 描述：更新角色
     *
     * @param roleUpdateRequestDTO 更新角色请求信息
     */
    void updateRole(RoleUpdateRequestDTO roleUpdateRequestDTO);
    
    // ------ 查 ------ //
    
    /**
     * 
     * 描述：列表角色.角色管理列表
     *
     * @param roleListRequestDTO 列表角色请求DTO
     * @return 查询角色ResponseDTO
     */
    PageInfo<RoleInfoResponseDTO> listRole(RoleListRequestDTO roleListRequestDTO);

    /**
     * 
     * 描述：查询角色的编号，用于新增角色时的校验
     *
     * @param roleSearchRequestDTO 查询角色请求信息
     * @return 角色ResponseDTO
     */
    RoleInfoResponseDTO getRoleCode(RoleSearchRequestDTO roleSearchRequestDTO);

    // ------ 删 ------ //

    /**
     * 
     * 描述：删除角色以及用户所对应的角色
     *
     * @param roleDeleteRequestDTO 需要删除角色的ID
     */
    void deleteRole(RoleDeleteRequestDTO roleDeleteRequestDTO);
    
    // ------ other ------ //
    /**
     * 
     * 描述：查询工作人员所对应的所有角色信息
     *
     * @param roleSearchRequestDTO 查询请求信息
     * @return 角色ResponseDTO List
     */
    List<RoleInfoDTO> searchWorkUserRole(RoleSearchRequestDTO roleSearchRequestDTO);

    /**
     * 
     * 描述：删除角色对应接口缓存信息
     *
     * @param orgRoleId 机构角色表ID
     */
    void deleteRoleInterface(String orgRoleId);

    /**
     * 
     * 描述：获取角色对应接口缓存信息
     *
     * @param orgRoleId 机构角色表ID
     * @return 角色对应接口缓存信息JSON
     */
    String getRoleInterface(String orgRoleId);

    /**
     * 
     * 描述：设置角色对应接口缓存信息
     *
     * @param orgRoleId 机构角色表ID
     */
    void setRoleInterface(String orgRoleId);

	/**
	 * Returns the key set of the role-to-interface cache entries handled by setRoleInterface,
	 * getRoleInterface and deleteRoleInterface. Being a Set, it holds each key at most once. Those
	 * three methods address entries by orgRoleId, and the implementation decides whether these
	 * keys equal the orgRoleId values. Check that before passing a key back into them.
	 */
	Set<String> getRoleInterfaceKeys();
}
