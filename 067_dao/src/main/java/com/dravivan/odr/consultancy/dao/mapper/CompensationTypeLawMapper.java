/*
 * Mapper for compensation rows that inherits all of its queries from MyMapper; the compensation
 * service runs selectByExample through it.
 */
package com.dravivan.odr.consultancy.dao.mapper;

import com.dravivan.odr.consultancy.dao.base.MyMapper;
import com.dravivan.odr.consultancy.domain.entity.CompensationTypeLaw;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CompensationTypeLawMapper extends MyMapper<CompensationTypeLaw> {
}
