/*
 * Extends the MyMapper for DocTemplate with a total template count, a list filtered by a request
 * DTO paired with a count from the same DTO, and a filter by document type and two status codes.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleListReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempListResDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DocTemplateMapper extends MyMapper<DocTemplate> {

  //统计文书模板数量
  int tempCount();

  /**
   * 获取文书模板列表
   *
   * @param dto
   * @return
   */
  List<DocTempListResDTO> queryDocTempList(DocTempSimpleListReqDTO dto);

  /**
   * 获取文书模板总数
   *
   * @param dto
   * @return
   */
  int queryDocTempListCount(DocTempSimpleListReqDTO dto);


  List<DocTemplate> getDocTemplateList(@Param("docType") String docType,
      @Param("onlineStatus") Integer onlineStatus, @Param("status") Integer status);
}
