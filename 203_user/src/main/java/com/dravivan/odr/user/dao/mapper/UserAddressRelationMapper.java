package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserAddressRelation;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述： 服务人员、管理员门店数据库交互类.
 */
@Mapper
public interface UserAddressRelationMapper extends MyMapper<UserAddressRelation> {
    /**
     * 服务人员、管理员门店数据关系
     *
     * @param userId 查询条件
     * @return UserAddressRelation
     */
    UserAddressRelation getByUserId(Long userId);
}
