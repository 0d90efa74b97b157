package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TrainingCataloguesRequestDTO;

/**
 * 功能描述: 关于查询培训资料的 service 接口
 */
public interface TrainingCataloguesService {


    /**
     * 功能描述: 附件显示， 根据用户角色和机构和state 显示
     * 备注：未被分配资料的人员可查看
     * 备注：被分配给调解中心或平台，且附件state是官方发布的人员可查看
     * 备注：自己上传的资料，可查看
     *
     */
    PageInfo<TrainingCataloguesResDTO> queryTrainingAttachmentList(TrainingCataloguesRequestDTO trainingCataloguesRequestDTO, Long userId, String areaCode);
}
