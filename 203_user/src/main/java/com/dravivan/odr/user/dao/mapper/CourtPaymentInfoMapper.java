/*
 * Reads one court's payment record by court code, without inheriting the generic entity mapper
 * methods.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.domain.CourtPaymentInfo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CourtPaymentInfoMapper {

	CourtPaymentInfo getCourtPayment(@Param("courtCode")String courtCode);
}
