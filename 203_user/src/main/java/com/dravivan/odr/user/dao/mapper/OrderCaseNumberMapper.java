/*
 * Gives OrderCaseNumber entities the inherited generic mapper methods and declares nothing else.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.OrderCaseNumber;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OrderCaseNumberMapper extends MyMapper<OrderCaseNumber> {

}
