/*
 * Serves court lookups from two sources: COURT_LIST entries of the remote dictionary and the court
 * table through CourtMapper. The paged listing runs a count query and a page query on the same
 * request, and the unpaged listing reuses it, keeping only code and name.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.dao.mapper.CourtMapper;
import com.dravivan.odr.arbitration.domain.dto.response.CourtInfoDTO;
import com.dravivan.odr.arbitration.domain.entity.Court;
import com.dravivan.odr.arbitration.dto.requestdto.CourtListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CourtListResDTO;
import com.dravivan.odr.arbitration.service.base.BaseServiceImpl;
import com.dravivan.odr.arbitration.service.dictionary.DictionaryDubboService;
import com.dravivan.odr.arbitration.service.mybatis.CourtService;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 法院业务逻辑操作
 *
 */
@Service
public class CourtServiceImpl extends BaseServiceImpl<Court> implements CourtService<Court> {

  @Resource
  private DictionaryDubboService dictionaryDubboService;

  @Resource
  private CourtMapper courtMapper;

  /**
   * Each dictionary entry yields one CourtInfoDTO from its value and name, and a null or empty
   * dictionary fails with ILLEGAL_PARAMETER instead of returning an empty list.
   */
  @Override
  public List<CourtInfoDTO> getCourtList() {
    List<CourtInfoDTO> list = Lists.newArrayList();
    List<DictionaryInfoDTO> dicList = dictionaryDubboService.getDictionaryByParentCode("COURT_LIST");
    AssertUtils.assertFalse(CollectionUtils.isEmpty(dicList), APIResultCodeEnums.ILLEGAL_PARAMETER, "{court.list.notNull}");
    dicList.forEach(dic -> list.add(new CourtInfoDTO(dic.getValue(), dic.getName())));
    return list;
  }

  /**
   * The count and the page query receive the same DTO, so both see the same filters, and the page
   * index and size are copied into the result.
   */
  @Override
  public PageInfo<CourtListResDTO> courtList(CourtListReqDTO dto) {
    // 获取总行数
    int totalRows = courtMapper.totalRows(dto);
    // 列表查询
    return new PageInfo<CourtListResDTO>(
      courtMapper.queryCourtList(dto), totalRows,
      dto.getPageIndex(), dto.getPageSize());
  }


  /**
   * Because this goes through courtList, the result holds only the page given by the DTO's index
   * and size.
   */
  @Override
  public List<CourtInfoDTO> listCourt(CourtListReqDTO dto) {
    PageInfo<CourtListResDTO> pageInfo = this.courtList(dto);
    List<CourtInfoDTO> courtList = new ArrayList<>();
    for (CourtListResDTO courtListResDTO : pageInfo.getList()) {
      CourtInfoDTO court = new CourtInfoDTO();
      court.setCode(courtListResDTO.getCourtCode());
      court.setName(courtListResDTO.getCourtName());
      courtList.add(court);
    }
    return courtList;
  }


  /**
   * Only courtCode is set on the probe record, so selectOne matches by code alone.
   */
  @Override
  public Court getCourt(String code) {
    Court record = new Court();
    record.setCourtCode(code);
    return courtMapper.selectOne(record);
  }
}
