package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputeInfoStatisticsByTypeReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputeInfoStatisticsReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.IntelligentChatCountReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.PlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DisputesToCaseCountResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.IntelligentChatResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.StatisticsInfoCountDateResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 纠纷信息表 服务类
 * </p>
 *
 */
@Valid
public interface DisputesStatisticsApi {

	DubboResult everyDayTaskStatisticsDisputes(@NotNull(message = "地区ID不允许为空") @Valid String areaCode,
			@NotNull(message = "地区ID不允许为空") @Valid String areaName);

	/**
	 * 根据地区统计纠纷数量
	 * @param areaCode
	 * @return
	 */
	DubboResult<Integer> disputeCountByAreaCode(@NotNull(message = "地区ID不允许为空") @Valid String areaCode);

	/**
	 * 纠纷统计并按类型分类 for -- 在线调解状态统计
	 * @param reqDTO
	 * @return
	 */
	DubboResult<Integer> platMapDisputeCountStatisticsListByType(PlatMapStatisticsReqDTO reqDTO);

	/**
	 * 纠纷类型比例 for -- 在线调解多渠道在线调解类型比例
	 * @param reqDTO
	 * @return
	 */
	DubboResult<ArrayList<StatisticsInfoCountDateResDTO>> disputeCountStatisticsList(@Valid DisputeInfoStatisticsReqDTO reqDTO);

	/**
	 * 纠纷数量统计 for -- 饼图统计
	 * @param reqDTO
	 * @return
	 */
	DubboResult<ArrayList<DisputesToCaseCountResDTO>> queryDisputeToCaseCount(DisputeInfoStatisticsByTypeReqDTO reqDTO);

	/**
	 * 智能调解统计 for -- 智能调解数量统计
	 * @param areaCode
	 * @param areaName
	 * @return
	 */
	DubboResult everyDayTaskIntelligentChatStatistics(@NotNull(message = "地区ID不允许为空") @Valid String areaCode,
			@NotNull(message = "地区ID不允许为空") @Valid String areaName);

	/**
	 * 纠纷数量统计 for -- 多渠道智能调解数量统计
	 * @param intelligentChatCountReqDTO
	 * @return
	 */
	DubboResult<ArrayList<IntelligentChatResDTO>> getIntelligentChatCountGroutByAreas(@Valid IntelligentChatCountReqDTO intelligentChatCountReqDTO);

	/**
	 * 智能调解统计 for -- 获取当前智能调解统计
	 * @return
	 */
	DubboResult<Integer> intelligentAllCount();
}
