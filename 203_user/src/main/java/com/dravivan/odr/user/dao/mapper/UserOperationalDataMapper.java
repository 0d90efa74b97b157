/*
 * countDay builds one day's figures from current data. deleteDay followed by insert then stores
 * that day again without leaving two rows for the same date, and listBetween reads the stored days
 * back for a range.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataResDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户运营数据（user_operational_data）：每日的普通用户、调解员注册数和登录数，及截至当日的累计数
 */
@Mapper
public interface UserOperationalDataMapper {

    /** 按当前数据统计某日（yyyy-MM-dd） */
    UserOperationalDataResDTO countDay(@Param("date") String date);

    int deleteDay(@Param("date") String date);

    int insert(UserOperationalDataResDTO data);

    List<UserOperationalDataResDTO> listBetween(@Param("startDate") String startDate, @Param("endDate") String endDate);
}
