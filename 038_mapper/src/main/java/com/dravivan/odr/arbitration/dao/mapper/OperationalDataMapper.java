/*
 * MyBatis mapper for per-day statistics; dates travel as strings, and the @Param names are the
 * ones the SQL must reference.
 */
package com.dravivan.odr.arbitration.dao.mapper;

import com.dravivan.odr.arbitration.domain.entity.OperationalData;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OperationalDataMapper {

	/**
	 * 保存一天的统计；该日期已有统计时覆盖
	 */
	void saveDay(OperationalData data);

	/**
	 * 起止日期（含）之间已统计的日期，按日期排序
	 */
	List<OperationalData> listBetween(@Param("startDate") String startDate, @Param("endDate") String endDate);
}
