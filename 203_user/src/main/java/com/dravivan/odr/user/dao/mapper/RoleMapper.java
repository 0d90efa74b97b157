package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.Role;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述：角色数据操作类.
 */
@Mapper
public interface RoleMapper extends MyMapper<Role> {
    /**
     * 分页查询角色信息
     *
     * @param reqDTO 参数
     * @return List
     */
    List<RoleInfoResDTO> listRole(RoleListReqDTO reqDTO);

    /**
     * 总记录数
     *
     * @param reqDTO 参数
     * @return int
     */
    int listRoleCount(RoleListReqDTO reqDTO);
}
