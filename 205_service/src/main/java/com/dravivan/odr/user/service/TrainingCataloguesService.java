/*
 * Lists training catalogue results for a TrainingCataloguesReqDTO query through
 * queryTrainingAttachmentList.
 */
package com.dravivan.odr.user.service;

import com.dravivan.odr.user.api.dto.requestdto.TrainingCataloguesReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TrainingCataloguesResDTO;

import java.util.List;

public interface TrainingCataloguesService {

    List<TrainingCataloguesResDTO> queryTrainingAttachmentList(TrainingCataloguesReqDTO trainingCataloguesReqDTO);
}
