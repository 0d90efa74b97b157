package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.OrganizationApply;

import org.apache.ibatis.annotations.Mapper;

/**
 * 机构资格申请mapper
 */
@Mapper
public interface OrganizationApplyMapper extends MyMapper<OrganizationApply> {
}
