package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.ConsultQuestion;

import org.apache.ibatis.annotations.Mapper;

/**
 * 咨询问题mapper
 */
@Mapper
public interface ConsultQuestionMapper extends MyMapper<ConsultQuestion> {
}
