package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.TrainingAttachment;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述：培训资料-附件.
 */
@Mapper
public interface TrainingAttachmentMapper extends MyMapper<TrainingAttachment> {

}
