package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.TrainingCataloguesReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.TrainingCatalogues;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述： 培训资料数据库交互类.
 */
@Mapper
public interface TrainingCataloguesMapper extends MyMapper<TrainingCatalogues> {
    /**
     * 按条件查询
     *
     * @param TrainingCataloguesReqDTO 查询条件
     * @return List<TrainingCataloguesResDTO>
     */
    List<TrainingCataloguesResDTO> queryTrainingAttachmentList(TrainingCataloguesReqDTO TrainingCataloguesReqDTO);
}
