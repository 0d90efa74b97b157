/*
 * One remote call returns video and document statistics for a single case, chosen by its case id.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.VideoAndDocumentStatisticsResDTO;

public interface StatisticsApi {

	DubboResult<VideoAndDocumentStatisticsResDTO> videoAndDocumentStatistics(Long caseId);
}
