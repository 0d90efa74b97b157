package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserNotice;

import org.apache.ibatis.annotations.Mapper;

/**
 * 用户通知（type 为接收人范围 NoticTypeEnum，draft 为 1 时是草稿）mapper
 */
@Mapper
public interface UserNoticeMapper extends MyMapper<UserNotice> {
}
