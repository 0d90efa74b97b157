/*
 * Declares court lookups on the generic base service: a list built from the COURT_LIST dictionary,
 * a paged listing from the court table, an unpaged code and name list derived from that listing,
 * and a lookup by court code.
 */
package com.dravivan.odr.arbitration.service.mybatis;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.domain.dto.response.CourtInfoDTO;
import com.dravivan.odr.arbitration.dto.requestdto.CourtListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CourtListResDTO;
import com.dravivan.odr.arbitration.service.base.BaseService;

import java.util.List;

/**
 * 法院业务逻辑操作
 *
 */
public interface CourtService<Court> extends BaseService<Court> {

  /**
   * The implementation reads dictionary entries rather than the court table and rejects an empty
   * dictionary.
   */
  List<CourtInfoDTO> getCourtList();

  /**
   * 法院列表
   *
   * @param dto
   * @return
   */
  PageInfo<CourtListResDTO> courtList(CourtListReqDTO dto);

  /**
   * 内部方法，获取法院信息
   *
   * @param dto
   * @return
   */
  List<CourtInfoDTO> listCourt(CourtListReqDTO dto);

  /**
   * 根据 code 获取法院
   *
   * @param code
   * @return
   */
  Court getCourt(String code);
}
