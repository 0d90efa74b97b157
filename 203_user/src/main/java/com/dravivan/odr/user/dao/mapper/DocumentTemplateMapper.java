package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.DocumentTemplate;

import org.apache.ibatis.annotations.Mapper;

/**
 * 文书模板mapper
 */
@Mapper
public interface DocumentTemplateMapper extends MyMapper<DocumentTemplate> {
}
