/*
 * MyBatis mapper for typical cases: an id-based lookup into response DTOs, a size-limited batch
 * fetch and a per-record update, plus inherited CRUD.
 */
package com.dravivan.odr.consultancy.dao.mapper;

import com.dravivan.odr.consultancy.dao.base.MyMapper;
import com.dravivan.odr.consultancy.domain.entity.TypicalCase;
import com.dravivan.odr.consultancy.dto.response.TypicalCaseResDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TypicalCaseMapper extends MyMapper<TypicalCase> {

  List<TypicalCaseResDTO> listById(List<Long> idList);

  List<TypicalCase> listForSegment(@Param("limitSize") int limitSize);

  /**
   * The return type is void, so the number of updated rows is not reported to callers.
   */
  void update4Segment(TypicalCase typicalCase);
}
