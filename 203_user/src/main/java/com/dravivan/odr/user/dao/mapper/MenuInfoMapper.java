/*
 * Maps MenuInfo rows: children by parent id, a paged list by name with a matching count, and a DTO
 * lookup by menu id.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.MenuInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 菜单信息mapper
 *
 */
@Mapper
public interface MenuInfoMapper extends MyMapper<MenuInfo> {
    
    List<MenuInfo> selectByParentId(@Param("menuId") Long menuId);
    
    /**
     * Pass the same menuName to listMenuInfoCount so the total agrees with the rows paged by
     * pageIndex and pageSize.
     */
    List<MenuInfo> listMenuInfo(@Param("menuName") String menuName, @Param("pageIndex") int pageIndex, @Param("pageSize") int pageSize);

    int listMenuInfoCount(@Param("menuName") String menuName);

    MenuInfoDTO selectMenuInfoById(@Param("menuId") Long menuId);

    List<MenuInfo> queryMenuList(@Param("parentId") Long parentId);

}
