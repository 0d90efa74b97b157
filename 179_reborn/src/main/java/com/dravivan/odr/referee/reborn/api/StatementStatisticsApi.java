package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationAssistStatisticsResDTO;

import java.util.ArrayList;

/**
 * @description: 调解统计接口
 */
public interface StatementStatisticsApi {

	/**
	 * 调解统计(按调解员)
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO dto);

	/**
	 * 调解统计(按机构)
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO dto);
	/**
	 * 调解统计(按调解员id)
	 * @param dto
	 * @return
	 */
	DubboResult<ArrayList<MediationAssistStatisticsResDTO>>caseAssistStatisticsByMediatorHelpId(MediateStatisticsReqDTO dto);
}
