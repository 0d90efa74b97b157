/*
 * Mapper for publish review requests on notices and news, using the methods inherited from
 * MyMapper.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.NoticeAndNewsExamine;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface NoticeAndNewsExamineMapper extends MyMapper<NoticeAndNewsExamine> {
}
