/*
 * Lists and counts online document templates, counts templates per organization, and reads
 * template details by document type, on top of the MyMapper typed to DocTemplateDetail.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.DocTemplateDetail;
import com.dravivan.odr.document.dto.DocTempOnlineDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempOrgCountResponseDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DocTemplateDetailMapper extends MyMapper<DocTemplateDetail> {
  /**
   * orgIds is one String, not a collection, so the statement receives it as a single value.
   */
  List<DocTempOnlineDTO> listOnlineDocTemp(@Param("docType") String docType,
      @Param("docUserType") String docUserType, @Param("orgIds") String orgIds);

  int countOnlineDocTemp(@Param("docType") String docType, @Param("orgIds") String orgIds);

  List<DocTempOrgCountResponseDTO> orgTempCountList();

  List<DocTemplateDetail> queryDocTemplateDetailByDocType(Long id, String docType,
                                                          Long documentId);
}
