/*
 * MyBatis mapper for dispute records: generic CRUD comes from MyMapper, while the declared methods
 * run named statements for paged lists, a matching count and per-counselor tallies filtered by
 * origin.
 */
package com.dravivan.odr.consultancy.dao.mapper;

import com.dravivan.odr.consultancy.dao.base.MyMapper;
import com.dravivan.odr.consultancy.domain.entity.Disputes;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountResDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DisputesMapper extends MyMapper<Disputes> {

	List<Disputes> listDisputes(DisputeReqPageListDTO disputeReqDTO);

	/**
	 * The return type is a primitive int, so if the count statement yields no row, MyBatis throws
	 * instead of returning null.
	 */
	int listDisputesCount(DisputeReqPageListDTO disputeReqDTO);

	ArrayList<CounselorDisputesCountResDTO> disputesCountEndByCounselorId(
			@Param("counselorIds") List<String> counselorIds, @Param("origin") String origin);

	ArrayList<CounselorDisputesCountResDTO> disputesCountNotEndByCounselorId(
			@Param("counselorIds") List<String> counselorIds, @Param("origin") String origin);

}
