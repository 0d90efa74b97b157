/*
 * Maps CommonMenuConfig rows, adding a DTO lookup by menu id and a paged list with a count that
 * take the same name and type filters.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.CommonMenuConfig;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CommonMenuConfigMapper extends MyMapper<CommonMenuConfig> {

    MenuInfoDTO selectMenuInfoById(@Param("menuId") Long menuId);

    /**
     * Pass the same menuName and menuType to listMenuInfoCount so the total matches these pages.
     */
    List<CommonMenuConfig> listMenuInfo(@Param("menuName") String menuName, @Param("menuType") String menuType, @Param("pageIndex") int pageIndex, @Param("pageSize") int pageSize);

    int listMenuInfoCount(@Param("menuName") String menuName, @Param("menuType") String menuType);

}
