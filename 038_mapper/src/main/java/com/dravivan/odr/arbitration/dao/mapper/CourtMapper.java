/*
 * Declares MyBatis statements for courts: queryCourtList maps rows into CourtListResDTO, and
 * totalRows returns an int count for the same CourtListReqDTO type, so one request object can
 * drive both.
 */
package com.dravivan.odr.arbitration.dao.mapper;

import com.dravivan.odr.arbitration.dao.base.MyMapper;
import com.dravivan.odr.arbitration.domain.entity.Court;
import com.dravivan.odr.arbitration.dto.requestdto.CourtListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CourtListResDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CourtMapper extends MyMapper<Court> {
    
    List<CourtListResDTO> queryCourtList(CourtListReqDTO req);
    
    int totalRows(CourtListReqDTO req);
}
