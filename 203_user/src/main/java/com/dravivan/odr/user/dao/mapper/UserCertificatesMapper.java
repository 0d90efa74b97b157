package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserCertificates;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述: 用户证书的数据库交互类.
 */
@Mapper
public interface UserCertificatesMapper extends MyMapper<UserCertificates> {
}
