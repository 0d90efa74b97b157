package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserDetail;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 描述: 用户详情的数据库交互类.
 */
@Mapper
public interface UserDetailMapper extends MyMapper<UserDetail> {

    /**
     * 描述：获取用户的邮箱地址.
     *
     * @param userId 用户ID
     * @return String 该用户的邮箱
     */
    String findEmailByUserId(@Param(value = "userId") Long userId);

    /**
     * 描述：获取用户的邮箱地址.
     *
     * @param userId    用户ID
     * @param meetingId 微会议ID
     * @return String 会议用户邮箱
     */
    String findEmailByUserIdAndMeetingId(@Param(value = "userId") Long userId, @Param(value = "meetingId") String meetingId);
}
