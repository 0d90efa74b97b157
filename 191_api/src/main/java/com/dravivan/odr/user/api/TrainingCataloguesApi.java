/*
 * Declares one paged query that takes a TrainingCataloguesReqDTO and returns a PageInfo of
 * TrainingCataloguesResDTO wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.TrainingCataloguesReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;

public interface TrainingCataloguesApi {
    /**
     * 获取考试培训列表
     *
     * @param templatesReq
     * @return
     */
    DubboResult<PageInfo<TrainingCataloguesResDTO>> queryTrainingAttachmentList(TrainingCataloguesReqDTO templatesReq);
}
