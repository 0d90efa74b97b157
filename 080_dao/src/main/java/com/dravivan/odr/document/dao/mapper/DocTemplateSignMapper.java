/*
 * Adds one query that lists DocTemplateSign rows for a document type, bound as docType; no match
 * gives an empty list.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.DocTemplateSign;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DocTemplateSignMapper extends MyMapper<DocTemplateSign> {

    List<DocTemplateSign> getDocTemplateSignInfo(@Param("docType") String docType);

}
