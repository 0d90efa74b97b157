/*
 * Mapper for NoticeAndNews rows, whose content is held as JSON, through MyMapper.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.NoticeAndNews;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface NoticeAndNewsMapper extends MyMapper<NoticeAndNews> {
}
