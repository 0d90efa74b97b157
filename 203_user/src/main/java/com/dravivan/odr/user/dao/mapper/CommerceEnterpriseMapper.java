package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.CommerceEnterprise;

import org.apache.ibatis.annotations.Mapper;

/**
 * 企业mapper
 */
@Mapper
public interface CommerceEnterpriseMapper extends MyMapper<CommerceEnterprise> {
}
