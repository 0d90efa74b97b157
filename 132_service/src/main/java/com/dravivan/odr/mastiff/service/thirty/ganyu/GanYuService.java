/*
 * Declares one paged query that takes a MediationReqGanYuDTO filter and returns a PageInfo of
 * MediationResponseGanYuDTO items.
 */
package com.dravivan.odr.mastiff.service.thirty.ganyu;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.ganyu.MediationReqGanYuDTO;
import com.dravivan.odr.referee.dto.responsedto.ganyu.MediationResponseGanYuDTO;

/**
 * <p>描述：感于Service接口</p >
 */
public interface GanYuService {

	PageInfo<MediationResponseGanYuDTO> pullCaseInfo(MediationReqGanYuDTO mediationRequestDTO);

}
