package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.domain.UserAuthRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 描述： 权限数据库交互层.
 */
@Mapper
public interface UserAuthRelationMapper extends MyMapper<UserAuthRelation> {
    /**
     * 描述： 根据用户id删除记录.
     *
     * @param userId 用户id
     * @return int 是否成功
     */
    int deleteByUserId(@Param(value = "userId") Long userId);

    /**
     * 描述：根据用户Id和菜单id列表查询权限列表.
     *
     * @param userId     用户id
     * @param menuIdList 菜单id列表
     * @return List<UserAuthRelation> 权限列表
     */
    List<UserAuthRelation> selectByRoleAndMeunId(@Param(value = "userId") Long userId, @Param(value = "menuIdList") String[] menuIdList);

    /**
     * 描述：通过用户id获取权限和菜单信息.
     *
     * @param userId           用户ID
     * @param platformEnumCode 平台编码
     * @return List<MenuInfo> 权限菜单列表
     */
    List<MenuInfo> getAuthInfoByUserIdMapper(@Param(value = "userId") Long userId, @Param(value = "platformEnumCode") String platformEnumCode);

    /**
     * 根据用户ID和权限类型编码删除数据
     *
     * @param userId
     * @param aclType
     */
    void deleteByUserIdAndAlcType(@Param(value = "userId") Long userId, @Param(value = "aclType") String aclType);
}
